/*
 * Declares a deferred creative-mode tab in the "ender_staff" namespace that lists only the staff
 * item from ModItems and also shows it as the icon. The tab is built when registration runs, not
 * when the class loads.
 */
package com.valnoro.enderstaff.registry;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "ender_staff");

    /**
     * Both lambdas call ModItems.ENDER_STAFF.get() lazily, because that supplier has no value
     * until item registration has finished.
     */
    public static final Supplier<CreativeModeTab> ENDER_STAFF_TAB = CREATIVE_TABS.register(
            "ender_staff",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.ender_staff.ender_staff"))
                    .icon(() -> new ItemStack(ModItems.ENDER_STAFF.get()))
                    .displayItems((parameters, output) -> output.accept(ModItems.ENDER_STAFF.get()))
                    .build()
    );

    private ModCreativeTabs() {
    }
}

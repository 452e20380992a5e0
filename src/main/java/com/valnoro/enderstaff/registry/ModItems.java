/*
 * Deferred item register for the "ender_staff" namespace that holds the single staff item, which
 * the creative tab reads through ENDER_STAFF.
 */
package com.valnoro.enderstaff.registry;

import com.valnoro.enderstaff.item.EnderStaffItem;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("ender_staff");

    /**
     * registerItem passes these properties to EnderStaffItem::new. Durability is set to
     * MAX_CHARGE, and setNoRepair stops the item from being repaired.
     */
    public static final Supplier<EnderStaffItem> ENDER_STAFF = ITEMS.registerItem(
            "ender_staff",
            EnderStaffItem::new,
            new Item.Properties()
                    .durability(EnderStaffItem.MAX_CHARGE)
                    .setNoRepair()
    );

    private ModItems() {
    }
}

/*
 * Client-only setup that gives the staff a custom in-hand renderer and relabels its durability
 * tooltip line as charge. The constructor adds one listener to the mod bus for client item
 * extensions and one to the game event bus for tooltips. The tooltip handler rebuilds the
 * durability text for the stack and swaps the first matching line for a translated charge line.
 */
package com.valnoro.enderstaff.client;

import com.valnoro.enderstaff.EnderStaffMod;
import com.valnoro.enderstaff.item.EnderStaffItem;
import com.valnoro.enderstaff.registry.ModItems;

import java.util.List;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

/**
 * Client-only registrations for custom item rendering and tooltips.
 */
@Mod(value = EnderStaffMod.MOD_ID, dist = Dist.CLIENT)
public final class EnderStaffClient {
    public EnderStaffClient(final IEventBus modEventBus) {
        modEventBus.addListener(EnderStaffClient::registerClientExtensions);
        NeoForge.EVENT_BUS.addListener(EnderStaffClient::replaceDurabilityTooltip);
    }

    private static void registerClientExtensions(final RegisterClientExtensionsEvent event) {
        event.registerItem(new IClientItemExtensions() {
            // One renderer instance belongs to this extension object and is reused for every staff
            // render.
            private final BlockEntityWithoutLevelRenderer renderer = new EnderStaffItemRenderer();

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                return renderer;
            }
        }, ModItems.ENDER_STAFF.get());
    }

    private static void replaceDurabilityTooltip(final ItemTooltipEvent event) {
        final ItemStack stack = event.getItemStack();
        if (stack.getItem() != ModItems.ENDER_STAFF.get()) {
            return;
        }

        // Damage counts spent charge, so charge is MAX_CHARGE minus damage; for example, damage 4
        // gives a charge of 6 out of 10.
        final int charge = EnderStaffItem.MAX_CHARGE - stack.getDamageValue();
        final String durabilityText = Component.translatable("item.durability", charge, EnderStaffItem.MAX_CHARGE).getString();
        final List<Component> lines = event.getToolTip();
        for (int i = 0; i < lines.size(); i++) {
            // Lines are matched by rendered text, so the tooltip stays unchanged if no line equals
            // the rebuilt durability text, and only the first match is replaced.
            if (lines.get(i).getString().equals(durabilityText)) {
                lines.set(i, Component.translatable("tooltip.ender_staff.charge", charge, EnderStaffItem.MAX_CHARGE));
                return;
            }
        }
    }
}

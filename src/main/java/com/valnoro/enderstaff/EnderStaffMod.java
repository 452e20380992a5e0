/*
 * Mod entry point: the constructor receives the mod event bus and hooks the item registry, then
 * the creative tab registry, onto it so both get registration events.
 */
package com.valnoro.enderstaff;

import com.valnoro.enderstaff.registry.ModCreativeTabs;
import com.valnoro.enderstaff.registry.ModItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * Main NeoForge bootstrap class for the Ender Staff add-on.
 */
@Mod(EnderStaffMod.MOD_ID)
public final class EnderStaffMod {
    public static final String MOD_ID = "ender_staff";

    public EnderStaffMod(final IEventBus modEventBus) {
        ModItems.ITEMS.register(modEventBus);
        ModCreativeTabs.CREATIVE_TABS.register(modEventBus);
    }
}

// Stand-in for NeoForge's RegisterClientExtensionsEvent.
package net.neoforged.neoforge.client.extensions.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.Event;

public class RegisterClientExtensionsEvent extends Event {
    public final Map<Item, IClientItemExtensions> itemExtensions = new HashMap<>();

    public void registerItem(final IClientItemExtensions extensions, final Item... items) {
        for (final Item item : items) {
            // Overwrites duplicates silently; NeoForge rejects duplicate registrations.
            itemExtensions.put(item, extensions);
        }
    }
}

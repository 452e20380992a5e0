// Stand-in for NeoForge's RegisterEvent.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
    public final Class<?> registryKey;

    public RegisterEvent(final Class<?> registryKey) {
        this.registryKey = registryKey;
    }
}

// Stand-in for NeoForge's DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final Class<T> registryKey;
    private final Map<String, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private final Map<String, T> registered = new HashMap<>();

    protected DeferredRegister(final Class<T> registryKey) {
        this.registryKey = registryKey;
    }

    /**
     * Ignores namespace; NeoForge uses it to form each entry's registry name.
     */
    public static <T> DeferredRegister<T> create(final Class<T> registryKey, final String namespace) {
        return new DeferredRegister<>(registryKey);
    }

    public static Items createItems(final String namespace) {
        return new Items();
    }

    @SuppressWarnings("unchecked")
    public <I extends T> Supplier<I> register(final String name, final Supplier<? extends I> supplier) {
        entries.put(name, supplier);
        return () -> (I) Optional.ofNullable(registered.get(name)).orElseThrow(IllegalStateException::new);
    }

    public void register(final IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            if (event.registryKey == registryKey) {
                // Stores created objects only in this instance, not a game registry.
                entries.forEach((name, supplier) -> registered.put(name, supplier.get()));
            }
        });
    }

    public static class Items extends DeferredRegister<Item> {
        protected Items() {
            super(Registries.ITEM);
        }

        public <I extends Item> Supplier<I> registerItem(final String name, final Function<Item.Properties, ? extends I> factory, final Item.Properties properties) {
            return register(name, () -> factory.apply(properties));
        }
    }
}

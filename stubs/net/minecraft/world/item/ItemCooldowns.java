// Stand-in for Minecraft's ItemCooldowns.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, int[]> cooldowns = new HashMap<>();
    private int tickCount;

    public boolean isOnCooldown(final Item item) {
        return getCooldownPercent(item, 0.0F) > 0.0F;
    }

    public float getCooldownPercent(final Item item, final float partialTick) {
        final int[] cooldown = cooldowns.get(item);
        if (cooldown == null) {
            return 0.0F;
        }
        final float remaining = cooldown[1] - (tickCount + partialTick);
        return Math.max(0.0F, Math.min(1.0F, remaining / (cooldown[1] - cooldown[0])));
    }

    public void addCooldown(final Item item, final int ticks) {
        cooldowns.put(item, new int[]{tickCount, tickCount + ticks});
    }

    public void tick() {
        tickCount++;
        cooldowns.values().removeIf(cooldown -> cooldown[1] <= tickCount);
    }
}

// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
    final int maxDamage;

    public Item(final Properties properties) {
        this.maxDamage = properties.maxDamage;
    }

    public InteractionResultHolder<ItemStack> use(final Level level, final Player player, final InteractionHand hand) {
        return InteractionResultHolder.pass(player.getItemInHand(hand));
    }

    public void inventoryTick(final ItemStack stack, final Level level, final Entity entity, final int slotId, final boolean selected) {
    }

    public static class Properties {
        private int maxDamage;

        public Properties durability(final int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }

        /**
         * Ignored here; Minecraft's stops the item being repaired.
         */
        public Properties setNoRepair() {
            return this;
        }
    }
}

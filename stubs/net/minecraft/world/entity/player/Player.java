// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private ItemStack mainHand;

    public Player(final Level level) {
        super(level);
    }

    public ItemStack getItemInHand(final InteractionHand hand) {
        return mainHand;
    }

    public void setItemInHand(final InteractionHand hand, final ItemStack stack) {
        mainHand = stack;
    }

    public ItemCooldowns getCooldowns() {
        return cooldowns;
    }

    @Override
    public void tick() {
        cooldowns.tick();
        // Ticks only the held stack, as selected slot 0; Minecraft's inventory ticks every slot.
        mainHand.getItem().inventoryTick(mainHand, level, this, 0, true);
    }
}

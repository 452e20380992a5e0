// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public Player(final Level level) {
        super(level);
    }

    public ItemStack getItemInHand(final InteractionHand hand) {
        return hands.get(hand);
    }

    public void setItemInHand(final InteractionHand hand, final ItemStack stack) {
        hands.put(hand, stack);
    }

    public ItemCooldowns getCooldowns() {
        return cooldowns;
    }

    @Override
    public void tick() {
        cooldowns.tick();
        hands.forEach((hand, stack) -> stack.getItem().inventoryTick(stack, level, this, hand.ordinal(), hand == InteractionHand.MAIN_HAND));
    }
}

/*
 * Item whose damage value serves as a spent-charge gauge tied to its cooldown. Use succeeds only
 * with damage 0 and no active cooldown. It then starts a 10-second cooldown, sets damage to the
 * maximum and, on the server, launches a staff pearl. Each inventory tick copies the remaining
 * cooldown fraction into damage, and clears damage once the cooldown has ended.
 */
package com.valnoro.enderstaff.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Holds the energy charge and converts it into thrown staff projectiles.
 */
public final class EnderStaffItem extends Item {
    public static final int MAX_CHARGE = 10;

    private static final int TICKS_PER_SECOND = 20;
    private static final int COOLDOWN_TICKS = TICKS_PER_SECOND * 10;

    public EnderStaffItem(final Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(final Level level, final Player player, final InteractionHand hand) {
        final ItemStack stack = player.getItemInHand(hand);
        final ItemCooldowns cooldowns = player.getCooldowns();

        if (stack.getDamageValue() != 0 || cooldowns.isOnCooldown(this)) {
            return InteractionResultHolder.fail(stack);
        }

        // This runs on both sides; only the projectile spawn below is limited to the server.
        cooldowns.addCooldown(this, COOLDOWN_TICKS);
        stack.setDamageValue(MAX_CHARGE);

        if (!level.isClientSide) {
            final StaffEnderPearl pearl = new StaffEnderPearl(level, player, player.getX(), player.getY(), player.getZ());
            pearl.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 1.5F, 1.0F);
            level.addFreshEntity(pearl);
        }

        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
    }

    @Override
    public void inventoryTick(final ItemStack stack, final Level level, final Entity entity, final int slotId, final boolean selected) {
        if (!(entity instanceof final Player player)) {
            return;
        }

        final ItemCooldowns cooldowns = player.getCooldowns();
        if (!cooldowns.isOnCooldown(this)) {
            if (stack.getDamageValue() != 0) {
                stack.setDamageValue(0);
            }
            return;
        }

        // The remaining cooldown fraction is scaled and clamped to 1..10; for example, 0.35
        // remaining gives ceil(3.5) = 4. The floor of 1 keeps damage nonzero until the cooldown
        // ends and the branch above resets it.
        final int chargeRemaining = Math.max(
            1,
            Math.min(MAX_CHARGE, (int) Math.ceil(cooldowns.getCooldownPercent(this, 0.0F) * MAX_CHARGE))
        );
        // Writes only on change instead of setting the stack every tick.
        if (stack.getDamageValue() != chargeRemaining) {
            stack.setDamageValue(chargeRemaining);
        }
    }
}

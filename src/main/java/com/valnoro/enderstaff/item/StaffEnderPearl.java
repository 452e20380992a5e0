/*
 * Ender pearl projectile that, on impact, also spawns a harming cloud at the position recorded
 * when it was created. The constructor stores the level, owner and origin coordinates. onHit runs
 * the standard pearl hit first, then, on the server only, places a shrinking dragon-breath cloud
 * with instant damage at that origin.
 */
package com.valnoro.enderstaff.item;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

/**
 * Ender pearl that also leaves a harming cloud at the position it was thrown from.
 */
final class StaffEnderPearl extends ThrownEnderpearl {
    private static final float CLOUD_RADIUS = 3.0F;
    private static final int CLOUD_DURATION_TICKS = 60;

    private final Level originLevel;
    private final LivingEntity staffOwner;
    private final double originX;
    private final double originY;
    private final double originZ;

    StaffEnderPearl(
        final Level level,
        final LivingEntity owner,
        final double originX,
        final double originY,
        final double originZ
    ) {
        super(level, owner);
        this.originLevel = level;
        this.staffOwner = owner;
        this.originX = originX;
        this.originY = originY;
        this.originZ = originZ;
    }

    @Override
    protected void onHit(final HitResult hit) {
        // Keep the standard pearl behavior, then add our cloud.
        super.onHit(hit);

        // The cloud entity is only created and added on the server.
        if (originLevel.isClientSide) {
            return;
        }

        final AreaEffectCloud cloud = new AreaEffectCloud(originLevel, originX, originY, originZ);
        cloud.setOwner(staffOwner);
        cloud.setParticle(ParticleTypes.DRAGON_BREATH);
        // With a radius of 3 over 60 ticks, the per-tick change below is -0.05.
        cloud.setRadius(CLOUD_RADIUS);
        cloud.setDuration(CLOUD_DURATION_TICKS);
        // Zero wait time lets the cloud apply its effect from the first tick.
        cloud.setWaitTime(0);
        // Shrinks to nothing over the cloud's duration.
        cloud.setRadiusPerTick(-CLOUD_RADIUS / CLOUD_DURATION_TICKS);
        // Instant harm at amplifier 0; the duration of 1 matters little for an instantaneous
        // effect.
        cloud.addEffect(new MobEffectInstance(MobEffects.HARM, 1, 0));

        originLevel.addFreshEntity(cloud);
    }
}

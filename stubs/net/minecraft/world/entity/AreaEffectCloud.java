// Stand-in for Minecraft's AreaEffectCloud.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

/**
 * Only stores its settings and never shrinks, applies effects or expires, unlike Minecraft's
 * cloud.
 */
public class AreaEffectCloud extends Entity {
    public final List<MobEffectInstance> effects = new ArrayList<>();
    public LivingEntity owner;
    public ResourceLocation particle;
    public float radius;
    public int duration;
    public int waitTime;
    public float radiusPerTick;

    public AreaEffectCloud(final Level level, final double x, final double y, final double z) {
        super(level);
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setOwner(final LivingEntity owner) {
        this.owner = owner;
    }

    public void setParticle(final ResourceLocation particle) {
        this.particle = particle;
    }

    public void setRadius(final float radius) {
        this.radius = radius;
    }

    public void setDuration(final int duration) {
        this.duration = duration;
    }

    public void setWaitTime(final int waitTime) {
        this.waitTime = waitTime;
    }

    public void setRadiusPerTick(final float radiusPerTick) {
        this.radiusPerTick = radiusPerTick;
    }

    public void addEffect(final MobEffectInstance effect) {
        effects.add(effect);
    }
}

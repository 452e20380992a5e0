// Stand-in for Minecraft's ThrownEnderpearl.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class ThrownEnderpearl extends Entity {
    private final LivingEntity owner;
    private double motionX;
    private double motionY;
    private double motionZ;

    public ThrownEnderpearl(final Level level, final LivingEntity owner) {
        super(level);
        this.owner = owner;
        this.x = owner.x;
        this.y = owner.y + 1.52D;
        this.z = owner.z;
    }

    /**
     * Ignores roll, inaccuracy and shooter motion, which Minecraft's applies.
     */
    public void shootFromRotation(final Entity shooter, final float xRot, final float yRot, final float roll, final float velocity, final float inaccuracy) {
        final double pitch = Math.toRadians(xRot);
        final double yaw = Math.toRadians(yRot);
        motionX = -Math.sin(yaw) * Math.cos(pitch) * velocity;
        motionY = -Math.sin(pitch) * velocity;
        motionZ = Math.cos(yaw) * Math.cos(pitch) * velocity;
    }

    @Override
    public void tick() {
        x += motionX;
        y += motionY;
        z += motionZ;
        motionY -= 0.03D;
        // Lands at y ≤ 0; Minecraft's collides with blocks and entities.
        if (y <= 0.0D) {
            onHit(new HitResult(x, 0.0D, z));
        }
    }

    protected void onHit(final HitResult hit) {
        if (!level.isClientSide) {
            owner.x = hit.x();
            owner.y = hit.y();
            owner.z = hit.z();
        }
        removed = true;
    }
}

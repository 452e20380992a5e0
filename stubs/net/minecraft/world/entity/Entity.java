// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Entity {
    public double x;
    public double y;
    public double z;
    public float xRot;
    public float yRot;
    public boolean removed;
    protected final Level level;

    public Entity(final Level level) {
        this.level = level;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public float getXRot() {
        return xRot;
    }

    public float getYRot() {
        return yRot;
    }

    /**
     * Empty here; Minecraft's runs the entity's base tick.
     */
    public void tick() {
    }
}

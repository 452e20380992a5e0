// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;

public class Level {
    public final boolean isClientSide;
    public final List<Entity> entities = new ArrayList<>();

    public Level(final boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    /**
     * Always adds; Minecraft's version returns whether it was added.
     */
    public void addFreshEntity(final Entity entity) {
        entities.add(entity);
    }

    public void tick() {
        List.copyOf(entities).forEach(Entity::tick);
        entities.removeIf(entity -> entity.removed);
    }
}

// Stand-in for Minecraft's Minecraft client.
package net.minecraft.client;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() {
        return new BlockEntityRenderDispatcher();
    }

    public EntityModelSet getEntityModels() {
        return new EntityModelSet();
    }
}

// Stand-in for Minecraft's Minecraft client.
package net.minecraft.client;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;

public class Minecraft {
    public static Minecraft getInstance() {
        // Fresh object per call, unlike Minecraft's single instance.
        return new Minecraft();
    }

    public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() {
        return new BlockEntityRenderDispatcher();
    }

    public EntityModelSet getEntityModels() {
        return new EntityModelSet();
    }
}

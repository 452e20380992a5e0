// Stand-in for Minecraft's RenderType.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    public final ResourceLocation texture;

    private RenderType(final ResourceLocation texture) {
        this.texture = texture;
    }

    public static RenderType entityCutoutNoCull(final ResourceLocation texture) {
        return new RenderType(texture);
    }
}

// Stand-in for Minecraft's CubeListBuilder.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public final class CubeListBuilder {
    final List<float[]> cubes = new ArrayList<>();

    public static CubeListBuilder create() {
        return new CubeListBuilder();
    }

    /**
     * Ignores the offset; Minecraft's sets UVs for later boxes.
     */
    public CubeListBuilder texOffs(final int u, final int v) {
        return this;
    }

    public CubeListBuilder addBox(final float x, final float y, final float z, final float width, final float height, final float depth, final CubeDeformation deformation) {
        cubes.add(new float[]{x, y, z, x + width, y + height, z + depth});
        return this;
    }
}

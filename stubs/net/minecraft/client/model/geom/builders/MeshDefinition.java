// Stand-in for Minecraft's MeshDefinition.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;

import net.minecraft.client.model.geom.PartPose;

public final class MeshDefinition {
    private final PartDefinition root = new PartDefinition(CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F), new LinkedHashMap<>());

    public PartDefinition getRoot() {
        return root;
    }
}

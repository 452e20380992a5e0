// Stand-in for Minecraft's PartDefinition.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public record PartDefinition(CubeListBuilder cubes, PartPose pose, Map<String, PartDefinition> children) {
    /**
     * Replacing discards the old child's children; Minecraft copies them to the new part.
     */
    public PartDefinition addOrReplaceChild(final String name, final CubeListBuilder cubes, final PartPose pose) {
        final PartDefinition child = new PartDefinition(cubes, pose, new LinkedHashMap<>());
        children.put(name, child);
        return child;
    }

    ModelPart bake() {
        final Map<String, ModelPart> bakedChildren = new LinkedHashMap<>();
        children.forEach((name, child) -> bakedChildren.put(name, child.bake()));
        return new ModelPart(cubes.cubes, bakedChildren, pose);
    }
}

// Stand-in for Minecraft's ModelPart.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Map;

import org.joml.Vector3f;

public final class ModelPart {
    public float x;
    public float y;
    public float z;
    public float xRot;
    public float yRot;
    public float zRot;

    private final List<float[]> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(final List<float[]> cubes, final Map<String, ModelPart> children, final PartPose pose) {
        this.cubes = cubes;
        this.children = children;
        this.x = pose.x();
        this.y = pose.y();
        this.z = pose.z();
        this.xRot = pose.xRot();
        this.yRot = pose.yRot();
        this.zRot = pose.zRot();
    }

    public ModelPart getChild(final String name) {
        return children.get(name);
    }

    /**
     * Emits only eight corner positions per cube and ignores light, overlay and colour;
     * Minecraft's draws textured, lit quad faces.
     */
    public void render(final PoseStack poseStack, final VertexConsumer consumer, final int packedLight, final int packedOverlay, final int color) {
        poseStack.pushPose();
        poseStack.translate(x / 16.0F, y / 16.0F, z / 16.0F);
        poseStack.last().rotateZ(zRot).rotateY(yRot).rotateX(xRot);
        for (final float[] cube : cubes) {
            for (int corner = 0; corner < 8; corner++) {
                final Vector3f vertex = poseStack.last().transformPosition(
                    cube[(corner & 1) * 3] / 16.0F,
                    cube[1 + (corner >> 1 & 1) * 3] / 16.0F,
                    cube[2 + (corner >> 2 & 1) * 3] / 16.0F,
                    new Vector3f()
                );
                consumer.addVertex(vertex.x, vertex.y, vertex.z);
            }
        }
        for (final ModelPart child : children.values()) {
            child.render(poseStack, consumer, packedLight, packedOverlay, color);
        }
        poseStack.popPose();
    }
}

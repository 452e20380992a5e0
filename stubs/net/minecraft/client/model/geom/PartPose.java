// Stand-in for Minecraft's PartPose.
package net.minecraft.client.model.geom;

public record PartPose(float x, float y, float z, float xRot, float yRot, float zRot) {
    public static PartPose offset(final float x, final float y, final float z) {
        return new PartPose(x, y, z, 0.0F, 0.0F, 0.0F);
    }

    public static PartPose offsetAndRotation(final float x, final float y, final float z, final float xRot, final float yRot, final float zRot) {
        return new PartPose(x, y, z, xRot, yRot, zRot);
    }
}

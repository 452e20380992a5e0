/*
 * Builds the staff's cube geometry and animates its orb part. createBodyLayer makes a mesh with an
 * orb pivot holding one rotated cube and a shaft with two angled side cubes; the constructor keeps
 * those two parts from the baked root. animate changes the orb's rotation and position in place,
 * so it must be called before render each frame, and the pose persists between calls. X and Z
 * rotation follow a closed Catmull-Rom curve through six keyframes, Y spins at a steady rate, and
 * the height follows a cosine.
 */
package com.valnoro.enderstaff.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * Cube model of the staff with an animated orb.
 */
public final class EnderStaffModel {
    private static final float BASE_ORB_Y = 9.0F;
    private static final float ANIMATION_LENGTH_SECONDS = 3.0F;
    /**
     * Six keyframes each, sampled at two path units per second across the 3-second loop; the
     * closed spline wraps from the last keyframe back to the first.
     */
    private static final float[] X_ROTATION_DEGREES = {0.0F, -35.0F, 25.0F, -45.0F, 30.0F, -25.0F};
    private static final float[] Z_ROTATION_DEGREES = {0.0F, -20.0F, 40.0F, -35.0F, 30.0F, -20.0F};

    private final ModelPart orb;
    private final ModelPart staff;

    public EnderStaffModel(final ModelPart root) {
        // Child names must match the ones created in createBodyLayer.
        this.orb = root.getChild("bone");
        this.staff = root.getChild("bb_main");
    }

    public static LayerDefinition createBodyLayer() {
        final MeshDefinition mesh = new MeshDefinition();
        final PartDefinition root = mesh.getRoot();

        // The empty orb part is a pivot at BASE_ORB_Y; its child cube is offset 2 units and turned
        // 0.7854 rad (45 degrees) on Y and Z.
        root.addOrReplaceChild(
            "bone",
            CubeListBuilder.create(),
            PartPose.offset(0.0F, BASE_ORB_Y, 0.0F)
        ).addOrReplaceChild(
            "cube_r1",
            CubeListBuilder.create().texOffs(8, 12).addBox(-2.0F, -2.4142F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(0.0F, 2.0F, 0.0F, 0.0F, -0.7854F, 0.7854F)
        );

        final PartDefinition staff = root.addOrReplaceChild(
            "bb_main",
            CubeListBuilder.create().texOffs(0, 0).addBox(-1.0F, -11.0F, -1.0F, 2.0F, 11.0F, 2.0F, new CubeDeformation(0.0F)),
            PartPose.offset(0.0F, 24.0F, 0.0F)
        );

        // 0.7418 rad is about 42.5 degrees; the two side cubes mirror each other in offset and Z
        // rotation at the top of the shaft.
        staff.addOrReplaceChild(
            "cube_r2",
            CubeListBuilder.create().texOffs(8, 6).addBox(-1.0F, -1.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(2.0F, -11.0F, 0.0F, 0.0F, 0.0F, 0.7418F)
        );

        staff.addOrReplaceChild(
            "cube_r3",
            CubeListBuilder.create().texOffs(8, 0).addBox(-1.0F, -1.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(-2.0F, -11.0F, 0.0F, 0.0F, 0.0F, -0.7418F)
        );

        // 16 by 16 is the texture size that the texOffs coordinates refer to.
        return LayerDefinition.create(mesh, 16, 16);
    }

    /** Poses the orb for the given time within its looping idle animation. */
    public void animate(final float elapsedSeconds) {
        final float animationTime = positiveModulo(elapsedSeconds, ANIMATION_LENGTH_SECONDS);
        // Two path units per second, so one 3-second loop covers exactly the six keyframes.
        final float pathPosition = animationTime * 2.0F;

        orb.xRot = degreesToRadians(sampleClosedCatmullRom(X_ROTATION_DEGREES, pathPosition));
        // Y rotation runs from 0 to -360 degrees over one loop, so the wrap is seamless.
        orb.yRot = degreesToRadians(-120.0F * animationTime);
        orb.zRot = degreesToRadians(sampleClosedCatmullRom(Z_ROTATION_DEGREES, pathPosition));

        // The orb's offset peaks halfway through the cycle and returns to its base position at the end.
        final float descent = 3.0F - 3.0F * (float) Math.cos(Math.PI * 2.0D * animationTime / ANIMATION_LENGTH_SECONDS);
        orb.x = 0.0F;
        // Descent ranges from 0 to 6; at 1.5 s the cosine is -1, which gives a descent of 6 and
        // orb.y of 3.
        orb.y = BASE_ORB_Y - descent;
        orb.z = 0.0F;
    }

    public void render(final PoseStack poseStack, final VertexConsumer vertexConsumer, final int packedLight, final int packedOverlay) {
        // A color of -1 packs opaque white, which leaves the texture untinted.
        orb.render(poseStack, vertexConsumer, packedLight, packedOverlay, -1);
        staff.render(poseStack, vertexConsumer, packedLight, packedOverlay, -1);
    }

    private static float sampleClosedCatmullRom(final float[] keyframes, final float pathPosition) {
        final int sectionCount = keyframes.length;
        // The whole part picks the section, wrapped into 0..5, and the fraction is the local
        // parameter; for example, 2.25 starts at index 2 with t 0.25 and uses keyframes 1, 2, 3
        // and 4.
        final int startIndex = floorMod((int) Math.floor(pathPosition), sectionCount);
        final float t = pathPosition - (float) Math.floor(pathPosition);
        final float p0 = keyframes[floorMod(startIndex - 1, sectionCount)];
        final float p1 = keyframes[startIndex];
        final float p2 = keyframes[floorMod(startIndex + 1, sectionCount)];
        final float p3 = keyframes[floorMod(startIndex + 2, sectionCount)];
        final float t2 = t * t;
        final float t3 = t2 * t;

        // Uniform Catmull-Rom: t=0 yields p1 and t=1 yields p2, so the curve passes through every
        // keyframe.
        return 0.5F * (
            2.0F * p1
                + (-p0 + p2) * t
                + (2.0F * p0 - 5.0F * p1 + 4.0F * p2 - p3) * t2
                + (-p0 + 3.0F * p1 - 3.0F * p2 + p3) * t3
        );
    }

    private static float positiveModulo(final float value, final float modulus) {
        final float remainder = value % modulus;
        // Java's % keeps the sign of the dividend, so negative remainders are shifted up; for
        // example, -1 mod 3 gives 2, which floorMod below does for ints too.
        return remainder < 0.0F ? remainder + modulus : remainder;
    }

    private static int floorMod(final int value, final int modulus) {
        final int remainder = value % modulus;
        return remainder < 0 ? remainder + modulus : remainder;
    }

    private static float degreesToRadians(final float degrees) {
        return degrees * 0.017453292F;
    }
}

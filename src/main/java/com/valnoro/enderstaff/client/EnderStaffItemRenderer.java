/*
 * Item renderer that draws the staff as a cube model with a looping orb animation. It bakes one
 * model when constructed and records a start time. On each render it pushes a pose, positions and
 * flips it, and poses the orb from elapsed wall-clock time, or a fixed pose in GUI slots. It then
 * draws with a cutout, no-cull entity render type.
 */
package com.valnoro.enderstaff.client;

import com.valnoro.enderstaff.EnderStaffMod;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/**
 * Renders the staff using the cube model rather than a flat sprite.
 */
public final class EnderStaffItemRenderer extends BlockEntityWithoutLevelRenderer {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(EnderStaffMod.MOD_ID, "textures/item/wand.png");
    /**
     * Equals the model's 3-second animation length, so the wrapped time lines up with the model's
     * own loop.
     */
    private static final long ANIMATION_CYCLE_NANOS = 3_000_000_000L;

    private final EnderStaffModel model;
    /**
     * Zero point of the animation clock; each renderer instance animates relative to its own
     * creation time.
     */
    private final long animationEpochNanos = System.nanoTime();

    public EnderStaffItemRenderer() {
        super(Minecraft.getInstance().getBlockEntityRenderDispatcher(), Minecraft.getInstance().getEntityModels());
        this.model = new EnderStaffModel(EnderStaffModel.createBodyLayer().bakeRoot());
    }

    @Override
    public void renderByItem(
        final ItemStack stack,
        final ItemDisplayContext displayContext,
        final PoseStack poseStack,
        final MultiBufferSource bufferSource,
        final int packedLight,
        final int packedOverlay
    ) {
        poseStack.pushPose();
        try {
            poseStack.translate(0.5D, 1.5D, 0.5D);
            // Mirrors Y and Z so the model, built with Y increasing downward, renders upright; the
            // translate before it places the model inside the item's unit block.
            poseStack.scale(1.0F, -1.0F, -1.0F);

            if (displayContext == ItemDisplayContext.GUI) {
                // Inventory icons use the time-zero pose, so they stay still.
                model.animate(0.0F);
            } else {
                // Wrapping the long nanosecond difference before converting to float keeps
                // precision; for example, 7.5 s elapsed becomes 1.5 s.
                final long elapsedNanos = (System.nanoTime() - animationEpochNanos) % ANIMATION_CYCLE_NANOS;
                final float elapsedSeconds = elapsedNanos / 1_000_000_000.0F;
                model.animate(elapsedSeconds);
            }

            final VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(TEXTURE));
            model.render(poseStack, vertexConsumer, packedLight, packedOverlay);
        } finally {
            // Popping in finally keeps the pose stack balanced even if rendering throws.
            poseStack.popPose();
        }
    }
}

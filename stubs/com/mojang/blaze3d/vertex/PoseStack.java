// Stand-in for Minecraft's PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.joml.Matrix4f;

public class PoseStack {
    private final Deque<Matrix4f> poses = new ArrayDeque<>(List.of(new Matrix4f()));

    public void pushPose() {
        poses.push(new Matrix4f(last()));
    }

    public void popPose() {
        poses.pop();
    }

    public void translate(final double x, final double y, final double z) {
        last().translate((float) x, (float) y, (float) z);
    }

    public void scale(final float x, final float y, final float z) {
        last().scale(x, y, z);
    }

    /**
     * Gives the bare matrix; Minecraft's gives a Pose with normal.
     */
    public Matrix4f last() {
        return poses.peek();
    }
}

// Stand-in for Minecraft's HitResult.
package net.minecraft.world.phys;

public record HitResult(double x, double y, double z) {
}

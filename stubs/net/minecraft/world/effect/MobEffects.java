// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;

public final class MobEffects {
    public static final ResourceLocation HARM = ResourceLocation.fromNamespaceAndPath("minecraft", "instant_damage");
}

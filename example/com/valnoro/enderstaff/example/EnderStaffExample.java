package com.valnoro.enderstaff.example;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.valnoro.enderstaff.EnderStaffMod;
import com.valnoro.enderstaff.client.EnderStaffClient;
import com.valnoro.enderstaff.registry.ModCreativeTabs;
import com.valnoro.enderstaff.registry.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Does the game's part: loads the mod as NeoForge does on a client, then plays the staff.
 */
public final class EnderStaffExample {
    /** The registers are static, so the mod is loaded once; the tests share it. */
    public static final RegisterClientExtensionsEvent CLIENT_EXTENSIONS = loadMod();

    private static RegisterClientExtensionsEvent loadMod() {
        final IEventBus modEventBus = BusBuilder.builder().build();
        new EnderStaffMod(modEventBus);
        new EnderStaffClient(modEventBus);
        modEventBus.post(new RegisterEvent(Registries.ITEM));
        modEventBus.post(new RegisterEvent(Registries.CREATIVE_MODE_TAB));
        return modEventBus.post(new RegisterClientExtensionsEvent());
    }

    public static void main(final String[] args) {
        final Item staff = ModItems.ENDER_STAFF.get();
        final CreativeModeTab tab = ModCreativeTabs.ENDER_STAFF_TAB.get();
        System.out.println("Registered " + names(List.of(staff)) + " with max damage " + new ItemStack(staff).getMaxDamage() + "; creative tab \""
            + tab.title.getString() + "\" with icon " + names(List.of(tab.icon.get().getItem())) + " and entries " + names(tab.getDisplayItems()));

        final Level level = new Level(false);
        final Player player = new Player(level);
        player.xRot = args.length > 0 ? Float.parseFloat(args[0]) : -30.0F;
        final ItemStack stack = new ItemStack(staff);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        Entity cloudShown = null;
        for (int tick = 0; tick <= 200; tick++) {
            player.tick();
            if (tick % 50 == 0) {
                System.out.println("Tick " + tick + ": right-click at " + at(player) + " " + staff.use(level, player, InteractionHand.MAIN_HAND).getResult()
                    + ", damage " + stack.getDamageValue() + ", level holds " + names(level.entities));
            }
            level.tick();
            if (!level.entities.isEmpty() && level.entities.get(level.entities.size() - 1) instanceof final AreaEffectCloud cloud && cloud != cloudShown) {
                cloudShown = cloud;
                System.out.println("Tick " + tick + ": the pearl landed, the player is at " + at(player) + "; cloud at " + at(cloud) + ", owner " + names(List.of(cloud.owner))
                    + ", particle " + cloud.particle + ", radius " + cloud.radius + ", duration " + cloud.duration + ", wait time " + cloud.waitTime
                    + ", radius per tick " + cloud.radiusPerTick + ", effects " + cloud.effects);
            }
        }

        for (final ItemDisplayContext context : List.of(ItemDisplayContext.GUI, ItemDisplayContext.GUI, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND)) {
            final RecordingBufferSource buffer = render(context, new PoseStack());
            System.out.println("Render in " + context + ": texture " + buffer.renderType.texture() + ", " + buffer.vertices.size() + " vertices, highest "
                + buffer.vertices.stream().max((a, b) -> Float.compare(a.get(1), b.get(1))).orElseThrow());
        }

        for (final int damage : new int[]{0, 4, 10}) {
            stack.setDamageValue(damage);
            System.out.println("Staff tooltip at damage " + damage + ": " + durabilityTooltip(stack));
        }
        final ItemStack other = new ItemStack(new Item(new Item.Properties().durability(64)));
        other.setDamageValue(4);
        System.out.println("Another item's tooltip at damage 4: " + durabilityTooltip(other));
    }

    private static List<String> durabilityTooltip(final ItemStack stack) {
        return tooltip(stack, Component.translatable("item.durability", stack.getMaxDamage() - stack.getDamageValue(), stack.getMaxDamage()));
    }

    public static RecordingBufferSource render(final ItemDisplayContext context, final PoseStack poseStack) {
        final RecordingBufferSource buffer = new RecordingBufferSource();
        final Item staff = ModItems.ENDER_STAFF.get();
        CLIENT_EXTENSIONS.itemExtensions.get(staff).getCustomRenderer().renderByItem(new ItemStack(staff), context, poseStack, buffer, 0xF000F0, 0);
        return buffer;
    }

    /** Posts the tooltip event for these lines, as the game does, and reads the lines back. */
    public static List<String> tooltip(final ItemStack stack, final Component... lines) {
        final List<Component> toolTip = new ArrayList<>(List.of(lines));
        NeoForge.EVENT_BUS.post(new ItemTooltipEvent(stack, toolTip));
        return toolTip.stream().map(Component::getString).toList();
    }

    private static List<String> names(final List<?> objects) {
        return objects.stream().map(object -> object.getClass().getSimpleName()).toList();
    }

    private static String at(final Entity entity) {
        return String.format("(%.2f, %.2f, %.2f)", entity.x, entity.y, entity.z);
    }

    /** Records the render type asked for and every vertex drawn. */
    public static final class RecordingBufferSource implements MultiBufferSource {
        public final List<List<Float>> vertices = new ArrayList<>();
        public RenderType renderType;

        @Override
        public VertexConsumer getBuffer(final RenderType renderType) {
            this.renderType = renderType;
            return (x, y, z) -> vertices.add(List.of(x, y, z));
        }
    }
}

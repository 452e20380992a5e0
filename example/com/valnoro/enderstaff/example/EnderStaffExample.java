/*
 * Plays the game's part around the mod. Initializing the class builds a mod event bus, loads the
 * mod's translations and constructs the mod and its client entrypoint. It then posts the item,
 * creative-tab and client-extension registration events in that order, and keeps the last event
 * for renderer lookups. main prints the registrations, holds the staff in a player's hand for 201
 * ticks and tries to fire it every 50. It then reports the cloud the first pearl left, renders the
 * staff in three display contexts and prints tooltips. The tests also call render and tooltip.
 */
package com.valnoro.enderstaff.example;

import com.mojang.blaze3d.vertex.PoseStack;
import com.valnoro.enderstaff.EnderStaffMod;
import com.valnoro.enderstaff.client.EnderStaffClient;
import com.valnoro.enderstaff.registry.ModCreativeTabs;
import com.valnoro.enderstaff.registry.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.AreaEffectCloud;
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

/** Does the game's part: loads the mod as NeoForge does on a client, then plays the staff. */
public final class EnderStaffExample {
    /**
     * Filled once when the class initializes, which happens before main runs and when the test
     * reads this field, so later lookups through ModItems and ModCreativeTabs see a loaded mod.
     */
    public static final RegisterClientExtensionsEvent CLIENT_EXTENSIONS = loadMod();

    private static RegisterClientExtensionsEvent loadMod() {
        final IEventBus modEventBus = BusBuilder.builder().build();
        // Merges the mod's translations into Component's shared map so the tab title and tooltip
        // keys resolve to text, such as the title Ender Staff.
        Component.loadLanguage(EnderStaffMod.MOD_ID);
        new EnderStaffMod(modEventBus);
        new EnderStaffClient(modEventBus);
        modEventBus.post(new RegisterEvent(Registries.ITEM));
        modEventBus.post(new RegisterEvent(Registries.CREATIVE_MODE_TAB));
        // post hands back the event it was given, so the caller keeps the item extensions the
        // client entrypoint registered.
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
        // Each pass ticks the player first, which advances cooldowns and lets the held staff
        // recharge, then tries to fire, then moves the level's entities. After a shot at tick 0,
        // the tries at 50, 100 and 150 fall at the same player-tick counts as the test's samples,
        // where it finds damage 8, 5 and 3.
        for (int tick = 0; tick <= 200; tick++) {
            player.tick();
            if (tick % 50 == 0) {
                System.out.println("Tick " + tick + ": right-click " + staff.use(level, player, InteractionHand.MAIN_HAND).getResult()
                    + ", damage " + stack.getDamageValue() + ", level holds " + names(level.entities));
            }
            level.tick();
        }
        // Takes the level's first entity as the cloud the landed pearl left; the cast throws
        // ClassCastException if the pearl has not landed within the 200 level ticks.
        final AreaEffectCloud cloud = (AreaEffectCloud) level.entities.get(0);
        System.out.printf("The first pearl landed: player at (%.2f, %.2f, %.2f); cloud at (%.2f, %.2f, %.2f), owner %s, particle %s, radius %s, duration %s,"
            + " wait time %s, radius per tick %s, effects %s%n", player.x, player.y, player.z, cloud.x, cloud.y, cloud.z, names(List.of(cloud.owner)),
            cloud.particle, cloud.radius, cloud.duration, cloud.waitTime, cloud.radiusPerTick, cloud.effects);

        for (final ItemDisplayContext context : List.of(ItemDisplayContext.GUI, ItemDisplayContext.GUI, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND)) {
            final Map.Entry<RenderType, List<List<Float>>> render = render(context, new PoseStack());
            // The highest vertex is the one with the largest y, index 1 of each [x, y, z] list.
            System.out.println("Render in " + context + ": texture " + render.getKey().texture() + ", " + render.getValue().size() + " vertices, highest "
                + render.getValue().stream().max((a, b) -> Float.compare(a.get(1), b.get(1))).orElseThrow());
        }

        final ItemStack other = new ItemStack(new Item(new Item.Properties().durability(64)));
        other.setDamageValue(4);
        // Damage 0, 4 and 10 leave 10, 6 and 0 of the staff's 10 points; the test shows damage 4
        // printing as Charge: 6 / 10.
        for (final int damage : new int[]{0, 4, 10}) {
            stack.setDamageValue(damage);
            System.out.println("Staff tooltip at damage " + damage + ": " + tooltip(stack));
        }
        System.out.println("Another item's tooltip at damage 4: " + tooltip(other));
    }

    /** The render type the staff's registered renderer asks for, and every vertex it draws. */
    public static Map.Entry<RenderType, List<List<Float>>> render(final ItemDisplayContext context, final PoseStack poseStack) {
        final Item staff = ModItems.ENDER_STAFF.get();
        final List<RenderType> renderTypes = new ArrayList<>();
        final List<List<Float>> vertices = new ArrayList<>();
        // Calls the custom renderer of the client item extension registered for the staff; the
        // buffer-source lambda records each requested render type and returns a consumer that
        // appends every vertex as an [x, y, z] list.
        CLIENT_EXTENSIONS.itemExtensions.get(staff).getCustomRenderer().renderByItem(new ItemStack(staff), context, poseStack, renderType -> {
            renderTypes.add(renderType);
            return (x, y, z) -> vertices.add(List.of(x, y, z));
        }, 0xF000F0, 0);
        // Only the first requested render type is kept; get(0) throws IndexOutOfBoundsException if
        // the renderer asked for none.
        return Map.entry(renderTypes.get(0), vertices);
    }

    /** The durability line and any more, after the tooltip event. */
    public static List<String> tooltip(final ItemStack stack, final Component... moreLines) {
        // Remaining durability is max minus damage, e.g. 10 - 4 = 6; the ArrayList copy lets extra
        // lines be added and lets listeners replace entries.
        final List<Component> lines = new ArrayList<>(List.of(Component.translatable("item.durability", stack.getMaxDamage() - stack.getDamageValue(), stack.getMaxDamage())));
        lines.addAll(List.of(moreLines));
        // Listeners rewrite lines in place; the test shows the staff's durability line becoming
        // Charge: 6 / 10 while another item's line stays.
        NeoForge.EVENT_BUS.post(new ItemTooltipEvent(stack, lines));
        return lines.stream().map(Component::getString).toList();
    }

    private static List<String> names(final List<?> objects) {
        return objects.stream().map(object -> object.getClass().getSimpleName()).toList();
    }
}

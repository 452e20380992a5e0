/*
 * Checks the Ender Staff end to end: registration, the rule that only a full staff off cooldown
 * fires, client-side firing, recharge driven by the player's cooldown, the pearl's landing and
 * cloud, rendering, the model's animation and the tooltip rewrite. The static fields load the mod
 * once. JUnit's default per-method lifecycle gives each test a fresh level, player and stack, so
 * damage and cooldowns do not carry over between tests.
 */
package com.valnoro.enderstaff.item;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.valnoro.enderstaff.client.EnderStaffModel;
import com.valnoro.enderstaff.example.EnderStaffExample;
import com.valnoro.enderstaff.registry.ModCreativeTabs;
import com.valnoro.enderstaff.registry.ModItems;

import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

import org.junit.jupiter.api.Test;

class EnderStaffTest {
    /**
     * Reading this field initializes EnderStaffExample, which loads the mod; it must stay above
     * STAFF because static initializers run in textual order.
     */
    private static final Object LOADED = EnderStaffExample.CLIENT_EXTENSIONS;
    private static final EnderStaffItem STAFF = ModItems.ENDER_STAFF.get();

    private final Level level = new Level(false);
    private final Player player = new Player(level);
    private final ItemStack stack = new ItemStack(STAFF);

    /** Result, damage, entity count. */
    private String click(final Level side) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        // Packs the outcome as one string, e.g. CONSUME 10 1 for a server shot that empties the
        // staff and spawns one entity.
        return STAFF.use(side, player, InteractionHand.MAIN_HAND).getResult() + " " + stack.getDamageValue() + " " + side.entities.size();
    }

    @Test
    void loadingRegistersTheStaffAndItsTab() {
        assertEquals(10, stack.getMaxDamage());
        assertEquals("Ender Staff", ModCreativeTabs.ENDER_STAFF_TAB.get().title.getString());
        assertSame(STAFF, ModCreativeTabs.ENDER_STAFF_TAB.get().icon.get().getItem());
        assertEquals(List.of(STAFF), ModCreativeTabs.ENDER_STAFF_TAB.get().getDisplayItems());
    }

    @Test
    void onlyAFullStaffOffCooldownFires() {
        stack.setDamageValue(1);
        assertEquals("FAIL 1 0", click(level));
        stack.setDamageValue(0);
        // A full staff fires: CONSUME on the server, damage set to the maximum 10, one pearl in
        // the level.
        assertEquals("CONSUME 10 1", click(level));
        assertInstanceOf(StaffEnderPearl.class, level.entities.get(0));
        // Recharged by hand but still on cooldown from the previous shot, so it fails.
        stack.setDamageValue(0);
        assertEquals("FAIL 0 1", click(level));
    }

    @Test
    void onTheClientTheStaffEmptiesAndCoolsDownButSpawnsNoPearl() {
        // On a client level use returns SUCCESS, empties the staff and starts the cooldown, but
        // adds no entity.
        assertEquals("SUCCESS 10 0", click(new Level(true)));
        assertTrue(player.getCooldowns().isOnCooldown(STAFF));
    }

    @Test
    void chargeFollowsTheCooldownOfPlayersOnly() {
        click(level);
        String damage = "";
        // Samples damage at ticks 50, 100, 150, 199 and 200 after the shot; it is still 1 at 199
        // and reaches 0 only at 200.
        for (int tick = 1; tick <= 200; tick++) {
            player.tick();
            damage += tick % 50 == 0 || tick == 199 ? stack.getDamageValue() + " " : "";
        }
        assertEquals("8 5 3 1 0 ", damage);
        stack.setDamageValue(5);
        // A holder that is not a player leaves damage 5 unchanged, so only players recharge the
        // staff.
        STAFF.inventoryTick(stack, level, new Entity(level), 0, true);
        assertEquals(5, stack.getDamageValue());
    }

    @Test
    void landingTeleportsTheThrowerAndLeavesACloudWhereItWasThrown() {
        player.x = 5.0D;
        // Aims 30 degrees up from x = 5 so the pearl rises and falls back to y = 0.
        player.xRot = -30.0F;
        click(level);
        final Entity pearl = level.entities.get(0);
        // Caps the wait at 100 level ticks in case the pearl never lands.
        for (int tick = 0; tick < 100 && !pearl.removed; tick++) {
            level.tick();
        }
        // The thrower ends at the pearl's landing x and z, at y 0, the height where landing is
        // detected.
        assertEquals(List.of(pearl.x, 0.0D, pearl.z), List.of(player.x, player.y, player.z));
        final AreaEffectCloud cloud = (AreaEffectCloud) level.entities.get(0);
        assertSame(player, cloud.owner);
        // The cloud sits at the throw point (5, 0, 0); a radius of 3.0 shrinking by 0.05 a tick
        // reaches zero after 60 ticks, matching its duration.
        assertEquals("5.0 0.0 0.0 minecraft:dragon_breath 3.0 60 0 -0.05 [MobEffectInstance[effect=minecraft:instant_damage, duration=1, amplifier=0]]", cloud.x + " " + cloud.y
            + " " + cloud.z + " " + cloud.particle + " " + cloud.radius + " " + cloud.duration + " " + cloud.waitTime + " " + cloud.radiusPerTick + " " + cloud.effects);

        final Level client = new Level(true);
        new StaffEnderPearl(client, player, 0.0D, 0.0D, 0.0D).onHit(new HitResult(1.0D, 0.0D, 1.0D));
        assertEquals(List.of(), client.entities);
    }

    @Test
    void registeredRendererDrawsTheTexturedStaffFrozenInTheGui() {
        final PoseStack poseStack = new PoseStack();
        final Object base = poseStack.last();
        // Two GUI renders from separate pose stacks give equal types and vertices, so the GUI
        // drawing does not change between calls.
        assertEquals(EnderStaffExample.render(ItemDisplayContext.GUI, poseStack), EnderStaffExample.render(ItemDisplayContext.GUI, new PoseStack()));
        // The renderer pops every pose it pushes, leaving the caller's top matrix in place.
        assertSame(base, poseStack.last());
        assertEquals("ender_staff:textures/item/wand.png", EnderStaffExample.render(ItemDisplayContext.GUI, poseStack).getKey().texture().toString());
        assertNotNull(getClass().getResource("/assets/ender_staff/textures/item/wand.png"));
    }

    @Test
    void orbLoopsThroughItsKeyframes() {
        final ModelPart root = EnderStaffModel.createBodyLayer().bakeRoot();
        final EnderStaffModel model = new EnderStaffModel(root);
        final ModelPart orb = root.getChild("bone");
        model.animate(-0.5F);
        assertArrayEquals(new double[]{7.5D, -25.0D, -300.0D, -20.0D}, new double[]{orb.y, Math.toDegrees(orb.xRot), Math.toDegrees(orb.yRot), Math.toDegrees(orb.zRot)}, 1.0E-3D);
        model.animate(1.25F);
        assertEquals(-10.9375D, Math.toDegrees(orb.xRot), 1.0E-3D);
    }

    @Test
    void onlyTheStaffsDurabilityLineBecomesItsCharge() {
        stack.setDamageValue(4);
        final Component name = Component.translatable("item.ender_staff.ender_staff");
        // Remaining 10 - 4 = 6 becomes the staff's charge line; the extra name line passes through
        // unchanged.
        assertEquals(List.of("Charge: 6 / 10", "Ender Staff"), EnderStaffExample.tooltip(stack, name));
        final ItemStack other = new ItemStack(new Item(new Item.Properties().durability(10)));
        other.setDamageValue(4);
        // A different item with the same numbers keeps the durability wording, so the rewrite
        // depends on the item.
        assertEquals(List.of("Durability: 6 / 10", "Ender Staff"), EnderStaffExample.tooltip(other, name));
    }
}

/*
 * Tests the dash key from a press to its effect. A fresh press on the client runs the action there
 * at once and sends one message, which the server acts on during its next tick. The boots'
 * enchantment then sets the player's velocity, the boots' cooldown, particles and sounds, and
 * spends the PlayerDash charge kept in MapVariables. A press on the ground sets that charge back
 * to 1. Other tests cover another player's charge, how screens affect clicks, copying the server
 * values to the client copy, and keeping MapVariables across a save and unload.
 */
package net.brinodor.versatileweapons;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.brinodor.versatileweapons.enchantment.ModEnchantments;
import net.brinodor.versatileweapons.init.ModKeymappings;
import net.brinodor.versatileweapons.network.ModVariables.MapVariables;
import net.brinodor.versatileweapons.network.SpaceKeybind;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.phys.Vec3;

class DashKeyTest {
    static final KeyMapping KEY = ModKeymappings.SPACE_KEYBIND;

    /** A fresh press of the key (released first, so a failed test leaves no key held). */
    static void press() {
        // Releasing first means a key left held by a failed test cannot turn this into a continued
        // hold. Releasing at the end leaves the key up for the next press.
        KEY.release();
        KEY.press();
        KEY.release();
    }

    /** The server player wears the boots and presses once on the ground (the charge), then is put in mid-air, moving. */
    static World airborne(Enchantment enchantment) {
        // The press on the ground, handled in the one tick, gives the charge of 1. Only then is
        // the player lifted to y 70 and given horizontal motion (0.3, 0, 0.4), which the dash
        // numbers in the tests build on.
        World w = new World();
        ServerPlayer p = w.player;
        p.setItemSlot(EquipmentSlot.FEET, World.enchanted(Items.IRON_BOOTS, enchantment, 2));
        p.setOnGround(true);
        press();
        w.tick(1);
        p.setOnGround(false);
        p.setPos(0, 70, 0);
        p.m_20334_(0.3, 0, 0.4);
        return w;
    }

    /** Another player in the same world, wearing the boots, presses once where they stand (as the server does on their message). */
    static ServerPlayer pressOther(World w, Enchantment enchantment, boolean onGround) {
        // The first server player other than w.player is reused, and one is added at (5, 70, 5)
        // only if none exists, so repeated calls act on the same second player. Its press goes
        // straight to SpaceKeybind.pressAction, without the key or a tick.
        ServerPlayer other = w.all(ServerPlayer.class).stream().filter(q -> q != w.player).findFirst()
                .orElseGet(() -> w.add(new ServerPlayer(w.server, w.level), 5, 70, 5));
        other.setItemSlot(EquipmentSlot.FEET, World.enchanted(Items.IRON_BOOTS, enchantment, 2));
        other.setOnGround(onGround);
        other.m_20334_(0.3, 0, 0.4);
        SpaceKeybind.pressAction(other, 0, 0);
        return other;
    }

    static void assertDash(World w, double x, double y, double z, int cooldown) {
        // Each velocity part is compared within 1e-9, and a charge of 0 afterwards shows the dash
        // spent it.
        Vec3 v = w.player.m_20184_();
        assertEquals(x, v.f_82479_, 1e-9);
        assertEquals(y, v.f_82480_, 1e-9);
        assertEquals(z, v.f_82481_, 1e-9);
        // set at the start of the tick, then counted down once by the player's tick
        assertEquals(cooldown - 1, w.player.m_36335_().getRemaining(Items.IRON_BOOTS));
        assertEquals(0, MapVariables.get(w.level, w.player).PlayerDash);
    }

    @Test
    void keyIsRegisteredSendsOncePerPressAndRunsLocally() {
        World w = new World();
        assertTrue(Minecraft.m_91087_().keyMappings.contains(KEY));
        MapVariables server = MapVariables.get(w.level, w.player), client = MapVariables.get(w.localPlayer.m_9236_(), w.localPlayer);
        w.player.setOnGround(true);
        w.localPlayer.setOnGround(true);
        server.PlayerDash = 0;
        client.PlayerDash = 0;
        // Releasing first makes the press below a fresh one, so it counts as a new click.
        KEY.release();
        KEY.press();
        assertEquals(1, client.PlayerDash, "the press runs on the client at once");
        assertEquals(0, server.PlayerDash, "the server acts on its next tick");
        w.tick(1);
        assertEquals(1, server.PlayerDash);
        server.PlayerDash = 0;
        KEY.m_7249_(true); // still held: nothing more is sent
        w.tick(1);
        assertEquals(0, server.PlayerDash);
        // After the held key sent nothing, a new release and press sends again, so one message
        // goes out per press.
        press();
        w.tick(1);
        assertEquals(1, server.PlayerDash);
    }

    @Test
    void clicksAreConsumedOnlyWithoutScreen() {
        new World();
        Minecraft mc = Minecraft.m_91087_();
        // Calls m_90859_ until it returns false, so no click left from earlier setup is counted
        // below.
        while (KEY.m_90859_()) {
        }
        // With f_91080_ set to a screen, the tick leaves the click unread. With it null, the tick
        // consumes the click.
        mc.f_91080_ = new Screen(Component.m_237113_("menu"));
        press();
        mc.tick();
        assertTrue(KEY.m_90859_(), "a screen is open: the click stays");
        mc.f_91080_ = null;
        press();
        mc.tick();
        assertFalse(KEY.m_90859_());
    }

    @Test
    void windWeaverDashesOncePerChargeInMidAir() {
        World w = airborne(ModEnchantments.WIND_WEAVER.get());
        // The other player presses once on the ground and once in mid-air. Only their own charge
        // is spent, and w.player keeps its charge of 1.
        pressOther(w, ModEnchantments.WIND_WEAVER.get(), true);
        ServerPlayer other = pressOther(w, ModEnchantments.WIND_WEAVER.get(), false);
        assertEquals(0, MapVariables.get(w.level, other).PlayerDash, "another player's dash spends their charge alone");
        w.player.setShiftKeyDown(true); // crouching, then in water: no dash, charge kept
        press();
        w.tick(1);
        w.player.setShiftKeyDown(false);
        w.player.setInWater(true);
        press();
        w.tick(1);
        assertEquals(1, MapVariables.get(w.level, w.player).PlayerDash);
        w.player.setInWater(false);
        press();
        w.tick(1);
        // The dash adds 1.4 times the direction (0.6, 0.8), which is the motion (0.3, 0.4) scaled
        // to length 1: x becomes 0.3 + 0.84 = 1.14, z becomes 0.4 + 1.12 = 1.52, y becomes 0.35,
        // and the cooldown is 58.
        assertDash(w, 0.3 + 0.6 * 1.4, 0.35, 0.4 + 0.8 * 1.4, 58);
        // The 24 particles are expected at y 69.3, 0.7 below the player's y of 70.
        assertTrue(w.level.getParticles().stream().anyMatch(q -> q.type() == ParticleTypes.f_123796_ && q.count() == 24 && Math.abs(q.position().f_82480_ - 69.3) < 1e-9));
        assertTrue(w.level.getSounds().stream().anyMatch(s -> s.sound().toString().equals("minecraft:entity.phantom.flap") && s.volume() == 3));
        w.tick(60); // cooldown over, charge still spent, though another player lands
        pressOther(w, ModEnchantments.WIND_WEAVER.get(), true);
        w.player.m_20334_(0.3, 0, 0.4);
        press();
        w.tick(1);
        // x is still 0.3, so no dash happened even though the 58-tick cooldown is over: the charge
        // is still spent.
        assertEquals(0.3, w.player.m_20184_().f_82479_);
        w.player.setOnGround(true); // back on the ground: charged again
        press();
        w.tick(1);
        assertEquals(1, MapVariables.get(w.level, w.player).PlayerDash);
        w.player.setOnGround(false);
        press();
        // After the recharge on the ground and the mid-air press, the dashed x is checked after 16
        // more ticks.
        w.tick(16);
        assertEquals(0.3 + 0.6 * 1.4, w.player.m_20184_().f_82479_, 1e-9);
    }

    @Test
    void leapingDashesOrJumpsOnOneCharge() {
        World w = airborne(ModEnchantments.LEAPING.get());
        press();
        w.tick(1);
        // Leaping gives a higher lift than Wind Weaver (0.425 against 0.35), a 40-tick cooldown,
        // and the flap sound at pitch 1.25.
        assertDash(w, 0.3 + 0.6 * 1.4, 0.425, 0.4 + 0.8 * 1.4, 40);
        assertTrue(w.level.getSounds().stream().anyMatch(s -> s.sound().toString().equals("minecraft:entity.phantom.flap") && s.pitch() == 1.25f));
        w.tick(45); // cooldown over; crouching now, but the charge is spent, though another player lands
        pressOther(w, ModEnchantments.LEAPING.get(), true);
        w.player.setShiftKeyDown(true);
        w.player.m_20334_(0.3, 0, 0.4);
        press();
        w.tick(1);
        // With the charge spent, the crouching press adds no lift, so y stays 0.
        assertEquals(0, w.player.m_20184_().f_82480_);
        w.player.setOnGround(true);
        press();
        w.tick(1);
        w.player.setOnGround(false);
        press();
        w.tick(1);
        // After the recharge, a crouching press in mid-air jumps instead: horizontal motion is
        // unchanged, y is 0.35 + 0.15 * 2 = 0.65 at level 2, and the cooldown is 20.
        assertDash(w, 0.3, 0.35 + 0.15 * 2, 0.4, 20);
        w.tick(16);
    }

    @Test
    void clientCopyFollowsServerAfterSync() {
        World w = new World();
        MapVariables server = MapVariables.get(w.level, w.player);
        server.PlayerConductionState = 2;
        MapVariables.get(w.localPlayer.m_9236_(), w.localPlayer).PlayerDash = 0;
        pressOther(w, ModEnchantments.LEAPING.get(), true); // synced to that player's client alone
        Minecraft.m_91087_().tick();
        // After the client tick, the local copy still shows 0, so the other player's press did not
        // sync to this client.
        assertEquals(0, MapVariables.get(w.localPlayer.m_9236_(), w.localPlayer).PlayerDash);
        w.player.setOnGround(true); // the server's press recharges and syncs
        press();
        w.tick(1);
        Minecraft.m_91087_().tick();
        MapVariables client = MapVariables.get(w.localPlayer.m_9236_(), w.localPlayer);
        // The press of w.player synced all its values: the client copy now shows the charge of 1,
        // the conduction state of 2 set only on the server, and the same particle trail.
        assertEquals(1, client.PlayerDash);
        assertEquals(2, client.PlayerConductionState);
        assertEquals(server.ParticleTrail, client.ParticleTrail);
        w.tick(16);
    }

    @Test
    void mapVariablesAreSavedWithTheOverworld() {
        World w = new World();
        MapVariables vars = MapVariables.get(w.level, w.player);
        vars.PlayerConductionState = 1;
        vars.PlayerDash = 2;
        vars.ParticleTrail = 3;
        vars.DoParticles = true;
        // The values are synced, saved and unloaded, so the next get must build a new object read
        // back from storage.
        vars.syncData(w.level);
        w.level.m_8895_().save();
        w.level.m_8895_().unload();
        MapVariables loaded = MapVariables.get(w.level, w.player);
        assertNotSame(vars, loaded);
        // The expected list uses 1.0, 2.0 and 3.0 because the three number fields box to Double,
        // and Double.equals does not equal an Integer 1.
        assertEquals(List.of(1.0, 2.0, 3.0, true), List.of(loaded.PlayerConductionState, loaded.PlayerDash, loaded.ParticleTrail, loaded.DoParticles));
    }
}

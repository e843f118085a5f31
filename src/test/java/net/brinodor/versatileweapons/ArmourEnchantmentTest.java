/*
 * Tests the armour enchantments on a World fixture. Each test equips enchanted iron armour, runs
 * server ticks or deals damage, and checks attributes, health, motion, sounds, lightning bolts,
 * explosions or durability. The helpers choose the armour piece by slot, read an attribute through
 * m_21051_ and m_22115_, deal generic damage, and count recorded sounds and LightningBolt
 * entities. Each test builds its own World, so no state carries from one test to another.
 */
package net.brinodor.versatileweapons;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.brinodor.versatileweapons.enchantment.ModEnchantments;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

class ArmourEnchantmentTest {
    /**
     * HEAD gets a helmet, FEET gets boots, and any other slot gets a chestplate. The stack is
     * returned so a test can read its damage or enchantment level later.
     */
    private static ItemStack wear(World w, EquipmentSlot slot, Enchantment enchantment, int level) {
        ItemStack stack = World.enchanted(switch (slot) {
            case HEAD -> Items.IRON_HELMET;
            case FEET -> Items.IRON_BOOTS;
            default -> Items.IRON_CHESTPLATE;
        }, enchantment, level);
        w.player.setItemSlot(slot, stack);
        return stack;
    }

    private static double base(ServerPlayer p, Attribute attribute) {
        return p.m_21051_(attribute).m_22115_();
    }

    private static void hurt(World w, float amount) {
        w.player.m_6469_(w.level.damageSources().generic(), amount);
    }

    private static long sounds(World w, SoundEvent sound) {
        return w.level.getSounds().stream().filter(s -> s.sound() == sound).count();
    }

    /**
     * Compares by distance with a 1e-6 tolerance and shows the actual vector on failure.
     */
    private static void assertAt(Vec3 expected, Vec3 actual) {
        assertEquals(0, expected.distanceTo(actual), 1e-6, actual::toString);
    }

    private static long bolts(World w) {
        return w.level.getEntities().stream().filter(LightningBolt.class::isInstance).count();
    }

    @Test
    void vigorRaisesMaxHealthAndKeepsHealthAtMostTheMax() {
        World w = new World();
        ServerPlayer p = w.player;
        wear(w, EquipmentSlot.CHEST, ModEnchantments.VIGOR.get(), 2);
        w.tick(1);
        // Level 2 gives 28 and level 1 gives 24, that is 20 plus 4 per level; raising the maximum
        // leaves health at 20.
        assertEquals(28, p.m_21233_());
        assertEquals(20, p.m_21223_());
        p.m_21153_(28);
        wear(w, EquipmentSlot.CHEST, ModEnchantments.VIGOR.get(), 1);
        w.tick(1);
        assertEquals(24, p.m_21233_());
        assertEquals(24, p.m_21223_(), "lowered to the new maximum");
        // Health 5 at an unchanged level is left alone, and later changes to the maximum do not
        // move it either.
        p.m_21153_(5);
        w.tick(1);
        assertEquals(5, p.m_21223_(), "nothing happens while the level stays");
        p.setItemSlot(EquipmentSlot.CHEST, ItemStack.f_41583_);
        w.tick(1);
        assertEquals(20, p.m_21233_());
        assertEquals(5, p.m_21223_(), "an injured player is not healed");
        wear(w, EquipmentSlot.CHEST, ModEnchantments.VIGOR.get(), 2);
        w.tick(1);
        assertEquals(28, p.m_21233_());
        assertEquals(5, p.m_21223_());
    }

    @Test
    void repulsePushesNearbyNonPlayersAwayWhenTheWearerIsHurt() {
        World w = new World();
        w.player.setPos(0, 64, 0);
        wear(w, EquipmentSlot.CHEST, ModEnchantments.REPULSE.get(), 2);
        Zombie near = w.add(new Zombie(w.level), 4, 64, 0);
        Pig farther = w.add(new Pig(w.level), 0, 64, -6);
        Zombie corner = w.add(new Zombie(w.level), 7, 64, 7); // in the box, beyond the radius
        ServerPlayer other = w.add(new ServerPlayer(w.server, w.level), -3, 64, 0);
        w.tick(1);
        assertAt(Vec3.ZERO, near.m_20184_()); // no push without damage
        hurt(w, 2);
        // radius 6 + 2 x (2 - 1) = 8; push 2 x (8 - distance) / 8 away from the wearer
        assertEquals(1.0, near.m_20184_().f_82479_, 1e-6);
        // Worked through: near is 4 away on +x, so it gets 2 x (8 - 4) / 8 = 1.0. Farther is 6
        // away on -z, so it gets 2 x 2 / 8 = 0.5 toward -z. Corner is about 9.9 away, past 8, so
        // it stays put. The other player and the wearer are not pushed.
        assertEquals(-0.5, farther.m_20184_().f_82481_, 1e-6);
        assertEquals(0, farther.m_20184_().f_82479_, 1e-6);
        assertAt(Vec3.ZERO, corner.m_20184_());
        assertAt(Vec3.ZERO, other.m_20184_());
        assertAt(Vec3.ZERO, w.player.m_20184_());
    }

    @Test
    void infernoExtendsTheBurnOnceAndSetsAttackWhileBurning() {
        World w = new World();
        ServerPlayer p = w.player;
        wear(w, EquipmentSlot.CHEST, ModEnchantments.INFERNO.get(), 2);
        p.m_7311_(100);
        w.tick(1);
        // A fire of 100 becomes 100 + 80, minus the one tick just run.
        assertEquals(100 + 80 - 1, p.m_20094_());
        // While burning at level 2, f_22281_ has base 3 and f_22283_ has base 4.2; once the fire
        // is out they return to 1 and 4.0.
        assertEquals(3, base(p, Attributes.f_22281_), 1e-9);
        assertEquals(4.2, base(p, Attributes.f_22283_), 1e-9);
        w.tick(1);
        assertEquals(178, p.m_20094_(), "the cap of 40 is reached: no second extension");
        p.m_20095_();
        w.tick(1);
        assertEquals(1, base(p, Attributes.f_22281_), 1e-9);
        assertEquals(4.0, base(p, Attributes.f_22283_), 1e-9);
        p.m_7311_(50);
        w.tick(1);
        assertEquals(50 + 80 - 1, p.m_20094_(), "the count was reset when the fire went out");
        // Under MobEffects.f_19607_, a fresh fire of 50 only ticks down, and the two attributes
        // keep their unburnt values.
        p.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 1000, 0));
        p.m_7311_(50);
        w.tick(1);
        assertEquals(49, p.m_20094_(), "no extension with fire resistance");
        assertEquals(1, base(p, Attributes.f_22281_), 1e-9);
        assertEquals(4.0, base(p, Attributes.f_22283_), 1e-9);
    }

    @Test
    void devastationWarnsThenExplodesWhereThePlayerStandsAndReArmsAtThreeQuarters() {
        World w = new World();
        ServerPlayer p = w.player;
        p.setPos(0, 64, 0);
        ItemStack chest = wear(w, EquipmentSlot.CHEST, ModEnchantments.DEVASTATION.get(), 1);
        // From 20 health, 9 damage leaves 11 (55 %) and gives no warning; 1 more leaves 10 (50 %),
        // which plays f_12512_ once.
        hurt(w, 9);
        w.tick(1);
        assertEquals(0, sounds(w, SoundEvents.f_12512_), "55 % does not trigger");
        hurt(w, 1);
        w.tick(1);
        assertEquals(1, sounds(w, SoundEvents.f_12512_));
        // Rising to 12 (60 %) and dropping back to 10 gives no second warning; rising to 15 (75 %)
        // first does.
        p.m_21153_(12);
        w.tick(1);
        p.m_21153_(10);
        w.tick(1);
        assertEquals(1, sounds(w, SoundEvents.f_12512_), "60 % does not re-arm");
        p.m_21153_(15);
        w.tick(1);
        p.m_21153_(10);
        w.tick(1);
        assertEquals(2, sounds(w, SoundEvents.f_12512_), "75 % re-arms");
        // The player moves after the warnings, so the blast must go off at (20, 64, 5), where the
        // player stands.
        p.setPos(20, 64, 5);
        w.tick(50);
        // There is no explosion within 50 ticks of the second warning, and the enchantment is
        // still present. Within 70 ticks the blast has happened with radius 7.5, and the
        // enchantment level has dropped to 0.
        assertTrue(w.level.getExplosions().isEmpty());
        assertEquals(1, chest.getEnchantmentLevel(ModEnchantments.DEVASTATION.get()));
        w.tick(20);
        Explosion blast = w.level.getExplosions().get(0);
        assertAt(new Vec3(20, 64, 5), blast.position());
        assertEquals(7.5f, blast.radius());
        assertEquals(0, chest.getEnchantmentLevel(ModEnchantments.DEVASTATION.get()));
        // single-player: the client ticks its copy of the same player first; the server still explodes
        World game = new World();
        for (Player q : List.of(game.player, game.localPlayer)) {
            q.setItemSlot(EquipmentSlot.CHEST, World.enchanted(Items.IRON_CHESTPLATE, ModEnchantments.DEVASTATION.get(), 1));
            q.m_21153_(10);
        }
        Minecraft.m_91087_().tick();
        // 61 server ticks after the client's tick give exactly one explosion, even though both
        // copies of the player wear the chestplate at 50 % health.
        game.tick(61);
        assertEquals(1, game.level.getExplosions().size());
    }

    @Test
    void thawingAndSwiftfootedSetArmorAndSpeedWhileFreezingAndNot() {
        World w = new World();
        ServerPlayer p = w.player;
        wear(w, EquipmentSlot.CHEST, ModEnchantments.THAWING.get(), 1);
        wear(w, EquipmentSlot.FEET, ModEnchantments.SWIFTFOOTED.get(), 2);
        w.tick(1);
        // Outside powder snow, Swiftfooted 2 gives f_22284_ base 0 and f_22279_ base 0.135; in
        // powder snow with Thawing they become 20 and 0.10.
        assertEquals(0, base(p, Attributes.f_22284_), 1e-9);
        assertEquals(0.135, base(p, Attributes.f_22279_), 1e-9);
        p.isInPowderSnow = true;
        w.tick(1);
        assertEquals(20, base(p, Attributes.f_22284_), 1e-9);
        assertEquals(0.10, base(p, Attributes.f_22279_), 1e-9);
        p.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.IRON_CHESTPLATE));
        w.tick(1);
        assertEquals(0, base(p, Attributes.f_22284_), 1e-9, "no Thawing: freezing changes nothing");
        assertEquals(0.135, base(p, Attributes.f_22279_), 1e-9);
    }

    @Test
    void displacementMovesTheHurtPlayerAndCoolsDown() {
        World w = new World();
        ServerPlayer p = w.player;
        p.setPos(0, 64, 0);
        wear(w, EquipmentSlot.CHEST, ModEnchantments.DISPLACEMENT.get(), 1);
        hurt(w, 1);
        // One hit moves the player to 4 blocks horizontally from the origin at the same height,
        // plays f_11852_, and puts a 30-tick cooldown on the iron chestplate item.
        assertEquals(4, Math.hypot(p.m_20185_(), p.m_20189_()), 1e-6);
        assertEquals(64, p.m_20186_());
        assertEquals(1, sounds(w, SoundEvents.f_11852_));
        assertEquals(30, p.m_36335_().getRemaining(Items.IRON_CHESTPLATE));
        Vec3 moved = p.m_20182_();
        hurt(w, 1);
        assertAt(moved, p.m_20182_()); // cooling down
        // After the 30 ticks, the next hit moves the player 4 blocks from the last spot and plays
        // the sound again.
        w.tick(30);
        hurt(w, 1);
        assertEquals(4, p.m_20182_().distanceTo(moved), 1e-6);
        assertEquals(2, sounds(w, SoundEvents.f_11852_));
    }

    @Test
    void conductionStrikesEachWearerThenCoolsDownForThemAlone() {
        World w = new World();
        w.level.setWeather(true, true);
        w.player.setPos(0.5, 64, 0.5);
        wear(w, EquipmentSlot.HEAD, ModEnchantments.CONDUCTION.get(), 1);
        ServerPlayer other = w.add(new ServerPlayer(w.server, w.level), 10.5, 64, 10.5);
        other.setItemSlot(EquipmentSlot.HEAD, World.enchanted(Items.IRON_HELMET, ModEnchantments.CONDUCTION.get(), 2));
        // The first tick strikes both wearers, and the first bolt found stands at the player's
        // position.
        w.tick(1);
        assertEquals(2, bolts(w));
        LightningBolt bolt = (LightningBolt) w.level.getEntities().stream().filter(LightningBolt.class::isInstance).findFirst().get();
        assertAt(new Vec3(0.5, 64, 0.5), bolt.m_20182_());
        // The cooldown is 160 - 20 x level: 120 ticks for the level-2 wearer, so 1 + 119 ticks
        // still shows 2 bolts and the next tick adds the third. For the level-1 player it is 140
        // ticks, so the fourth bolt comes 20 ticks later.
        w.tick(119);
        assertEquals(2, bolts(w));
        w.tick(1);
        assertEquals(3, bolts(w), "160 - 20 x 2 ticks for the other wearer");
        w.tick(19);
        assertEquals(3, bolts(w));
        w.tick(1);
        assertEquals(4, bolts(w), "160 - 20 x 1 ticks for the player");
    }

    @Test
    void conductionNeedsThunderAndRainUnderOpenSky() {
        World w = new World();
        w.player.setPos(0.5, 64, 0.5);
        wear(w, EquipmentSlot.HEAD, ModEnchantments.CONDUCTION.get(), 1);
        // There is no bolt while either weather flag is false, or while stone sits above at y 70.
        // Replacing that block with Blocks.f_50016_ gives one bolt.
        w.level.setWeather(true, false);
        w.tick(1);
        w.level.setWeather(false, true);
        w.tick(1);
        w.level.setWeather(true, true);
        BlockPos roof = new BlockPos(0, 70, 0);
        w.level.m_7731_(roof, Blocks.STONE.m_49966_(), 3);
        w.tick(1);
        assertEquals(0, bolts(w));
        w.level.m_7731_(roof, Blocks.f_50016_.m_49966_(), 3);
        w.tick(1);
        assertEquals(1, bolts(w));
        w.tick(140);
    }

    @Test
    void prosperitySetsLuckFromTheHelmet() {
        World w = new World();
        ServerPlayer p = w.player;
        // The loop runs twice with a different replacement each time; level 2 gives f_22286_ base
        // 1.25, and each replacement brings it back to 0.
        for (ItemStack head : new ItemStack[] {new ItemStack(Items.IRON_HELMET), ItemStack.f_41583_}) {
            wear(w, EquipmentSlot.HEAD, ModEnchantments.PROSPERITY.get(), 2);
            w.tick(1);
            assertEquals(1.25, base(p, Attributes.f_22286_), 1e-9);
            p.setItemSlot(EquipmentSlot.HEAD, head); // a plain helmet, or none: no luck
            w.tick(1);
            assertEquals(0, base(p, Attributes.f_22286_), 1e-9);
        }
    }

    @Test
    void weightlessnessFloatsWearsTheBootsStopsNearBreakingAndReArmsOnAChange() {
        World w = new World();
        ServerPlayer p = w.player;
        p.setPos(0, 70, 0);
        ItemStack boots = wear(w, EquipmentSlot.FEET, ModEnchantments.WEIGHTLESSNESS.get(), 1);
        ServerPlayer other = w.add(new ServerPlayer(w.server, w.level), 5, 70, 5);
        other.setItemSlot(EquipmentSlot.FEET, World.enchanted(Items.IRON_BOOTS, ModEnchantments.WEIGHTLESSNESS.get(), 1));
        // A fall distance of 5 is reset to 0 on the first tick, as gravity goes off.
        p.fallDistance = 5;
        w.tick(1);
        assertTrue(p.isNoGravity());
        assertEquals(0, p.fallDistance);
        // each wearer counts their own ticks: the first wear on the 20th, then every 20
        w.tick(18);
        // Ticks 2 to 19 cost nothing. Tick 20 takes 1 durability and shows particle f_123809_, and
        // tick 40 takes the second.
        assertEquals(0, boots.m_41773_());
        w.tick(1);
        assertEquals(1, boots.m_41773_());
        assertTrue(w.level.getParticles().stream().anyMatch(s -> s.type() == ParticleTypes.f_123809_));
        w.tick(19);
        assertEquals(1, boots.m_41773_());
        w.tick(1);
        assertEquals(2, boots.m_41773_());
        // At 6 uses from breaking, the next wear leaves 5 and turns floating off for this wearer
        // only; no further wear follows.
        boots.setDamageValue(boots.m_41776_() - 6);
        w.tick(21);
        assertEquals(boots.m_41776_() - 5, boots.m_41773_());
        assertFalse(p.isNoGravity(), "off near breaking");
        assertTrue(other.isNoGravity(), "the other wearer's boots are still on");
        w.tick(20);
        assertEquals(boots.m_41776_() - 5, boots.m_41773_());
        // Mending the boots to 0 in place does not turn floating back on; taking them off and
        // putting them back on does, on the next tick.
        boots.setDamageValue(0);
        w.tick(1);
        assertFalse(p.isNoGravity(), "mended in place: off until an equipment change");
        p.setItemSlot(EquipmentSlot.FEET, ItemStack.f_41583_);
        p.setItemSlot(EquipmentSlot.FEET, boots);
        w.tick(1);
        assertTrue(p.isNoGravity(), "back on after the change");
    }
}

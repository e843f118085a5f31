/*
 * Checks how each combat enchantment changes a melee hit. It enchants an iron sword, hits a mob
 * placed in the test's World, and compares health, motion, particles, sounds, orbs and cooldowns
 * with values built from the 6-damage base hit. The helpers make the enchanted sword, force a
 * critical hit by setting the player's fall distance for one hit, set a placed mob's health, and
 * count experience orbs of one value. Particles, sounds and orbs pile up in the level over a test,
 * so later checks either count cumulatively or read from a snapshot taken before the hit.
 */
package net.brinodor.versatileweapons;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.brinodor.versatileweapons.custom.ReboundDamage;
import net.brinodor.versatileweapons.enchantment.ModEnchantments;
import net.brinodor.versatileweapons.init.ModParticleTypes;
import net.brinodor.versatileweapons.item.ModItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

/** The player (base attack 1) swings an iron sword (+5): 6 damage, 9 when critical. */
class CombatEnchantmentTest {
    /**
     * JUnit Jupiter makes a new test instance per method by default, so each test gets its own
     * World and starts with no entities, particles, sounds or cooldowns from other tests.
     */
    private final World w = new World();

    private ItemStack sword(Enchantment enchantment, int level) {
        return World.enchanted(Items.IRON_SWORD, enchantment, level);
    }

    /**
     * The fall distance of 1 is what makes this hit critical. It is reset to 0 at once so later
     * hits in the same test count as plain ones again, and the target is returned so its health
     * can be read in the same expression.
     */
    private <T extends LivingEntity> T critical(ItemStack weapon, T target) {
        w.player.fallDistance = 1;
        w.hit(weapon, target);
        w.player.fallDistance = 0;
        return target;
    }

    /**
     * The mob is placed at (1, 0, 0) before m_21153_ sets its health, and the same object is
     * returned, so it can be passed straight into a hit.
     */
    private <T extends LivingEntity> T withHealth(T entity, float health) {
        w.add(entity, 1, 0, 0).m_21153_(health);
        return entity;
    }

    /**
     * Counts across every entity in the level, so the total includes orbs left by earlier kills in
     * the same test; only orbs whose value equals the argument are counted.
     */
    private long orbs(int value) {
        return w.level.getEntities().stream().filter(e -> e instanceof ExperienceOrb o && o.getValue() == value).count();
    }

    @Test
    void damageBonusEnchantmentsChangeTheHit() {
        // Health is 20 minus the base 6, then adjusted by the enchantment: True Sharpness 3 adds
        // 4, Bluntness 1 and 2 take back 2 and 3, and Vendetta 2 adds 5 against the Pillager but
        // nothing against the Pig.
        assertEquals(20 - 6 - 4, w.hit(sword(ModEnchantments.TRUE_SHARPNESS.get(), 3), new Pig(w.level)).m_21223_());
        assertEquals(20 - 6 + 2, w.hit(sword(ModEnchantments.BLUNTNESS.get(), 1), new Pig(w.level)).m_21223_());
        assertEquals(20 - 6 + 3, w.hit(sword(ModEnchantments.BLUNTNESS.get(), 2), new Pig(w.level)).m_21223_());
        assertEquals(20 - 6 - 5, w.hit(sword(ModEnchantments.VENDETTA.get(), 2), new Pillager(w.level)).m_21223_());
        assertEquals(20 - 6, w.hit(sword(ModEnchantments.VENDETTA.get(), 2), new Pig(w.level)).m_21223_());
    }

    @Test
    void frostAspectFreezesAndPutsOutFire() {
        Pig pig = new Pig(w.level);
        // The pig is put in the state set by m_20254_, which m_6060_ must report as gone after the
        // Frost Aspect 2 hit, along with 600 frozen ticks.
        pig.m_20254_(5);
        w.hit(sword(ModEnchantments.FROST_ASPECT.get(), 2), pig);
        assertEquals(600, pig.getTicksFrozen());
        assertFalse(pig.m_6060_());
    }

    @Test
    void scourgeRaisesTheCriticalModifier() {
        ItemStack scourge = sword(ModEnchantments.SCOURGE_OF_THE_EXECUTIONER.get(), 3);
        // A critical hit with Scourge 3 uses a 1.8 multiplier (10.8 damage) instead of the 1.5
        // that gives 9, and a plain hit stays at 6. The float product is why the first check
        // allows 1e-4.
        assertEquals(20 - 6 * 1.8f, critical(scourge, new Pig(w.level)).m_21223_(), 1e-4);
        assertEquals(20 - 6, w.hit(scourge, new Pig(w.level)).m_21223_());
    }

    @Test
    void unrelentingRaisesTheCriticalModifierOnFullHealth() {
        ItemStack unrelenting = sword(ModEnchantments.UNRELENTING.get(), 2);
        // At full health Unrelenting 2 raises the critical multiplier to 3, so 20 - 18 = 2
        // remains. At 19 health it falls back to 1.5, so 19 - 9 = 10 remains.
        assertEquals(20 - 6 * 3, critical(unrelenting, new Pig(w.level)).m_21223_());
        assertEquals(19 - 6 * 1.5f, critical(unrelenting, withHealth(new Pig(w.level), 19)).m_21223_());
    }

    @Test
    void reboundOnTheAttackersWeaponStopsOrLaunchesTheTargetAndReboundDamageHitsUndefinedTargets() {
        // any attack, not only a critical one; the target's own Rebound item does nothing
        Zombie holder = w.add(new Zombie(w.level), 1, 0, 0);
        holder.setItemInHand(InteractionHand.MAIN_HAND, sword(ModEnchantments.REBOUND.get(), 2));
        Zombie crouching = w.add(new Zombie(w.level), 1, 0, 0);
        crouching.setShiftKeyDown(true);
        Zombie grounded = w.add(new Zombie(w.level), 1, 0, 0);
        grounded.setOnGround(true);
        Pig airborne = withHealth(new Pig(w.level), 20);
        // Each entity is given motion (0.3, 0.5, 0) and then hit. The holder is hit with a plain
        // sword, so the Rebound sword in its own hand has no effect. The crouching zombie keeps
        // its motion, the grounded one is stopped and takes only the 6 base damage, and the
        // airborne pig is launched to (0, 10, 0) and dies.
        for (LivingEntity e : List.of(holder, crouching, grounded, airborne)) {
            e.m_20334_(0.3, 0.5, 0);
            w.hit(e == holder ? new ItemStack(Items.IRON_SWORD) : sword(ModEnchantments.REBOUND.get(), 2), e);
        }
        MeleeWeaponTest.assertMotion(0.3, 0.5, 0, holder);
        MeleeWeaponTest.assertMotion(0.3, 0.5, 0, crouching);
        MeleeWeaponTest.assertMotion(0, 0, 0, grounded);
        assertEquals(20 - 6, grounded.m_21223_());
        MeleeWeaponTest.assertMotion(0, 10, 0, airborne);
        assertFalse(airborne.m_6084_(), "30 x level damage");
        Pig pig = w.add(new Pig(w.level), 1, 0, 0);
        Zombie zombie = w.add(new Zombie(w.level), 1, 0, 0);
        // The pig and the player are raised to 500 health so the Rebound damage can be read
        // without killing them. The expected results show the pig losing 100, the zombie at 20
        // losing nothing, and the player, holding the Rebound 2 sword, losing 200.
        for (LivingEntity e : List.of(pig, w.player)) {
            e.m_21051_(Attributes.f_22276_).m_22100_(500);
            e.m_21153_(500);
        }
        w.player.setItemInHand(InteractionHand.MAIN_HAND, sword(ModEnchantments.REBOUND.get(), 2));
        for (LivingEntity e : List.of(pig, zombie, w.player)) ReboundDamage.execute(w.level, e);
        assertEquals(400, pig.m_21223_());
        assertEquals(20, zombie.m_21223_());
        assertEquals(300, w.player.m_21223_());
    }

    @Test
    void deathblowKillsWeakenedTargetsOutright() {
        ItemStack deathblow = sword(ModEnchantments.DEATHBLOW.get(), 3);
        // A 9-health pig left at 3 in all 100 tries shows Deathblow 3 never kills it. At 8 health
        // the kill is left to chance, so up to 1000 pigs are hit until one dies; if none dies, the
        // next check fails.
        for (int i = 0; i < 100; i++) assertEquals(3, w.hit(deathblow, withHealth(new Pig(w.level), 9)).m_21223_());
        Pig pig = null;
        for (int i = 0; i < 1000 && (pig == null || pig.m_6084_()); i++) pig = w.hit(deathblow, withHealth(new Pig(w.level), 8));
        assertFalse(pig.m_6084_());
        // Reading index 0 relies on no earlier hit in this test having added a particle; the
        // sounds are checked in order with their volumes.
        Level.Particle soul = w.level.getParticles().get(0);
        assertEquals(ParticleTypes.f_123746_, soul.type());
        assertEquals(16, soul.count());
        assertEquals(List.of("minecraft:particle.soul_escape 3.5", "minecraft:block.bell.use 5.0"),
                w.level.getSounds().stream().map(s -> s.sound().m_11660_() + " " + s.volume()).toList());
        assertEquals(600, w.player.m_36335_().getRemaining(Items.IRON_SWORD));
    }

    @Test
    void impactPushesTheTargetAwayByTheAttackersLostHealth() {
        // The player is set to 10 health before the Impact 2 hit. The pig placed at x 3 should get
        // motion 1.5 along x, and the sword a 10-tick cooldown. A second hit while that cooldown
        // runs gives no push.
        w.player.m_21153_(10);
        ItemStack impact = sword(ModEnchantments.IMPACT.get(), 2);
        Pig pig = w.hit(impact, w.add(new Pig(w.level), 3, 0, 0));
        MeleeWeaponTest.assertMotion(1.5, 0, 0, pig);
        assertEquals(10, w.player.m_36335_().getRemaining(Items.IRON_SWORD));
        MeleeWeaponTest.assertMotion(0, 0, 0, w.hit(impact, w.add(new Pig(w.level), 3, 0, 0)));
    }

    @Test
    void shatteringStrikeBreaksHeavyArmor() {
        ItemStack shattering = sword(ModEnchantments.SHATTERING_STRIKE.get(), 4);
        boolean plain = false, light = false, heavy = false;
        // Up to 500 fully armoured pigs are hit until all three outcomes appear. No shatter leaves
        // 14 (20 - 6). A shatter adds either no damage, 4 * 5 * 0.135 = 2.7 (leaving 11.3), or 4 *
        // 5 * 0.245 = 4.9 (leaving 9.1). Any other health fails.
        for (int i = 0; i < 500 && !(plain && light && heavy); i++) {
            Pig pig = w.add(new Pig(w.level), 1, 0, 0);
            for (var armor : List.of(Items.IRON_HELMET, Items.IRON_CHESTPLATE, Items.IRON_LEGGINGS, Items.IRON_BOOTS))
                pig.setItemSlot(((net.minecraft.world.item.ArmorItem) armor).getEquipmentSlot(), new ItemStack(armor));
            // The list sizes are taken before the hit so that only this hit's particle and sound
            // are looked at, at those indexes.
            int particles = w.level.getParticles().size(), sounds = w.level.getSounds().size();
            float health = w.hit(shattering, pig).m_21223_();
            // A new particle is what marks a shatter; without one, only the plain 6 damage may
            // apply.
            boolean shattered = w.level.getParticles().size() > particles;
            if (!shattered) {
                assertEquals(14, health);
                continue;
            }
            assertEquals(ModParticleTypes.BROKEN_ARMOUR.get(), w.level.getParticles().get(particles).type());
            assertEquals("minecraft:entity.item.break", w.level.getSounds().get(sounds).sound().m_11660_().toString());
            if (health == 14) plain = true;
            else if (Math.abs(health - (14 - 4 * 5 * 0.135f)) < 1e-4) light = true;
            else if (Math.abs(health - (14 - 4 * 5 * 0.245f)) < 1e-4) heavy = true;
            else fail("health " + health);
        }
        assertTrue(plain && light && heavy);
    }

    @Test
    void reapingDropsExperienceAndSoulsFromUndead() {
        // Reaping 3 killing a 1-health zombie leaves 4 orbs of value 3. Killing a pig adds none of
        // that value, so the total stays 4. Adding Vacuity 1 through m_44865_ and killing another
        // zombie brings the total to 6.
        w.hit(sword(ModEnchantments.REAPING.get(), 3), withHealth(new Zombie(w.level), 1));
        assertEquals(4, orbs(3));
        w.hit(sword(ModEnchantments.REAPING.get(), 3), withHealth(new Pig(w.level), 1));
        assertEquals(4, orbs(3));
        ItemStack reapingVacuity = sword(ModEnchantments.REAPING.get(), 3);
        EnchantmentHelper.m_44865_(Map.of(ModEnchantments.REAPING.get(), 3, ModEnchantments.VACUITY.get(), 1), reapingVacuity);
        w.hit(reapingVacuity, withHealth(new Zombie(w.level), 1));
        assertEquals(6, orbs(3));
        List<ItemStack> souls = List.of();
        // The soul drop is random, so up to 1000 zombies are killed until any item entity shows
        // up. Exactly one must then exist: a SOUL stack of 1 or 2.
        for (int i = 0; i < 1000 && souls.isEmpty(); i++) {
            w.hit(sword(ModEnchantments.REAPING.get(), 3), withHealth(new Zombie(w.level), 1));
            souls = w.level.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem()).toList();
        }
        assertEquals(1, souls.size());
        assertEquals(ModItems.SOUL.get(), souls.get(0).m_41720_());
        assertTrue(souls.get(0).getCount() >= 1 && souls.get(0).getCount() <= 2);
    }

    @Test
    void vacuitySkipsTheVictimsExperience() {
        // A plain sword kill of a 1-health pig gives one orb of value 5, the baseline that
        // Vacuity's skip rate is measured against.
        w.hit(new ItemStack(Items.IRON_SWORD), withHealth(new Pig(w.level), 1));
        assertEquals(1, orbs(5));
        // the share of kills that drop nothing: 0.7 at level 1, 0.85 above (5000 kills each, within 0.05)
        for (int level = 1; level <= 2; level++) {
            long before = orbs(5);
            for (int i = 0; i < 5000; i++) w.hit(sword(ModEnchantments.VACUITY.get(), level), withHealth(new Pig(w.level), 1));
            // Each kill that is not skipped adds one orb of value 5. For example, 1500 new orbs
            // from 5000 kills gives 1 - 0.3 = 0.7.
            double skipped = 1 - (orbs(5) - before) / 5000.0;
            assertEquals(level == 1 ? 0.7 : 0.85, skipped, 0.05);
        }
    }
}

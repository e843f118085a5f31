/*
 * Combat tests for the greatsword, scythes and charms, the glaive's sweep and shield check, and
 * the whirlwind enchantment. Targets are placed with w.add at offsets from the player and struck
 * with w.hit, which returns the target so its value can be read; tooltips come from w.tooltip.
 * Expected values are written as 20, minus the weapon's base amount, minus any bonus, so each term
 * can be traced to the weapon.
 */
package net.brinodor.versatileweapons;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.brinodor.versatileweapons.enchantment.ModEnchantments;
import net.brinodor.versatileweapons.item.ModItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;

class MeleeWeaponTest {
    /**
     * JUnit 5 makes a new test instance for each test method by default, so each test gets a World
     * of its own.
     */
    private final World w = new World();

    /**
     * Reads the motion vector through m_20184_ and compares all three components at once, within
     * 1e-6.
     */
    static void assertMotion(double x, double y, double z, net.minecraft.world.entity.Entity e) {
        Vec3 m = e.m_20184_();
        assertArrayEquals(new double[] {x, y, z}, new double[] {m.f_82479_, m.f_82480_, m.f_82481_}, 1e-6);
    }

    @Test
    void greatswordHitsArmoredTargetsHarderAndWearsTheirArmor() {
        ItemStack greatsword = new ItemStack(ModItems.IRON_GREATSWORD.get());
        Zombie zombie = w.add(new Zombie(w.level), 1, 0, 0);
        ItemStack helmet = new ItemStack(Items.IRON_HELMET), chest = new ItemStack(Items.IRON_CHESTPLATE);
        zombie.setItemSlot(EquipmentSlot.HEAD, helmet);
        zombie.setItemSlot(EquipmentSlot.CHEST, chest);
        // The armored zombie loses 10 plus 3 more, and the lines that follow check that this one
        // hit raised m_41773_ on both the helmet and the chestplate to 1.
        assertEquals(20 - 10 - 3, w.hit(greatsword, zombie).m_21223_());
        assertEquals(1, helmet.m_41773_());
        assertEquals(1, chest.m_41773_());
        assertEquals(20 - 10, w.hit(greatsword, w.add(new Pig(w.level), 1, 0, 0)).m_21223_());
        // The greatsword has struck twice in this test, once at the zombie and once at the pig, so
        // it reads 2.
        assertEquals(2, greatsword.m_41773_());
    }

    @Test
    void scythesHurtUndeadMoreAndCharmsGiveTheirEffect() {
        // Against the zombie the scythe takes off 7 plus its 2 undead bonus; against the spider it
        // takes off 7 alone.
        assertEquals(20 - 7 - 2, w.hit(new ItemStack(ModItems.IRON_SCYTHE.get()), w.add(new Zombie(w.level), 1, 0, 0)).m_21223_());
        assertEquals(20 - 7, w.hit(new ItemStack(ModItems.IRON_SCYTHE.get()), w.add(new Spider(w.level), 1, 0, 0)).m_21223_());
        assertEquals(List.of("", "Bonus:", "□ Empty Imbue Slot", "+2 Undead Damage"), w.tooltip(new ItemStack(ModItems.IRON_SCYTHE.get())));
        // Durations are in ticks and the tooltip shows minutes:seconds at 20 ticks a second, so
        // 240 ticks reads 0:12 and 120 ticks reads 0:06.
        record Charm(Item item, MobEffect effect, int ticks, String line) {}
        for (Charm c : List.of(new Charm(ModItems.IRON_SCYTHE_POISON_CHARM.get(), MobEffects.f_19614_, 240, "Poison (0:12)"),
                new Charm(ModItems.IRON_SCYTHE_SLOWNESS_CHARM.get(), MobEffects.f_19597_, 160, "Slowness (0:08)"),
                new Charm(ModItems.IRON_SCYTHE_WEAKNESS_CHARM.get(), MobEffects.f_19613_, 160, "Weakness (0:08)"),
                new Charm(ModItems.IRON_SCYTHE_WITHER_CHARM.get(), MobEffects.f_19615_, 160, "Wither (0:08)"),
                new Charm(ModItems.IRON_SCYTHE_LEVITATION_CHARM.get(), MobEffects.f_19620_, 120, "Levitation (0:06)"))) {
            // A charm keeps the undead bonus against the zombie. The pig takes no bonus but gets
            // the charm's effect for the listed number of ticks.
            assertEquals(20 - 7 - 2, w.hit(new ItemStack(c.item), w.add(new Zombie(w.level), 1, 0, 0)).m_21223_(), c.line);
            Pig pig = w.hit(new ItemStack(c.item), w.add(new Pig(w.level), 1, 0, 0));
            assertEquals(20 - 7, pig.m_21223_(), c.line);
            assertEquals(c.ticks, pig.getEffect(c.effect).getDuration(), c.line);
            // The charm's line takes the place of the empty imbue slot line.
            assertEquals(List.of("", "Bonus:", c.line, "+2 Undead Damage"), w.tooltip(new ItemStack(c.item)));
        }
    }

    @Test
    void glaiveHurtsArthropodsMoreAndSweepsWide() {
        assertEquals(20 - 8 - 2, w.hit(new ItemStack(ModItems.IRON_GLAIVE.get()), w.add(new Spider(w.level), 1, 0, 0)).m_21223_());
        assertEquals(List.of("", "Bonus:", "+2 Arthropod Damage"), w.tooltip(new ItemStack(ModItems.IRON_GLAIVE.get())));
        // canDisableShield is asked with the player as both the holder and the attacker.
        assertTrue(ModItems.IRON_GLAIVE.get().canDisableShield(new ItemStack(ModItems.IRON_GLAIVE.get()), new ItemStack(Items.f_42740_), w.player, w.player));
        // on the ground a sword sweeps: a bystander 2.1 blocks aside is inside the glaive's box (1.5 wide), not a sword's (1.0)
        w.player.setOnGround(true);
        // Each weapon gets fresh pigs. The bystander loses 1 to the glaive's sweep and stays at 20
        // with the sword.
        for (Item weapon : List.of(ModItems.IRON_GLAIVE.get(), Items.IRON_SWORD)) {
            Pig target = w.add(new Pig(w.level), 1.5, 0, 0), bystander = w.add(new Pig(w.level), 1.5, 0, 2.1);
            w.hit(new ItemStack(weapon), target);
            assertEquals(weapon == Items.IRON_SWORD ? 20 : 19, bystander.m_21223_());
        }
    }

    @Test
    void whirlwindThrowsTheTargetUpTwice() {
        // Map.of gives no set iteration order, but each level uses its own glaive item, so each
        // keeps a separate cooldown.
        Map<Item, Integer> levels = Map.of(ModItems.IRON_GLAIVE.get(), 1, ModItems.DIAMOND_GLAIVE.get(), 2);
        levels.forEach((glaive, level) -> {
            ItemStack stack = World.enchanted(glaive, ModEnchantments.WHIRLWIND.get(), level);
            Pig pig = null;
            // Hits fresh pigs until the first hit that starts the glaive's cooldown, which leaves
            // pig as the one thrown. The 300 cap stops the loop if the throw never happens.
            for (int i = 0; i < 300 && w.player.m_36335_().getRemaining(glaive) == 0; i++) {
                pig = w.add(new Pig(w.level), 1, 0, 0);
                // The pig is given a known motion before the hit, so the values checked after it
                // come from the throw.
                pig.m_20334_(0.4, 0.1, 0);
                w.hit(stack, pig);
            }
            // A throw starts a 35-tick cooldown at once.
            assertEquals(35, w.player.m_36335_().getRemaining(glaive));
            // The first throw sets motion to (0.8, 0.9) at level 1 and to (1.0, 1.1) at level 2.
            double x = level == 1 ? 0.8 : 1.0, y = level == 1 ? 0.9 : 1.1;
            assertMotion(x, y, 0, pig);
            int particles = w.level.getParticles().size();
            w.tick(9);
            assertMotion(x, y, 0, pig);
            w.tick(1);
            // On the tenth tick the second throw zeroes x and adds 0.75 to y, e.g. 0.9 becomes
            // 1.65 at level 1.
            assertMotion(0, y + 0.75, 0, pig);
            // The first particle recorded after the throw is the 24-count cloud from the second
            // throw.
            var cloud = w.level.getParticles().get(particles);
            assertEquals(ParticleTypes.f_123796_, cloud.type());
            assertEquals(24, cloud.count());
            // 35 minus the 10 ticks that have passed leaves 25.
            assertEquals(25, w.player.m_36335_().getRemaining(glaive));
            // while the glaive cools down, no throw
            Pig calm = w.hit(stack, w.add(new Pig(w.level), 1, 0, 0));
            assertMotion(0, 0, 0, calm);
        });
    }
}

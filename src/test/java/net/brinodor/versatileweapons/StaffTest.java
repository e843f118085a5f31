/*
 * Tests the flame, ice and druid staffs: firing while held and the cooldowns set on release, the
 * crouching release that throws firebombs, fire and freezing on melee hits, where a flamebolt puts
 * fire, and the razorthorn. Each test builds a World, puts the staff in the main hand with hold,
 * and drives it with use, releaseUsingItem and w.tick. w.all lists entities of a class, w.floor
 * lays ground, and the level keeps the particles, sounds and explosions that the assertions read.
 */
package net.brinodor.versatileweapons;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.brinodor.versatileweapons.entity.Firebomb;
import net.brinodor.versatileweapons.entity.Flamebolt;
import net.brinodor.versatileweapons.entity.Razorthorn;
import net.brinodor.versatileweapons.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Blocks;

class StaffTest {
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    /**
     * Returns the same stack placed in the hand, so later checks on damage and cooldown read the
     * held item.
     */
    private static ItemStack hold(World w, Item item) {
        ItemStack stack = new ItemStack(item);
        w.player.setItemInHand(HAND, stack);
        return stack;
    }

    // A bolt at once and every 5 ticks while held, 1 durability each; release cools 5 a bolt.
    @Test
    void flameStaffFiresWhileHeldAndCoolsByBoltsFired() {
        World w = new World();
        ItemStack staff = hold(w, ModItems.FLAME_STAFF.get());
        staff.use(w.level, w.player, HAND);
        assertEquals(1, w.all(Flamebolt.class).size());
        w.tick(11);
        // Over 11 ticks more bolts come at ticks 5 and 10, making 3, and each one costs a point of
        // m_41773_.
        assertEquals(3, w.all(Flamebolt.class).size());
        assertEquals(3, staff.m_41773_());
        w.player.releaseUsingItem();
        // Releasing after 3 bolts gives 3 × 5 = 15 ticks of cooldown.
        assertEquals(15, w.player.m_36335_().getRemaining(staff.m_41720_()));
        w.tick(20);
        // No bolts come after release, and the damage value stays put.
        assertEquals(3, w.all(Flamebolt.class).size());
        assertEquals(3, staff.m_41773_());
        // a second player starts while the first still fires: each counts their own bolts
        ServerPlayer other = w.add(new ServerPlayer(w.server, w.level), 2, 0, 0);
        ItemStack second = new ItemStack(ModItems.FLAME_STAFF.get());
        other.setItemInHand(HAND, second);
        staff.use(w.level, w.player, HAND);
        w.tick(6);
        second.use(w.level, other, HAND);
        w.player.releaseUsingItem();
        // The first player fired at ticks 0 and 5, so 2 bolts give 10; the other player fired once
        // on use and gets 5.
        assertEquals(10, w.player.m_36335_().getRemaining(staff.m_41720_()));
        other.releaseUsingItem();
        assertEquals(5, other.m_36335_().getRemaining(second.m_41720_()));
    }

    @Test
    void flameStaffStopsAfterThirtyBolts() {
        World w = new World();
        ItemStack staff = hold(w, ModItems.FLAME_STAFF.get());
        staff.use(w.level, w.player, HAND);
        w.tick(150);
        // A bolt at tick 0 and every 5 ticks up to tick 145 makes 30, and no more come.
        assertEquals(30, w.all(Flamebolt.class).size());
        assertEquals(30, staff.m_41773_());
        // The cooldown reaches 30 × 5 = 150 while the staff is still in use, as m_6117_ shows on
        // the next line.
        assertEquals(150, w.player.m_36335_().getRemaining(staff.m_41720_()));
        assertTrue(w.player.m_6117_());
        w.tick(50);
        assertEquals(30, w.all(Flamebolt.class).size());
        w.player.releaseUsingItem();
    }

    // Crouching release: the firebombs explode on what they hit and vanish.
    @Test
    void crouchingReleaseThrowsTwoFirebombs() {
        World w = new World();
        w.floor(0, 20);
        ItemStack staff = hold(w, ModItems.FLAME_STAFF.get());
        staff.use(w.level, w.player, HAND);
        w.player.setShiftKeyDown(true);
        w.player.releaseUsingItem();
        List<Firebomb> bombs = w.all(Firebomb.class);
        // A crouching release throws 2 firebombs and sets 70 ticks of cooldown, which has fallen
        // to 60 after 10 ticks.
        assertEquals(2, bombs.size());
        assertEquals(70, w.player.m_36335_().getRemaining(staff.m_41720_()));
        w.tick(10);
        assertEquals(60, w.player.m_36335_().getRemaining(staff.m_41720_()));
        // Throwing plays the firecharge use sound at pitch 1.5.
        assertTrue(w.level.getSounds().stream().anyMatch(s -> s.sound().m_11660_().getPath().equals("item.firecharge.use") && s.pitch() == 1.5F));
        w.tick(30);
        assertTrue(bombs.stream().allMatch(Entity::isRemoved));
        List<Float> radii = w.level.getExplosions().stream().map(Explosion::radius).toList();
        // Each bomb made one explosion of radius 1.75.
        assertEquals(List.of(1.75F, 1.75F), radii);
    }

    @Test
    void firebombHittingAnEntityExplodesAndTakesItsArrowBack() {
        World w = new World();
        w.floor(0, 20);
        Zombie zombie = w.add(new Zombie(w.level), 0, 0, 4.5);
        w.player.setXRot(-30); // the flamebolt flies over the zombie
        hold(w, ModItems.FLAME_STAFF.get()).use(w.level, w.player, HAND);
        w.player.setShiftKeyDown(true);
        w.player.releaseUsingItem();
        w.tick(40);
        // The zombie is hurt, and m_21234_ reads 0 after the firebomb hit.
        assertTrue(zombie.m_21223_() < 20);
        assertEquals(0, zombie.m_21234_());
        List<Float> radii = w.level.getExplosions().stream().map(Explosion::radius).toList();
        // Both sizes must show up: 2.0 and the firebombs' 1.75.
        assertTrue(radii.contains(2.0F), radii.toString());
        assertTrue(radii.contains(1.75F), radii.toString());
    }

    @Test
    void flameStaffHitSetsOnFire() {
        World w = new World();
        ItemStack staff = hold(w, ModItems.FLAME_STAFF.get());
        Zombie zombie = w.add(new Zombie(w.level), 0, 0, 1);
        w.player.attack(zombie);
        // A melee hit with the staff gives 60 through m_20094_ and costs 1 point of m_41773_.
        assertEquals(60, zombie.m_20094_());
        assertEquals(1, staff.m_41773_());
        assertEquals(List.of("", "Spells:", "Scorching Flames", "Eruptive Shot", "Firebombs"), w.tooltip(staff));
    }

    // Fire on the entity hit, fire above the block hit, trail particles.
    @Test
    void flameboltSetsFire() {
        World w = new World();
        w.floor(0, 10);
        Zombie zombie = w.add(new Zombie(w.level), 0, 0, 4);
        ItemStack staff = hold(w, ModItems.FLAME_STAFF.get());
        staff.use(w.level, w.player, HAND);
        w.player.releaseUsingItem();
        w.tick(2);
        // The bolt reaches the zombie 4 blocks ahead within 2 ticks and gives 160 through
        // m_20094_.
        assertEquals(160, zombie.m_20094_());
        assertTrue(w.level.getParticles().stream().anyMatch(p -> p.type() == ParticleTypes.f_175834_ && p.count() == 18));
        // At least two single f_123762_ particles are expected, along with the 18-count f_175834_
        // burst above.
        assertTrue(w.level.getParticles().stream().filter(p -> p.type() == ParticleTypes.f_123762_ && p.count() == 1).count() >= 2);

        // Waits out the 5-tick cooldown from the one-bolt release and lets the earlier bolt
        // finish.
        w.tick(20);
        boltThatHitsABlock(w, staff, 60);
        // At pitch 60 the bolt hits the ground, and the block at the origin becomes f_50083_.
        assertEquals(Blocks.f_50083_, w.level.m_8055_(new BlockPos(0, 0, 0)).m_60734_());
        assertTrue(w.level.getSounds().stream().anyMatch(s -> s.sound().m_11660_().getPath().equals("block.candle.extinguish")));

        // a bolt on the side of a wall: the block above the one hit is no air, and stays
        w.level.m_7731_(new BlockPos(0, 1, 3), Blocks.STONE.m_49966_(), 3);
        w.level.m_7731_(new BlockPos(0, 2, 3), Blocks.STONE.m_49966_(), 3);
        // One bolt's release sets 5 ticks of cooldown, so this wait lets the next use fire.
        w.tick(5);
        boltThatHitsABlock(w, staff, 0);
        assertEquals(Blocks.STONE, w.level.m_8055_(new BlockPos(0, 2, 3)).m_60734_());
    }

    /** One bolt at the pitch given; 5 ticks later it has hit a block and is gone. */
    private static void boltThatHitsABlock(World w, ItemStack staff, float xRot) {
        w.player.setXRot(xRot);
        staff.use(w.level, w.player, HAND);
        w.player.releaseUsingItem();
        w.tick(5);
        assertTrue(w.all(Flamebolt.class).isEmpty());
    }

    @Test
    void iceStaffFreezesAndCoolsDownAfterThreeBarrages() {
        World w = new World();
        ItemStack staff = hold(w, ModItems.ICE_STAFF.get());
        Zombie zombie = w.add(new Zombie(w.level), 0, 0, 1);
        w.player.attack(zombie);
        // A melee hit with the ice staff sets 160 frozen ticks on the target.
        assertEquals(160, zombie.getTicksFrozen());
        staff.use(w.level, w.player, HAND);
        assertTrue(w.player.m_6117_());
        w.player.releaseUsingItem();
        w.tick(29);
        // There is no cooldown for the first 29 ticks after release; on tick 30 it is set to 30,
        // so the cooldown only starts once the barrages are done.
        assertEquals(0, w.player.m_36335_().getRemaining(staff.m_41720_()));
        w.tick(1);
        assertEquals(30, w.player.m_36335_().getRemaining(staff.m_41720_()));
        assertEquals(List.of("", "Spells:", "Icicle Pellets", ""), w.tooltip(staff));
    }

    @Test
    void druidStaffShootsARazorthorn() {
        World w = new World();
        w.floor(0, 10);
        ItemStack staff = hold(w, ModItems.DRUID_STAFF.get());
        Zombie zombie = w.add(new Zombie(w.level), 0, 0, 5);
        staff.use(w.level, w.player, HAND);
        assertEquals(1, w.all(Razorthorn.class).size());
        // Use shoots a thorn at once and sets a 30-tick cooldown, so the second use during it adds
        // no thorn.
        assertEquals(30, w.player.m_36335_().getRemaining(staff.m_41720_()));
        staff.use(w.level, w.player, HAND);
        assertEquals(1, w.all(Razorthorn.class).size());
        w.tick(4);
        // Within 4 ticks the thorn reaches the zombie 5 blocks ahead and takes off 4, leaving 16.
        assertEquals(16, zombie.m_21223_());
        assertEquals(List.of("", "Spells:", "Razor Thorn", ""), w.tooltip(staff));
    }
}

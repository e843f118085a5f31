/*
 * Exercises the mod's thrown weapons on a test World. Each test builds a fresh server, usually
 * with a stone floor, and has the player use an item or spawn a thrown knife. It then advances
 * server ticks and checks the explosions, particles, sounds and entities that the level recorded.
 * Bombs and their shrapnel, diamond knives and dynamite are covered, including tick timing, damage
 * with enchantments, lightning, saving and reloading, and who may pick a knife up. The static
 * helpers share one hand, so the stack that hold places is the one each use acts on.
 */
package net.brinodor.versatileweapons;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.brinodor.versatileweapons.enchantment.ModEnchantments;
import net.brinodor.versatileweapons.entity.BombProjectileEntity;
import net.brinodor.versatileweapons.entity.ShrapnelProjectileEntity;
import net.brinodor.versatileweapons.item.ModItems;
import net.brinodor.versatileweapons.item.throwingItems.dynamite.dynamiteItem;
import net.brinodor.versatileweapons.item.throwingItems.throwingknives.thrownentity.ThrownDiamondKnife;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Blocks;

class ThrowableTest {
    /**
     * Every helper and test holds and uses items in this one hand, so hold and use must agree on
     * it.
     */
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    /**
     * Returns the very stack it placed, so a test can keep using it and watch its count change, as
     * bombs going from 3 to 2.
     */
    private static ItemStack hold(World w, ItemStack stack) {
        w.player.setItemInHand(HAND, stack);
        return stack;
    }

    /**
     * Matches the sound path and the exact float volume together, so the knife hit at 1.0 and the
     * thunder at 5.0 are told apart.
     */
    private static boolean played(World w, String sound, float volume) {
        return w.level.getSounds().stream().anyMatch(s -> s.sound().m_11660_().getPath().equals(sound) && s.volume() == volume);
    }

    /**
     * Spawns the knife from the given stack without any item use, so no cooldown or count change
     * applies. Tests pass dy = 0 to reach a target standing ahead at z = 4, and dy = -1 to land it
     * in the floor.
     */
    private static ThrownDiamondKnife throwKnife(World w, ItemStack stack, double dy) {
        ThrownDiamondKnife knife = new ThrownDiamondKnife(w.level, w.player, stack);
        knife.m_6686_(0, dy, 1, 2.5F, 0);
        w.level.m_7967_(knife);
        return knife;
    }

    // Thrown with a sound, 15-tick cooldown (no throw during it), one bomb used (none in creative); 1.75 on a block.
    @Test
    void bombIsThrownAndExplodesOnABlock() {
        World w = new World();
        w.floor(0, 20);
        ItemStack bombs = hold(w, new ItemStack(ModItems.BOMB.get(), 3));
        bombs.use(w.level, w.player, HAND);
        BombProjectileEntity bomb = w.all(BombProjectileEntity.class).get(0);
        assertTrue(played(w, "entity.snowball.throw", 0.5F));
        assertEquals(15, w.player.m_36335_().getRemaining(bombs.m_41720_()));
        assertEquals(2, bombs.getCount());
        bombs.use(w.level, w.player, HAND);
        assertEquals(2, bombs.getCount());
        assertEquals(1, w.all(BombProjectileEntity.class).size());
        // Thirty ticks let the thrown bomb land and explode, and exactly one explosion must
        // result, with the bomb as its source.
        w.tick(30);
        assertTrue(bomb.isRemoved());
        List<Explosion> explosions = w.level.getExplosions();
        assertEquals(1, explosions.size());
        assertEquals(bomb, explosions.get(0).source());
        assertEquals(1.75F, explosions.get(0).radius());
        // Three particles of this type go with the block hit; the entity test expects 5 for the
        // hit on a zombie.
        assertTrue(w.level.getParticles().stream().anyMatch(p -> p.type() == ParticleTypes.f_123813_ && p.count() == 3));

        // By now 30 ticks have passed, so the 15-tick wait is over; with this flag set, the count
        // must still stay 2.
        w.player.m_150110_().f_35937_ = true;
        bombs.use(w.level, w.player, HAND);
        assertEquals(2, bombs.getCount());
        assertEquals(1, w.all(BombProjectileEntity.class).size());
    }

    @Test
    void bombExplodesHarderOnAnEntity() {
        World w = new World();
        w.floor(0, 20);
        // The zombie stands 3 blocks ahead on the floor, so the bomb meets it within 10 ticks. The
        // explosion must be 1.975 instead of 1.75 and centred on the zombie, with the two
        // positions compared as text.
        Zombie zombie = w.add(new Zombie(w.level), 0, 0, 3);
        hold(w, new ItemStack(ModItems.BOMB.get())).use(w.level, w.player, HAND);
        w.tick(10);
        Explosion explosion = w.level.getExplosions().get(0);
        assertEquals(1.975F, explosion.radius());
        assertEquals(zombie.m_20182_().toString(), explosion.position().toString());
        assertTrue(w.level.getParticles().stream().anyMatch(p -> p.type() == ParticleTypes.f_123813_ && p.count() == 5));
    }

    // Bounce and split: the shrapnel leave a trail and explode 1.75 on what they hit.
    @Test
    void bombBouncesWhenAProjectilePassesThenSplitsIntoShrapnel() {
        World w = new World();
        w.floor(0, 20);
        // The throw starts 10 blocks above the floor, unlike the other tests.
        w.player.setPos(0.5, 10, 0.5);
        hold(w, new ItemStack(ModItems.BOMB.get())).use(w.level, w.player, HAND);
        BombProjectileEntity bomb = w.all(BombProjectileEntity.class).get(0);
        // The staff's use launches a projectile past the bomb; one tick later the bomb's velocity
        // must be 0.35 upward and 0 along z.
        hold(w, new ItemStack(ModItems.DRUID_STAFF.get())).use(w.level, w.player, HAND);
        w.tick(1);
        assertEquals(0.35, bomb.m_20184_().f_82480_, 1e-6);
        assertEquals(0, bomb.m_20184_().f_82481_);
        // The split comes 30 ticks after the throw: the bomb is still whole after 1 + 28 ticks and
        // gone after one more.
        w.tick(28);
        assertFalse(bomb.isRemoved());
        assertTrue(w.all(ShrapnelProjectileEntity.class).isEmpty());
        w.tick(1);
        assertTrue(bomb.isRemoved());
        List<ShrapnelProjectileEntity> shrapnel = w.all(ShrapnelProjectileEntity.class);
        assertEquals(4, shrapnel.size());
        // Each of the four pieces must sit in a different block.
        assertEquals(4, shrapnel.stream().map(Entity::m_20183_).distinct().count());
        // A zombie goes on the floor under the first piece. The particle count taken here lets the
        // trail check below see only particles made after this point.
        Zombie zombie = w.add(new Zombie(w.level), shrapnel.get(0).m_20185_(), 0, shrapnel.get(0).m_20189_());
        int before = w.level.getParticles().size();
        // No explosion for 4 ticks, then exactly one, of 1.9, on the fifth; 20 or more single
        // particles of this type must appear alongside it.
        w.tick(4);
        assertTrue(w.level.getExplosions().isEmpty());
        w.tick(1);
        assertEquals(List.of(1.9F), w.level.getExplosions().stream().map(Explosion::radius).toList());
        assertTrue(w.level.getParticles().subList(before, w.level.getParticles().size()).stream()
                .filter(p -> p.type() == ParticleTypes.f_123762_ && p.count() == 1).count() >= 20);

        // Thirty more ticks remove every piece. After the first explosion come four more, all 1.75
        // with shrapnel as the source, one of them at the zombie, whose m_21223_ must drop below
        // 20.
        w.tick(30);
        assertTrue(shrapnel.stream().allMatch(Entity::isRemoved));
        List<Explosion> blasts = w.level.getExplosions().subList(1, w.level.getExplosions().size());
        assertEquals(4, blasts.size());
        assertTrue(blasts.stream().allMatch(e -> e.radius() == 1.75F && e.source() instanceof ShrapnelProjectileEntity));
        assertTrue(blasts.stream().anyMatch(e -> e.position().toString().equals(zombie.m_20182_().toString())));
        assertTrue(zombie.m_21223_() < 20);
    }

    // 4.5 + the stack's bonus for the target, the owner's enchantments act, the knife bounces back.
    @Test
    void knifeHitDealsItsBonusAndBouncesBack() {
        World w = new World();
        w.floor(0, 20);
        // Only the held sword has FROST_ASPECT and only the knife's stack has VENDETTA, so the 300
        // frozen ticks and the drop to 13.0 each trace to one stack.
        hold(w, World.enchanted(Items.IRON_SWORD, ModEnchantments.FROST_ASPECT.get(), 1));
        Pillager pillager = w.add(new Pillager(w.level), 0, 0, 4);
        ThrownDiamondKnife knife = throwKnife(w, World.enchanted(Items.IRON_SWORD, ModEnchantments.VENDETTA.get(), 1), 0);
        w.tick(2);
        assertEquals(13.0F, pillager.m_21223_());
        assertEquals(300, pillager.getTicksFrozen());
        assertTrue(knife.m_20184_().f_82481_ < 0);
        assertTrue(played(w, "item.trident.hit", 1.0F));
        // With no CHANNELING and no storm, no bolt may appear.
        assertTrue(w.all(LightningBolt.class).isEmpty());
    }

    @Test
    void channelingKnifeCallsLightningUnderOpenSkyInAThunderstorm() {
        World w = new World();
        w.floor(0, 30);
        // Storm on; the first knife hits a zombie under open sky near x = 0.
        w.level.setWeather(true, true);
        ItemStack channeling = World.enchanted(Items.IRON_SWORD, Enchantments.CHANNELING, 1);
        w.add(new Zombie(w.level), 0, 0, 4);
        throwKnife(w, channeling, 0);
        w.tick(3);
        // The second throw is from x = 10, with stone at y = 6 above the zombie there, so only the
        // first hit may bring a bolt, checked at x = 0.5.
        w.player.setPos(10, 0, 0);
        w.add(new Zombie(w.level), 10, 0, 4);
        w.level.m_7731_(new BlockPos(10, 6, 4), Blocks.STONE.m_49966_(), 3);
        throwKnife(w, channeling, 0);
        w.tick(3);
        List<LightningBolt> bolts = w.all(LightningBolt.class);
        assertEquals(1, bolts.size());
        assertEquals(0.5, bolts.get(0).m_20185_());
        assertSame(w.player, bolts.get(0).getCause());
        assertTrue(played(w, "item.trident.thunder", 5.0F));
    }

    @Test
    void knifeKeepsItsStackAndOnlyItsOwnerPicksItUp() {
        World w = new World();
        w.floor(0, 20);
        ItemStack stack = World.enchanted(Items.IRON_SWORD, ModEnchantments.VENDETTA.get(), 2);
        ThrownDiamondKnife knife = throwKnife(w, stack, -1);
        // After 1210 ticks the knife must still lie in the ground, not removed.
        w.tick(1210);
        assertTrue(knife.isInGround());
        assertFalse(knife.isRemoved());
        // When another player touches the original knife, it stays. The reloaded copy below is
        // taken by that player, with VENDETTA 2 kept on the picked-up stack.
        ServerPlayer other = new ServerPlayer(w.server, w.level);
        knife.m_6123_(other);
        assertFalse(knife.isRemoved());

        ThrownDiamondKnife loaded = (ThrownDiamondKnife) knife.m_6095_().m_20615_(w.level); // reloaded from its own type
        loaded.load(knife.saveWithoutId(new CompoundTag()));
        loaded.m_6123_(other);
        assertTrue(loaded.isRemoved());
        assertEquals(2, other.m_150109_().items.get(0).getEnchantmentLevel(ModEnchantments.VENDETTA.get()));

        // The owner takes the original back and gains one iron sword.
        knife.m_6123_(w.player);
        assertTrue(knife.isRemoved());
        assertEquals(1, w.player.m_150109_().countItem(Items.IRON_SWORD));

        ThrownDiamondKnife returning = throwKnife(w, stack, 0);
        // Even with pickup set to DISALLOWED, a knife with no physics is taken back when its owner
        // touches it, for two swords in all.
        returning.f_36705_ = ThrownDiamondKnife.Pickup.DISALLOWED;
        returning.setNoPhysics(true);
        returning.m_6123_(w.player);
        assertTrue(returning.isRemoved());
        assertEquals(2, w.player.m_150109_().countItem(Items.IRON_SWORD));
    }

    @Test
    void dynamiteCoolsDownAndIsRefusedWhileCooling() {
        World w = new World();
        // A fresh dynamiteItem instance, not a registered one, in a stack of one.
        ItemStack dynamite = hold(w, new ItemStack(new dynamiteItem(new Item.Properties())));
        assertEquals(InteractionResult.SUCCESS, dynamite.use(w.level, w.player, HAND).getResult());
        // The wait is 40 ticks: a use after 39 ticks returns PASS, and after one more tick it
        // returns SUCCESS again.
        assertEquals(40, w.player.m_36335_().getRemaining(dynamite.m_41720_()));
        w.tick(39);
        assertEquals(InteractionResult.PASS, dynamite.use(w.level, w.player, HAND).getResult());
        w.tick(1);
        assertEquals(InteractionResult.SUCCESS, dynamite.use(w.level, w.player, HAND).getResult());
        // Two successful uses leave the count at 1.
        assertEquals(1, dynamite.getCount());
    }
}

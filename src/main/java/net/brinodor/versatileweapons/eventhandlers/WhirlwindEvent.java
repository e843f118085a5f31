/*
 * execute takes an entity that was hit and the entity behind the hit, and reads the Whirlwind
 * level on the source's m_21205_ item (an empty stack when the source isn't living). When the
 * source is a Player and that item's m_41519_ cooldown check passes, a random roll may launch the
 * hit entity. A launch scales horizontal motion, adds upward motion and puts the held item on a 35
 * cooldown through m_41524_. After a delay of 10 passed to VersatileWeapons.queueServerWork, a
 * second step zeroes horizontal motion, adds 0.75 upward and spawns particles.
 */
package net.brinodor.versatileweapons.eventhandlers;

import net.brinodor.versatileweapons.VersatileWeapons;
import net.brinodor.versatileweapons.enchantment.ModEnchantments;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class WhirlwindEvent {
    private static final double WHIRLWIND_LEVEL_ONE_MULTIPLIER = 2.0;
    private static final double WHIRLWIND_LEVEL_TWO_MULTIPLIER = 2.5;
    private static final double Y_VELOCITY_LEVEL_ONE = 0.8;
    private static final double Y_VELOCITY_LEVEL_TWO = 1.0;
    private static final double PARTICLE_Y_OFFSET = 1.25;

    public static void execute(LevelAccessor world, LivingEntity entity, Entity sourceEntity) {
        if(entity == null || sourceEntity == null)
            return;

        // Only levels 1 and 2 do anything; a level of 3 or more falls into neither branch. The
        // random roll comes before the Player and cooldown checks, so a non-player source may pass
        // the roll but never launches.
        int whirlwindLevel = EnchantmentHelper.m_44843_(ModEnchantments.WHIRLWIND.get(), sourceEntity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_);
        // Level 1 succeeds when Math.random() <= 0.3, on about 30% of hits, and level 2 uses 0.4.
        if(whirlwindLevel == 1 && Math.random() <= 0.3) {
            if(sourceEntity instanceof Player player) {
                ItemStack mainHandItem = player.m_21205_();
                if (!player.m_36335_().m_41519_(mainHandItem.m_41720_())) {
                    applyWhirlwindEffect(entity, WHIRLWIND_LEVEL_ONE_MULTIPLIER, Y_VELOCITY_LEVEL_ONE, world);
                    player.m_36335_().m_41524_(mainHandItem.m_41720_(), 35);
                }
            }
        } else {
            if (whirlwindLevel == 2 && Math.random() <= 0.4) {
                if (sourceEntity instanceof Player player) {
                    ItemStack mainHandItem = player.m_21205_();
                    if (!player.m_36335_().m_41519_(mainHandItem.m_41720_())) {
                        applyWhirlwindEffect(entity, WHIRLWIND_LEVEL_TWO_MULTIPLIER, Y_VELOCITY_LEVEL_TWO, world);
                        player.m_36335_().m_41524_(mainHandItem.m_41720_(), 35);
                    }
                }
            }
        }
    }

    private static void applyWhirlwindEffect(LivingEntity entity, double multiplier, double yVelocity, LevelAccessor world) {
        // Example at level 1: motion (0.2, 0.0, -0.1) becomes (0.4, 0.8, -0.2); at level 2 it
        // becomes (0.5, 1.0, -0.25).
        Vec3 newMotion = new Vec3(
                entity.m_20184_().f_82479_ * multiplier,
                entity.m_20184_().f_82480_ + yVelocity,
                entity.m_20184_().f_82481_ * multiplier
        );
        entity.m_20256_(newMotion);

        VersatileWeapons.queueServerWork(10, () -> {
            // The deferred step reads the entity's motion when it runs, not newMotion, so any
            // change made during the delay carries into the new Y value.
            entity.m_20256_(new Vec3(0, entity.m_20184_().f_82480_ + 0.75, 0));
            if (world instanceof ServerLevel level) {
                level.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), entity.m_20186_() - PARTICLE_Y_OFFSET, entity.m_20189_(), 24, 0.1, 0.2, 0.1, 0.025);
            }
        });
    }
}

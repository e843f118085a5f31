/*
 * Thrown bomb projectile that emits trail particles every tick and explodes where it hits, but
 * only where the level's m_5776_ is false. A block hit explodes at the bomb's own block position,
 * while an entity hit explodes slightly stronger at the struck entity's coordinates. m_271807_
 * offers a second path: the bomb hops upward, then after a queued delay splits through BombSplit
 * and explodes a little later. Each hit path ends with m_146870_, and m_8119_ calls it as well
 * once m_20096_ reports true, so a bomb lasts only until its first collision or landing.
 */
package net.brinodor.versatileweapons.entity;

import net.brinodor.versatileweapons.VersatileWeapons;
import net.brinodor.versatileweapons.entity.EntityParticles.BombHitBlockParticles;
import net.brinodor.versatileweapons.entity.EntityParticles.BombHitEntityParticles;
import net.brinodor.versatileweapons.entity.EntityParticles.BombParticles;
import net.brinodor.versatileweapons.eventhandlers.BombSplit;
import net.brinodor.versatileweapons.item.ModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class BombProjectileEntity extends ThrowableItemProjectile {

    public BombProjectileEntity(EntityType<? extends ThrowableItemProjectile> entityType, Level level) {
        super(entityType, level);
    }

    public BombProjectileEntity(Level world) {
        // This constructor and the next call get on the ModEntities registry object, so they can
        // only run after entity registration has happened.
        super(ModEntities.BOMB_PROJECTILE.get(), world);
    }

    public BombProjectileEntity(Level world, LivingEntity livingEntity) {
        super(ModEntities.BOMB_PROJECTILE.get(), livingEntity, world);
    }

    @Override
    protected Item m_7881_() {
        return ModItems.BOMB.get();
    }

    @Override
    public void m_8060_(BlockHitResult blockHitResult) {
        // Handle block collision
        if (!m_9236_().m_5776_()) {
            m_9236_().m_7605_(this, (byte) 3);
            // Particles appear at the struck block's coordinates, but the 1.75 explosion below
            // centres on the bomb's own block position.
            BombHitBlockParticles.execute(m_9236_(), blockHitResult.m_82425_().m_123341_(),
                    blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_());
            // Create explosion on hit
            m_9236_().m_254849_(this, m_20183_().m_123341_(), m_20183_().m_123342_(), m_20183_().m_123343_(), 1.75F, Level.ExplosionInteraction.TNT);
        }
        // Runs whatever m_5776_ returns, so every copy is removed even where no explosion is made.
        m_146870_(); // Remove the bomb
    }

    @Override
    public void m_5790_(EntityHitResult entityHitResult) {
        // Handle entity collision
        super.m_5790_(entityHitResult);
        Entity entity = entityHitResult.m_82443_();
        if (!m_9236_().m_5776_()) {
            m_9236_().m_7605_(this, (byte) 3);
            // The 1.975 strength here is above the block-hit value of 1.75, and the blast sits on
            // the entity's exact coordinates rather than on a block position.
            BombHitEntityParticles.execute(m_9236_(), entityHitResult.m_82443_().m_20185_(),
                    entityHitResult.m_82443_().m_20186_(), entityHitResult.m_82443_().m_20189_());
            // Create explosion on hit
            m_9236_().m_254849_(this, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1.975F, Level.ExplosionInteraction.TNT);
        }
        m_146870_(); // Remove the bomb
    }

    @Override
    public boolean m_271807_() {
        // Acts only when m_20072_ is false; otherwise it returns false and leaves motion
        // untouched.
        if (!m_20072_()) {
            m_20334_(0, 0.35F, 0); // Bounce upward
            // After a delay, split the bomb and explode shortly afterwards
            VersatileWeapons.queueServerWork(30, () -> {
                // Runs after a delay of 30. The m_6084_ check skips the split if the bomb has
                // already been removed, for example by hitting something first.
                if (m_6084_()) {
                    BombHitEntityParticles.execute(m_9236_(), m_20183_().m_123341_(),
                            m_20183_().m_123342_(), m_20183_().m_123343_());
                    BombSplit.execute(m_9236_(), m_20183_().m_123341_(),
                            m_20183_().m_123342_(), m_20183_().m_123343_());
                    // The explosion is queued 5 later, while m_146870_ below runs at once. The
                    // nested task therefore reads the position this object held when it was
                    // removed.
                    VersatileWeapons.queueServerWork(5, () -> {
                        m_9236_().m_254849_(this, m_20183_().m_123341_(),
                                m_20183_().m_123342_(), m_20183_().m_123343_(), 1.9F, Level.ExplosionInteraction.TNT);
                    });
                    m_146870_();
                }
            });
            // True reports that the hop and delayed split were scheduled.
            return true;
        }
        return false;
    }

    @Override
    public void m_6532_(HitResult hit) {
        // Handle generic hit result
        super.m_6532_(hit);
    }

    @Override
    public void m_8119_() {
        // Handle updates every tick
        super.m_8119_();
        // Particles are added at the exact coordinates every tick, before the landing check can
        // remove the bomb.
        BombParticles.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_());

        // Remove the bomb if it lands on a solid block
        if (m_20096_()) {
            m_146870_();
        }
    }
}

/*
 * A thrown projectile that leaves a particle trail each tick and explodes on impact. On a block or
 * entity hit it spawns ShrapnelHitParticles and a 1.75-power TNT-interaction explosion, both only
 * when m_5776_ on its level is false, then removes itself on either side. During its tick it also
 * removes itself, without exploding, once m_20096_ returns true. The last two constructors take
 * the entity type from ModEntities.SHRAPNEL_PROJECTILE, and the third also passes a shooter.
 */
package net.brinodor.versatileweapons.entity;

import net.brinodor.versatileweapons.entity.EntityParticles.ShrapnelHitParticles;
import net.brinodor.versatileweapons.entity.EntityParticles.ShrapnelParticles;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ShrapnelProjectileEntity extends ThrowableItemProjectile {

    protected Item m_7881_() {
        return ItemStack.f_41583_.m_41720_();
    }

    public ShrapnelProjectileEntity(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    public ShrapnelProjectileEntity(Level level) {
        super(ModEntities.SHRAPNEL_PROJECTILE.get(), level);
    }

    public ShrapnelProjectileEntity(Level level, LivingEntity shooter) {
        super(ModEntities.SHRAPNEL_PROJECTILE.get(), shooter, level);
    }

    @OnlyIn(Dist.CLIENT)
    public ItemStack m_7846_() {
        return new ItemStack(Blocks.f_50016_);
    }

    /**
     * Returns the same constant stack whose item m_7881_ reports.
     */
    public ItemStack getPickupItem() {
        return ItemStack.f_41583_;
    }

    @Override
    public void m_8060_(BlockHitResult hitResult) {
        if (!this.m_9236_().m_5776_()) {
            // Particles go to the hit block's integer coordinates, while the explosion below is
            // centred on the projectile's own block position, so the two need not coincide.
            ShrapnelHitParticles.execute(m_9236_(), hitResult.m_82425_().m_123341_(), hitResult.m_82425_().m_123342_(),
                    hitResult.m_82425_().m_123343_());
            m_9236_().m_254849_(this, this.m_20183_().m_123341_(),
                    this.m_20183_().m_123342_(),
                    this.m_20183_().m_123343_(), 1.75F,
                    Level.ExplosionInteraction.TNT);
        }
        // Removal sits outside the side check, so client copies are removed as well.
        this.m_146870_();
    }

    @Override
    public void m_5790_(EntityHitResult result) {
        super.m_5790_(result);

        Entity entity= result.m_82443_();

        if (!this.m_9236_().m_5776_()) {
            ShrapnelHitParticles.execute(m_9236_(), result.m_82443_().m_20185_(),
                    result.m_82443_().m_20186_(),
                    result.m_82443_().m_20189_());

            // Unlike the block case, this explosion uses the struck entity's exact double
            // coordinates.
            m_9236_().m_254849_(this, entity.m_20185_(), entity.m_20186_(),
                    entity.m_20189_(), 1.75F,
                    Level.ExplosionInteraction.TNT);
        }
        this.m_146870_();
    }

    public boolean m_271807_() {
        return false;
    }

    @Override
    public void m_6532_(HitResult hit) {
        super.m_6532_(hit);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // ShrapnelParticles has no side check, so this trail is emitted on both client and server
        // every tick.
        ShrapnelParticles.execute(m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());

        // Remove the projectile from the world if it hits the ground
        if (m_20096_()) {
            m_146870_();
        }
    }
}

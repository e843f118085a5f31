// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): a thrown projectile: hits, then flies on with drag and gravity 0.03.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, double x, double y, double z, Level level) {
        this(type, level);
        setPos(x, y, z);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.getEyeY() - 0.1, shooter.m_20189_(), level);
        setOwner(shooter);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        HitResult hit = findHitOnPath(this::findEntityOnPath);
        // Hits go straight to m_6532_; Forge first posts a projectile impact event that can cancel
        // them.
        if (hit != null && !isRemoved()) m_6532_(hit);
        Vec3 motion = m_20184_();
        m_20219_(m_20182_().add(motion));
        motion = motion.m_82490_(m_20072_() ? 0.8 : 0.99);
        m_20256_(isNoGravity() ? motion : motion.m_82546_(new Vec3(0, 0.03, 0)));
    }
}

// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): a projectile: its owner, shooting, and what its path hits.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.BiFunction;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    @Nullable
    private Entity owner;
    private boolean leftOwner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void setOwner(@Nullable Entity owner) {
        this.owner = owner;
    }

    @Nullable
    public Entity m_19749_() {
        return owner;
    }

    protected boolean m_150171_(Entity entity) {
        return owner != null && entity.m_20148_().equals(owner.m_20148_());
    }

    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        RandomSource random = m_9236_().m_213780_();
        Vec3 dir = new Vec3(x, y, z).m_82541_();
        dir = dir.add(new Vec3(random.nextGaussian(), random.nextGaussian(), random.nextGaussian()).m_82490_(0.0075 * inaccuracy));
        m_20256_(dir.m_82490_(velocity));
    }

    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double rad = Math.PI / 180.0;
        double x = -Math.sin(yRot * rad) * Math.cos(xRot * rad);
        double y = -Math.sin((xRot + roll) * rad);
        double z = Math.cos(yRot * rad) * Math.cos(xRot * rad);
        m_6686_(x, y, z, velocity, inaccuracy);
        Vec3 motion = shooter.m_20184_();
        m_20256_(m_20184_().add(new Vec3(motion.f_82479_, shooter.m_20096_() ? 0 : motion.f_82480_, motion.f_82481_)));
    }

    protected void m_6532_(HitResult result) {
        if (result instanceof EntityHitResult entityHit) m_5790_(entityHit);
        else if (result instanceof BlockHitResult blockHit) m_8060_(blockHit);
    }

    protected void m_5790_(EntityHitResult result) {
    }

    /**
     * Empty here; Minecraft passes the hit to the struck block state's onProjectileHit.
     */
    protected void m_8060_(BlockHitResult result) {
    }

    /** Asks the target whether a projectile can hit it; the owner only once the projectile has left it. */
    protected boolean canHitEntity(Entity target) {
        if (!target.m_271807_()) return false;
        // Only the owner itself is excluded; Minecraft also excludes anything sharing the owner's
        // root vehicle.
        return owner == null || leftOwner || target != owner;
    }

    @Override
    public void m_8119_() {
        // Only the owner's box is tested; Minecraft looks for any pickable entity near the path
        // that rides with the owner.
        if (!leftOwner) leftOwner = owner == null || !owner.m_20191_().intersects(m_20191_().m_82377_(1.0, 1.0, 1.0));
        super.m_8119_();
    }

    /** What this tick's motion hits: the nearest entity the search finds before the first non-air block, else that block. */
    @Nullable
    protected HitResult findHitOnPath(BiFunction<Vec3, Vec3, EntityHitResult> entitySearch) {
        Vec3 start = m_20182_(), end = start.add(m_20184_());
        BlockHitResult block = findBlockOnPath(start, end);
        EntityHitResult entity = entitySearch.apply(start, block != null ? block.getLocation() : end);
        return entity != null ? entity : block;
    }

    /** The first non-air block on the segment, if any. */
    @Nullable
    private BlockHitResult findBlockOnPath(Vec3 start, Vec3 end) {
        Vec3 path = end.m_82546_(start);
        int steps = Math.max(1, (int) Math.ceil(path.m_82553_() / 0.05));
        for (int i = 0; i <= steps; i++) {
            Vec3 at = start.add(path.m_82490_((double) i / steps));
            BlockPos pos = BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_);
            // Any non-air block, fluids included, counts as a full-cube hit; Minecraft clips
            // against collision shapes.
            if (!m_9236_().m_8055_(pos).m_60795_()) return new BlockHitResult(at, pos);
        }
        return null;
    }

    /** The nearest entity whose box the segment enters, among those near the path that can be hit. */
    @Nullable
    protected EntityHitResult findEntityOnPath(Vec3 start, Vec3 end) {
        AABB near = new AABB(start.f_82479_, start.f_82480_, start.f_82481_, end.f_82479_, end.f_82480_, end.f_82481_).m_82377_(1.0, 1.0, 1.0);
        EntityHitResult best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Entity target : m_9236_().getEntities()) {
            if (target == this || target.isRemoved() || !target.m_20191_().intersects(near) || !canHitEntity(target)) continue;
            Optional<Vec3> at = target.m_20191_().m_82377_(0.3, 0.3, 0.3).clip(start, end);
            if (at.isPresent() && start.distanceTo(at.get()) < bestDistance) {
                bestDistance = start.distanceTo(at.get());
                best = new EntityHitResult(target, at.get());
            }
        }
        return best;
    }
}

// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): an arrow: damage by speed, sticking in blocks, pickup.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class AbstractArrow extends Projectile {
    protected boolean f_36703_;
    protected int f_36704_;
    public Pickup f_36705_ = Pickup.DISALLOWED;
    public int shakeTime;
    private double baseDamage = 2.0;
    private int knockback;
    private int life;
    private boolean noPhysics;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
        this(type, level);
        setPos(x, y, z);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.getEyeY() - 0.1, shooter.m_20189_(), level);
        setOwner(shooter);
        if (shooter instanceof Player) f_36705_ = Pickup.ALLOWED;
    }

    public void m_36781_(double damage) {
        this.baseDamage = damage;
    }

    public void m_36735_(int knockback) {
        this.knockback = knockback;
    }

    public boolean m_36797_() {
        return noPhysics;
    }

    public void setNoPhysics(boolean noPhysics) {
        this.noPhysics = noPhysics;
    }

    public boolean isInGround() {
        return f_36703_;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (shakeTime > 0) shakeTime--;
        // Once in ground, the arrow never leaves it in this stub; Minecraft sets it falling again
        // when the block it sits in no longer holds it.
        if (f_36703_ && !noPhysics) {
            f_36704_++;
            m_6901_();
            return;
        }
        f_36704_ = 0;
        HitResult hit = findHitOnPath(this::m_6351_);
        if (hit != null && !noPhysics && !isRemoved()) m_6532_(hit);
        Vec3 motion = m_20184_();
        m_20219_(m_20182_().add(motion));
        motion = motion.m_82490_(m_20072_() ? 0.6 : 0.99);
        m_20256_(isNoGravity() || noPhysics ? motion : motion.m_82546_(new Vec3(0, 0.05, 0)));
    }

    @Nullable
    protected EntityHitResult m_6351_(Vec3 start, Vec3 end) {
        return findEntityOnPath(start, end);
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity target = result.m_82443_();
        // No random critical bonus or piercing is applied here, unlike Minecraft.
        int damage = (int) Math.ceil(Math.max(0, m_20184_().m_82553_() * baseDamage));
        Entity owner = m_19749_();
        DamageSource source = m_269291_().arrow(this, owner == null ? this : owner);
        int fireTicks = target.m_20094_();
        if (m_6060_() && !(target instanceof EnderMan)) target.m_20254_(5);
        if (target.m_6469_(source, damage)) {
            if (target instanceof EnderMan) return;
            if (target instanceof LivingEntity living) {
                if (!m_9236_().m_5776_()) living.m_21317_(living.m_21234_() + 1);
                if (knockback > 0) {
                    Vec3 push = m_20184_().m_82542_(1, 0, 1).m_82541_().m_82490_(knockback * 0.6);
                    living.m_5997_(push.f_82479_, 0.1, push.f_82481_);
                }
                if (!m_9236_().m_5776_() && owner instanceof LivingEntity livingOwner) {
                    EnchantmentHelper.m_44823_(living, livingOwner);
                    EnchantmentHelper.m_44896_(livingOwner, living);
                }
                m_7761_(living);
            }
            m_146870_();
        } else {
            target.m_7311_(fireTicks);
            m_20256_(m_20184_().m_82490_(-0.1));
            setYRot(m_146908_() + 180.0F);
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        Vec3 toHit = result.getLocation().m_82546_(m_20182_());
        m_20256_(toHit);
        Vec3 back = toHit.m_82541_().m_82490_(0.05);
        m_20219_(m_20182_().m_82546_(back));
        // Pitch is a fixed 1.2 here, where Minecraft divides 1.2 by a random factor.
        m_5496_(m_7239_(), 1.0F, 1.2F);
        f_36703_ = true;
        shakeTime = 7;
    }

    protected SoundEvent m_7239_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.hit"));
    }

    protected void m_7761_(LivingEntity target) {
    }

    protected abstract ItemStack m_7941_();

    protected boolean m_142470_(Player player) {
        return switch (f_36705_) {
            case ALLOWED -> player.m_150109_().m_36054_(m_7941_());
            case CREATIVE_ONLY -> player.m_150110_().f_35937_;
            default -> false;
        };
    }

    @Override
    public void m_6123_(Player player) {
        // Unlike Minecraft, player.take is not called, so no pickup animation is shown.
        if (!m_9236_().m_5776_() && (f_36703_ || noPhysics) && shakeTime <= 0 && m_142470_(player)) m_146870_();
    }

    protected void m_6901_() {
        if (++life >= 1200) m_146870_();
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        // Only these four values are saved; Minecraft also saves shake time, crit, pierce level
        // and more.
        tag.m_128405_("life", life);
        tag.m_128379_("inGround", f_36703_);
        tag.m_128405_("pickup", f_36705_.ordinal());
        tag.m_128347_("damage", baseDamage);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        life = tag.m_128451_("life");
        f_36703_ = tag.m_128471_("inGround");
        f_36705_ = Pickup.values()[tag.m_128451_("pickup")];
        baseDamage = tag.m_128459_("damage");
    }

    public enum Pickup {
        DISALLOWED, ALLOWED, CREATIVE_ONLY
    }
}

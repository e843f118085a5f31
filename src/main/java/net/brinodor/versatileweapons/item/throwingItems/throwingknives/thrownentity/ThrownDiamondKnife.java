/*
 * Defines a thrown knife projectile built on AbstractArrow that carries its own ItemStack. That
 * stack drives the enchantment damage bonus and the channeling lightning check, and a copy of it
 * is handed back on pickup. The stack and the dealtDamage flag are saved to and loaded from NBT.
 * Once dealtDamage is set, by the first entity hit or by m_8119_, m_6351_ returns null and no
 * further entities are hit.
 */
package net.brinodor.versatileweapons.item.throwingItems.throwingknives.thrownentity;

import javax.annotation.Nullable;

import net.brinodor.versatileweapons.entity.ModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ThrownDiamondKnife extends AbstractArrow {
    /**
     * Used when the EntityType constructor builds the entity. It is replaced by the shooter's
     * copied stack or by m_7378_.
     */
    private ItemStack diamondThrowingKnifeItem = new ItemStack(Items.f_42713_);
    private boolean dealtDamage;

    public ThrownDiamondKnife(EntityType<? extends ThrownDiamondKnife> entityType, Level level){
        super(entityType, level);
    }

    public ThrownDiamondKnife(Level level, LivingEntity shooter, ItemStack stack){
        super(ModEntities.THROWN_DIAMOND_KNIFE.get(), shooter, level);
        this.diamondThrowingKnifeItem = stack.m_41777_();

    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    // Stops dealing damage once the knife has been stuck in the ground for a few ticks
    public void m_8119_(){
        if(this.f_36704_>4){
            this.dealtDamage = true;
        }
        super.m_8119_();
    }

    protected ItemStack m_7941_() {
        // A fresh copy is returned on each call, so an inventory that takes it never shares the
        // stored stack.
        return this.diamondThrowingKnifeItem.m_41777_();
    }

    @Nullable
    protected EntityHitResult m_6351_(Vec3 startVec, Vec3 endVec) {
        return this.dealtDamage ? null : super.m_6351_(startVec, endVec);
    }

    protected void m_5790_(EntityHitResult hitResult) {
        Entity entity = hitResult.m_82443_();
        // Base damage. For a living target the m_44833_ bonus from the stored stack is added, so a
        // bonus of 2.5 gives 7.0.
        float damage = 4.5f;

        if (entity instanceof LivingEntity livingentity) {
            damage += EnchantmentHelper.m_44833_(this.diamondThrowingKnifeItem, livingentity.m_6336_());
        }

        Entity owner = this.m_19749_();

        // With no owner, the knife itself is passed as both source entities.
        DamageSource source = m_269291_().m_269525_(this, owner == null ? this : owner);

        // This is set before m_6469_ is tried, so even a hit that deals no damage ends further
        // entity hits.
        this.dealtDamage = true;

        SoundEvent soundevent = SoundEvents.f_12514_;



        if (entity.m_6469_(source, damage)) {

            // For this entity type the method returns here, which skips the velocity change, the
            // lightning check and the sound.
            if (entity.m_6095_() == EntityType.f_20566_) {
                return;
            }

            if (entity instanceof LivingEntity targetLiving) {

                if (owner instanceof LivingEntity livingOwner) {
                    EnchantmentHelper.m_44823_(targetLiving, owner);
                    EnchantmentHelper.m_44896_(livingOwner, targetLiving);
                }

                this.m_7761_(targetLiving);
            }
        }

        // Reverses and shrinks the velocity. For example, (1.0, 0.5, 0.0) becomes (-0.01, -0.05,
        // 0.0).
        this.m_20256_(this.m_20184_().m_82542_(-0.01, -0.1, -0.01));
        float volume = 1.0F;

        // Lightning needs a ServerLevel, m_46470_, a channeling stack and m_45527_ true at the
        // target's block. This check runs whether or not m_6469_ succeeded.
        if (this.m_9236_() instanceof ServerLevel && this.m_9236_().m_46470_() && this.isChanneling()) {

            BlockPos pos = entity.m_20183_();

            if (this.m_9236_().m_45527_(pos)) {

                LightningBolt lightningBolt = EntityType.f_20465_.m_20615_(this.m_9236_());

                if (lightningBolt != null) {
                    lightningBolt.m_20219_(Vec3.m_82539_(pos));
                    // The bolt is credited to the owner only when the owner is a ServerPlayer.
                    lightningBolt.m_20879_(owner instanceof ServerPlayer serverPlayer ? serverPlayer : null);
                    this.m_9236_().m_7967_(lightningBolt);
                    soundevent = SoundEvents.f_12521_;
                    volume = 5.0F;
                }
            }
        }

        this.m_5496_(soundevent, volume, 1.0F);
    }

    public boolean isChanneling() {
        return EnchantmentHelper.m_44936_(this.diamondThrowingKnifeItem);
    }

    protected boolean m_142470_(Player pl) {
        // && binds tighter than ||. On the second path m_36797_ and m_150171_ must both hold, and
        // the inventory's m_36054_ must accept a copy of the stored stack.
        return super.m_142470_(pl)
                || this.m_36797_() && this.m_150171_(pl) && pl.m_150109_().m_36054_(this.m_7941_());
    }

    protected SoundEvent m_7239_() {
        return SoundEvents.f_12515_;
    }

    public void m_6123_(Player pl) {
        // Passes to the inherited handling only when m_150171_ holds for this player or the knife
        // has no owner.
        if (this.m_150171_(pl) || this.m_19749_() == null) {
            super.m_6123_(pl);
        }
    }

    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);

        // Type 10 is the NBT compound id. If the key is missing or has another type, the current
        // stack is kept.
        if (tag.m_128425_("DiamondThrowingKnife", 10)) {
            this.diamondThrowingKnifeItem = ItemStack.m_41712_(tag.m_128469_("DiamondThrowingKnife"));
        }

        this.dealtDamage = tag.m_128471_("DealtDamage");
    }

    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128365_("DiamondThrowingKnife", this.diamondThrowingKnifeItem.m_41739_(new CompoundTag()));
        tag.m_128379_("DealtDamage", this.dealtDamage);
    }

    public void m_6901_() {
        // Calls the inherited method only when pickup is not ALLOWED.
        if (this.f_36705_ != Pickup.ALLOWED) {
            super.m_6901_();
        }
    }

    // Always rendered, regardless of distance
    public boolean m_6000_(double x, double y, double z) {
        return true;
    }
}

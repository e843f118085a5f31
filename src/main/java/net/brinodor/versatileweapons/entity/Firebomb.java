/*
 * Arrow-based firebomb that shows PROJECTILE_ITEM as its item, leaves a flame particle trail each
 * tick and is removed once f_36703_ is set. Hitting an entity runs FirebombHitsEntity at the
 * firebomb's own position, and hitting a block runs FirebombHit at the block's coordinates; both
 * make particles and an explosion there. shootTwoFirebombs is the launch path. It spawns a fast
 * low arc and a slow high arc from the same look direction, with shared damage and knockback, then
 * plays one sound.
 */
package net.brinodor.versatileweapons.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Marks ItemSupplier as a client-only interface, which matches the client marker on m_7846_.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class Firebomb extends AbstractArrow implements ItemSupplier {
    /**
     * One shared stack is returned by both item hooks, so every firebomb hands out this same
     * instance.
     */
    public static final ItemStack PROJECTILE_ITEM = new ItemStack(Blocks.f_50016_);

    /**
     * The packet is ignored and the FIREBOMB type is always used. ModEntities registers this
     * constructor as the custom client factory.
     */
    public Firebomb(PlayMessages.SpawnEntity packet, Level world) {
        super(ModEntities.FIREBOMB.get(), world);
    }

    public Firebomb(EntityType<? extends Firebomb> type, Level world) {
        super(type, world);
    }

    public Firebomb(EntityType<? extends Firebomb> type, double x, double y, double z, Level world) {
        super(type, x, y, z, world);
    }

    public Firebomb(EntityType<? extends Firebomb> type, LivingEntity entity, Level world) {
        super(type, entity, world);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Uses the Forge spawn packet so the client side builds the entity through that custom
        // factory.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public ItemStack m_7846_() {
        return PROJECTILE_ITEM;
    }

    @Override
    protected ItemStack m_7941_() {
        return PROJECTILE_ITEM;
    }

    @Override
    protected void m_7761_(LivingEntity entity) {
        super.m_7761_(entity);
        // After the parent handling, writes back the struck entity's m_21234_ value lowered by one
        // through m_21317_.
        entity.m_21317_(entity.m_21234_() - 1);
    }

    @Override
    public void m_5790_(EntityHitResult entityHitResult) {
        super.m_5790_(entityHitResult);
        // The explosion centres on the firebomb's own position, not on the struck entity.
        FirebombHitsEntity.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
    }

    @Override
    public void m_8060_(BlockHitResult blockHitResult) {
        super.m_8060_(blockHitResult);
        FirebombHit.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_());
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        FlameboltParticles.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_());
        // Removes the firebomb on the first tick that f_36703_ is true, after that tick's trail
        // particles.
        if (f_36703_) m_146870_();
    }

    public static void shootTwoFirebombs(Level world, LivingEntity entity, float power, double damage, int knockback) {
        // Fast firebomb
        double xVelFast = entity.m_20252_(1).f_82479_ * 2.0;
        double yVelFast = 0.75;
        double zVelFast = entity.m_20252_(1).f_82481_ * 2.0;
        Firebomb firebombFast = new Firebomb(ModEntities.FIREBOMB.get(), entity, world);
        // A last argument of zero adds no random spread.
        firebombFast.m_6686_(xVelFast, yVelFast, zVelFast, power * 2.0f, 0.0f);
        firebombFast.m_20225_(true);
        firebombFast.m_36781_(damage);
        firebombFast.m_36735_(knockback);
        world.m_7967_(firebombFast);

        // Slow firebomb
        double xVelSlow = entity.m_20252_(1).f_82479_ * 2.0;
        double yVelSlow = 1.5;
        double zVelSlow = entity.m_20252_(1).f_82481_ * 2.0;
        Firebomb firebombSlow = new Firebomb(ModEntities.FIREBOMB.get(), entity, world);
        firebombSlow.m_6686_(xVelSlow, yVelSlow, zVelSlow, power, 0.0f);
        firebombSlow.m_20225_(true);
        firebombSlow.m_36781_(damage);
        firebombSlow.m_36735_(knockback);
        // Each bomb is added to the world only after its motion, flag, damage and knockback are
        // set. The sound that follows uses a pitch of 1 + power, so power 1.5 gives 2.5.
        world.m_7967_(firebombSlow);

        // Play sound
        world.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")),
                SoundSource.PLAYERS, 1.0f, 1.0f + power);
    }
}

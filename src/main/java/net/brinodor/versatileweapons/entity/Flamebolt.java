/*
 * The flame staff's projectile, an arrow subclass. Its spawns reach clients through Forge's
 * spawning packet, and the client rebuilds the bolt with the packet constructor. Each tick emits
 * FlameboltParticles at its position. Each hit first lets the arrow code run, then hands the
 * struck entity, or the hit block's coordinates, to the matching Flamebolt procedure. shoot is the
 * only method here that aims and spawns a bolt.
 */
package net.brinodor.versatileweapons.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.util.RandomSource;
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

/**
 * The flame staff's bolt: sets what it hits on fire, or puts fire on the block it hits.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class Flamebolt extends AbstractArrow implements ItemSupplier {
    /**
     * Every bolt shares this one stack, and both item getters below return it.
     */
    public static final ItemStack PROJECTILE_ITEM = new ItemStack(Blocks.f_50016_);

    /**
     * The packet's contents are not read; the type comes from ModEntities.FLAMEBOLT, so that entry
     * must be registered before a client spawn.
     */
    public Flamebolt(PlayMessages.SpawnEntity packet, Level world) {
        super(ModEntities.FLAMEBOLT.get(), world);
    }

    public Flamebolt(EntityType<? extends Flamebolt> type, Level world) {
        super(type, world);
    }

    public Flamebolt(EntityType<? extends Flamebolt> type, LivingEntity entity, Level world) {
        super(type, entity, world);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Client-only, because the class keeps ItemSupplier only on the client.
     */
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
    public void m_5790_(EntityHitResult entityHitResult) {
        // The inherited hit logic runs first, and then the entity procedure runs with the bolt's
        // level.
        super.m_5790_(entityHitResult);
        FlameboltHitEntity.execute(this.m_9236_(), entityHitResult.m_82443_());
    }

    @Override
    public void m_8060_(BlockHitResult blockHitResult) {
        super.m_8060_(blockHitResult);
        // The hit position is passed as three separate coordinates taken from the BlockHitResult.
        FlameboltHitBlock.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_());
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        FlameboltParticles.execute(m_9236_(), m_20185_(), m_20186_(), m_20189_());
        // The check comes after the particles, so a bolt whose inherited f_36703_ flag is set
        // still emits one last batch before m_146870_.
        if (f_36703_) m_146870_();
    }

    /**
     * One silent bolt from the entity along its view, at power 2 and no spread.
     */
    public static Flamebolt shoot(Level world, LivingEntity entity, RandomSource source) {
        Flamebolt flamebolt = new Flamebolt(ModEntities.FLAMEBOLT.get(), entity, world);
        flamebolt.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, 2.0f, 0.0f);
        flamebolt.m_20225_(true);
        world.m_7967_(flamebolt);
        return flamebolt;
    }
}

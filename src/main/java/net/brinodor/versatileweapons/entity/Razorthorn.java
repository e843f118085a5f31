/*
 * The druid staff's projectile, an arrow subclass that spawns on clients through Forge's spawning
 * packet and is rebuilt there by the packet constructor. Unlike Flamebolt it adds no hit
 * procedures and no particles; its tick only adds the f_36703_ check after the arrow's own tick.
 * DruidStaffRangedItem calls shoot to aim and spawn one.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * The druid staff's thorn: only its hit's damage.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class Razorthorn extends AbstractArrow implements ItemSupplier {
    /**
     * Every thorn shares this one stack, and both item getters return it.
     */
    public static final ItemStack PROJECTILE_ITEM = new ItemStack(Blocks.f_50016_);

    /**
     * The packet's contents are not read; the type comes from ModEntities.RAZORTHORN.
     */
    public Razorthorn(PlayMessages.SpawnEntity packet, Level world) {
        super(ModEntities.RAZORTHORN.get(), world);
    }

    public Razorthorn(EntityType<? extends Razorthorn> type, Level world) {
        super(type, world);
    }

    public Razorthorn(EntityType<? extends Razorthorn> type, LivingEntity entity, Level world) {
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
    public void m_8119_() {
        super.m_8119_();
        // Once the inherited f_36703_ flag is set, the thorn calls m_146870_ right after that
        // tick's inherited logic.
        if (f_36703_) m_146870_();
    }

    /**
     * One silent thorn from the entity along its view, at power 2 and no spread.
     */
    public static Razorthorn shoot(Level world, LivingEntity entity, RandomSource source) {
        Razorthorn razorthorn = new Razorthorn(ModEntities.RAZORTHORN.get(), entity, world);
        razorthorn.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, 2.0f, 0.0f);
        razorthorn.m_20225_(true);
        world.m_7967_(razorthorn);
        return razorthorn;
    }
}

package net.brinodor.versatileweapons.eventhandlers;

import javax.annotation.Nullable;

import net.brinodor.versatileweapons.enchantment.ModEnchantments;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ReboundEvent {
    @SubscribeEvent
    public static void onPlayerCriticalHit(CriticalHitEvent event) {
        // The checks below read the attacker's main hand; the critical hit's target is the one
        // stopped or launched.
        execute(event, event.getEntity().m_9236_(), event.getTarget(), event.getEntity());
    }

    /**
     * This is a public entry point without an event; it runs the same logic, with the entity's own
     * main hand.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        execute(null, world, entity, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
        if (entity == null || sourceentity == null)
            return;
        boolean ReboundAirbourne = false;
        if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ModEnchantments.REBOUND.get()) > 0 && !(entity.m_6144_()) && entity.m_20096_() && !(ReboundAirbourne)) {
            // A target on the ground is stopped; one in the air is launched below.
            entity.m_20256_(new Vec3(0, 0, 0));
            ReboundAirbourne = (true);
        }
        if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ModEnchantments.REBOUND.get()) > 0 && !(entity.m_6144_()) && !(entity.m_20096_()) && !(ReboundAirbourne)) {
            // Velocity is set to a Vec3 of (0, 10, 0).
            entity.m_20256_(new Vec3(0, 10, 0));
            // The damage is 30 times the Rebound level, for example 60 at level 2.
            entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)),
                    30 * (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ModEnchantments.REBOUND.get()));
        }
        if (!(entity.m_20096_())) {
            ReboundAirbourne = (false);
        }
    }
}

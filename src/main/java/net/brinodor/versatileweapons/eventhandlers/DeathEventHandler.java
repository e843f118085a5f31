/*
 * On every LivingDeathEvent, calls m_146917_ with 0 on the dying entity, whatever its type.
 */
package net.brinodor.versatileweapons.eventhandlers;

import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
class DeathEventHandler {
    @SubscribeEvent
    public static void onEntityDead(LivingDeathEvent event) {
        event.getEntity().m_146917_(0);
    }
}

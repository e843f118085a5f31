/*
 * On the client only, during particle-provider registration on the mod bus, binds the SKULL
 * particle type to Skull::provider, which receives the type's sprite set.
 */
package net.brinodor.versatileweapons.particle;

import net.brinodor.versatileweapons.init.ModParticleTypes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "versatileweapons", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModParticleProviders {
    @SubscribeEvent
    public static void registerParticleProviders(RegisterParticleProvidersEvent event) {
        event.registerSpriteSet(ModParticleTypes.SKULL.get(), Skull::provider);
    }
}

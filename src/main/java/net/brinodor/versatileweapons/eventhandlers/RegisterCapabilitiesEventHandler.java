/*
 * Registers ITieredItemPickupCapability on the mod event bus and exposes its Capability handle as
 * INSTANCE for lookups elsewhere.
 */
package net.brinodor.versatileweapons.eventhandlers;

import net.brinodor.versatileweapons.item.throwingItems.capabilities.ITieredItemPickupCapability;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RegisterCapabilitiesEventHandler {
    /**
     * The handle comes from the anonymous token's type argument, which must match the interface
     * registered below.
     */
    public static final Capability<ITieredItemPickupCapability> INSTANCE = CapabilityManager.get(new CapabilityToken<ITieredItemPickupCapability>() {});

    @SubscribeEvent
    public static void RegisterCapabilities(RegisterCapabilitiesEvent event)
    {
        event.register(ITieredItemPickupCapability.class);
    }
}

/*
 * Registers one client-side key mapping and reacts to its press edge by sending a SpaceKeybind
 * packet to the server and running SpaceKeybind.pressAction locally, both with arguments 0 and 0.
 * The mapping is registered through the mod-bus registration event. A nested listener on the other
 * bus calls m_90859_ on it every client tick while the client's f_91080_ is null.
 */
package net.brinodor.versatileweapons.init;

import net.brinodor.versatileweapons.VersatileWeapons;
import net.brinodor.versatileweapons.network.SpaceKeybind;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModKeymappings {

    public static final KeyMapping SPACE_KEYBIND = new KeyMapping("key.dash_enchantment.space_keybind", 32, "key.categories.enchantments") {
        // Last state seen by m_7249_, kept so a held key fires only once: false then true fires,
        // while true then true does not.
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            // Fires only on a rising edge, after super has recorded the new state.
            if (this.isDownOld != isDown && isDown) {
                VersatileWeapons.PACKET_HANDLER.sendToServer(new SpaceKeybind(0, 0));
                SpaceKeybind.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
            }

            // Stored after the check so the next call compares against this call's state.
            this.isDownOld = isDown;
        }
    };

    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(SPACE_KEYBIND);
    }

    /**
     * No bus is given here, so this listener uses the annotation's default bus, unlike the mod-bus
     * outer class.
     */
    @Mod.EventBusSubscriber({Dist.CLIENT})
    public static class KeyEventListener {
        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            if (Minecraft.m_91087_().f_91080_ == null) {
                SPACE_KEYBIND.m_90859_();
            }

        }
    }
}

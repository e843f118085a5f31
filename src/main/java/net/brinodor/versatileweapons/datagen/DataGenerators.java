/*
 * Adds the mod's loot-modifier provider when the data-generation event fires on the mod bus.
 */
package net.brinodor.versatileweapons.datagen;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The data run's start: the loot modifier provider writes the server data.
 */
@Mod.EventBusSubscriber(modid = "versatileweapons", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        // The provider takes effect only when the event includes server data; otherwise it is
        // skipped.
        generator.addProvider(event.includeServer(), new ModGlobalLootModifiersProvider(generator.m_252792_()));
    }
}

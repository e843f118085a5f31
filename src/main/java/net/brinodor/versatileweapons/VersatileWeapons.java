/*
 * Entry point of the mod. When it is constructed, it hooks every content register onto the mod
 * event bus, registers the two network messages on one channel, and subscribes itself to the game
 * bus. It also holds a delayed-work queue: queueServerWork adds an action with a tick count, and
 * the END phase of each server tick counts every entry down and runs the entries that reach 0.
 */
package net.brinodor.versatileweapons;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.brinodor.versatileweapons.block.ModBlocks;
import net.brinodor.versatileweapons.custom.ModCreativeTab;
import net.brinodor.versatileweapons.effects.ModEffects;
import net.brinodor.versatileweapons.enchantment.ModEnchantments;
import net.brinodor.versatileweapons.entity.ModEntities;
import net.brinodor.versatileweapons.init.ModParticleTypes;
import net.brinodor.versatileweapons.item.ModItems;
import net.brinodor.versatileweapons.item.ModRangedWeaponItems;
import net.brinodor.versatileweapons.loot.ModLootModifiers;
import net.brinodor.versatileweapons.network.ModVariables;
import net.brinodor.versatileweapons.network.SpaceKeybind;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("versatileweapons")
public class VersatileWeapons {
    public static final String MODID = "versatileweapons";

    public VersatileWeapons() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        // These calls only hook the deferred registers; the entries themselves are created when
        // the bus fires the registry events.
        ModItems.register(bus);
        ModRangedWeaponItems.register(bus);
        ModEnchantments.register(bus);
        ModEntities.register(bus);
        ModEffects.register(bus);
        ModParticleTypes.register(bus);
        ModCreativeTab.register(bus);
        ModBlocks.register(bus);
        ModLootModifiers.register(bus);

        // Ids come from the order of registration, so SpaceKeybind gets 0 and SavedDataSyncMessage
        // gets 1. Both sides must register the messages in this same order.
        addNetworkMessage(SpaceKeybind.class, SpaceKeybind::buffer, SpaceKeybind::new, SpaceKeybind::handler);
        addNetworkMessage(ModVariables.SavedDataSyncMessage.class, ModVariables.SavedDataSyncMessage::buffer,
                ModVariables.SavedDataSyncMessage::new, ModVariables.SavedDataSyncMessage::handler);

        // Without this the tick subscriber below never runs, and queued work is never run.
        MinecraftForge.EVENT_BUS.register(this);
    }

    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both directions accept only a peer that reports "1", so changing PROTOCOL_VERSION makes
     * peers with another value refuse the channel.
     */
    public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
    /**
     * The next free id; each addNetworkMessage call takes it and then moves it on by one.
     */
    private static int messageID = 0;

    public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
        PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
        messageID++;
    }

    /**
     * Each action waits its count of server ticks; it runs once, at the end of the last one.
     */
    private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

    /**
     * For example, queueServerWork(20, a) runs a at the END of the 20th server tick after the
     * call.
     */
    public static void queueServerWork(int tick, Runnable action) {
        workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
    }

    @SubscribeEvent
    public void tick(TickEvent.ServerTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            // Due entries are collected first, removed, and only then run. An action that queues
            // new work therefore adds it for later ticks and does not meet it in this pass.
            List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
            workQueue.forEach(work -> {
                work.setValue(work.getValue() - 1);
                if (work.getValue() == 0)
                    actions.add(work);
            });
            workQueue.removeAll(actions);
            actions.forEach(e -> e.getKey().run());
        }
    }
}

// Stand-in of Forge 47's FML for this mod's host (stubs/): loads the mod as FML does, once a process, and runs data generation.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.data.DataGenerator;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.IModBusEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static IEventBus modBus;
    private static Object mod;

    /** Finds the mod beside its META-INF/mods.toml, builds it with its mod bus, registers its subscribers, fires the loading events. */
    public static synchronized Object load() {
        if (mod != null) return mod;
        // the game's own registries first, as its bootstrap does: blocks, then items
        Stream.of(Blocks.class, Items.class, SoundEvents.class, ParticleTypes.class, MobEffects.class, Enchantments.class,
                EntityType.class, VillagerProfession.class).forEach(ModLoader::initialize);
        List<Class<?>> classes = scanMod();
        modBus = new EventBus(IModBusEvent.class);
        FMLJavaModLoadingContext.set(modBus);
        try {
            // Each @Mod class is built, but only the last one is kept, and all of them share one
            // mod bus, whereas FML gives each mod its own bus.
            for (Class<?> c : classes) {
                if (c.isAnnotationPresent(Mod.class)) {
                    var constructor = c.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    mod = constructor.newInstance();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to build the mod", e.getCause() != null ? e.getCause() : e);
        }
        if (mod == null) throw new IllegalStateException("No @Mod class beside META-INF/mods.toml");
        for (Class<?> c : classes) {
            // The subscriber's Dist list and modid are ignored, so every annotated class is
            // registered, whereas FML skips those not meant for the running side.
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null) continue;
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        for (ForgeRegistry<?> registry : ForgeRegistry.all()) modBus.post(new RegisterEvent(registry));
        modBus.post(new RegisterCapabilitiesEvent());
        modBus.post(new FMLCommonSetupEvent());
        // These client events fire whatever the run; a Forge dedicated server does not fire them.
        modBus.post(new RegisterKeyMappingsEvent(Minecraft.m_91087_().keyMappings));
        modBus.post(new RegisterParticleProvidersEvent(Minecraft.m_91087_().particleEngine));
        for (VillagerProfession profession : ForgeRegistries.VILLAGER_PROFESSIONS.getValues()) {
            // Each level from 1 to 5 starts with an empty list, unlike Forge, whose lists start
            // with vanilla's trades.
            Int2ObjectOpenHashMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
            for (int level = 1; level <= 5; level++) trades.put(level, new ArrayList<>());
            MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
            VillagerTrades.TRADES.put(profession, trades);
        }
        return mod;
    }

    public static IEventBus getModEventBus() {
        load();
        return modBus;
    }

    private static void initialize(Class<?> c) {
        try {
            Class.forName(c.getName(), true, c.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Class<?>> scanMod() {
        List<Class<?>> classes = new ArrayList<>();
        try {
            ClassLoader loader = ModLoader.class.getClassLoader();
            Enumeration<URL> manifests = loader.getResources("META-INF/mods.toml");
            while (manifests.hasMoreElements()) {
                URI uri = manifests.nextElement().toURI();
                Path root;
                if (uri.getScheme().equals("jar")) {
                    root = FileSystems.newFileSystem(uri, Map.of()).getPath("/");
                } else {
                    root = Path.of(uri).getParent().getParent();
                }
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                        String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                        name = name.substring(0, name.length() - ".class".length());
                        if (name.startsWith("net.minecraft.") || name.startsWith("net.minecraftforge.") || name.startsWith("com.mojang.")) continue;
                        classes.add(Class.forName(name, false, loader));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException | java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return classes;
    }

    /** A data run: GatherDataEvent on the mod bus, then the providers write into the folder. */
    public static void runData(Path output) {
        load();
        DataGenerator generator = new DataGenerator(output);
        // Only the server flag is given: this GatherDataEvent has no includeClient, existing-file
        // helper or lookup provider, unlike Forge's.
        modBus.post(new GatherDataEvent(generator, true));
        generator.run();
    }

    public static void main(String[] args) {
        runData(Path.of(args.length > 0 ? args[0] : "src/generated/resources"));
    }
}

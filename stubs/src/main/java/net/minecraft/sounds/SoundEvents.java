// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): the vanilla sounds the mod names or looks up by id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class SoundEvents {
    public static final SoundEvent f_11852_ = register("entity.enderman.teleport");
    public static final SoundEvent f_12473_ = register("entity.snowball.throw");
    public static final SoundEvent f_12512_ = register("entity.tnt.primed");
    public static final SoundEvent f_12514_ = register("item.trident.hit");
    public static final SoundEvent f_12515_ = register("item.trident.hit_ground");
    public static final SoundEvent f_12521_ = register("item.trident.thunder");

    static {
        // looked up by id through ForgeRegistries.SOUND_EVENTS
        for (String id : new String[] {"particle.soul_escape", "block.bell.use", "entity.phantom.flap", "entity.item.break",
                "item.firecharge.use", "block.candle.extinguish", "entity.arrow.hit"}) {
            // Registered without fields, where vanilla has a field for each of these sounds.
            register(id);
        }
    }

    private static SoundEvent register(String id) {
        ResourceLocation location = new ResourceLocation(id);
        return ((ForgeRegistry<SoundEvent>) ForgeRegistries.SOUND_EVENTS).register(location, SoundEvent.m_262824_(location));
    }
}

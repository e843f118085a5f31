// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): the vanilla particle types the mod names.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class ParticleTypes {
    public static final SimpleParticleType f_123746_ = register("soul");
    public static final SimpleParticleType f_123755_ = register("large_smoke");
    public static final SimpleParticleType f_123756_ = register("lava");
    public static final SimpleParticleType f_123762_ = register("smoke");
    public static final SimpleParticleType f_123796_ = register("cloud");
    public static final SimpleParticleType f_123809_ = register("enchant");
    /**
     * Every type here is built with overrideLimiter false, unlike vanilla, which registers
     * explosion with it on.
     */
    public static final SimpleParticleType f_123813_ = register("explosion");
    public static final SimpleParticleType f_175834_ = register("small_flame");

    private static SimpleParticleType register(String name) {
        return ((ForgeRegistry<ParticleType<?>>) ForgeRegistries.PARTICLE_TYPES).register(new ResourceLocation(name), new SimpleParticleType(false));
    }
}

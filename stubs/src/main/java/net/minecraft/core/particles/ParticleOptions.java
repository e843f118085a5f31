// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): what a particle is made from.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> getType();
}

// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): a particle type.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
    protected ParticleType(boolean overrideLimiter) {
    }
}

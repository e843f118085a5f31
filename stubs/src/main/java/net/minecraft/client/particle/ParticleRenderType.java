// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): how a particle is drawn.
package net.minecraft.client.particle;

public interface ParticleRenderType {
    ParticleRenderType f_107430_ = new ParticleRenderType() {
    };
}

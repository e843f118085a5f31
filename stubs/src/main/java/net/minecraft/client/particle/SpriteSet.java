// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): the textures of a particle type (nothing is drawn here).
package net.minecraft.client.particle;

public interface SpriteSet {
}

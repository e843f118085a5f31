// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): a world's stored weather.
package net.minecraft.world.level.storage;

public interface LevelData {
    boolean m_6534_();

    boolean isRaining();
}

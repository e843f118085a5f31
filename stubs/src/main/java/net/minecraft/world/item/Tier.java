// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): a tool material.
package net.minecraft.world.item;

public interface Tier {
    int m_6609_();

    float m_6631_();
}

// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): spawn categories.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, CREATURE, MISC
}

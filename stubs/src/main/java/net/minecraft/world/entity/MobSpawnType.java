// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): why an entity was spawned.
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL, COMMAND, MOB_SUMMONED, EVENT
}

// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): item rarities.
package net.minecraft.world.item;

public enum Rarity {
    COMMON, UNCOMMON, RARE, EPIC
}

// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): how an item is held while used.
package net.minecraft.world.item;

public enum UseAnim {
    NONE, EAT, DRINK, BLOCK, BOW, SPEAR, CROSSBOW
}

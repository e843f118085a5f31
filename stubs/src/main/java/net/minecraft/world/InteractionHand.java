// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): the two hands.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}

// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): the outcome of a use.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS, FAIL
}

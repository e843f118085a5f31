// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): text colours.
package net.minecraft;

public enum ChatFormatting {
    WHITE, GRAY, DARK_GREEN, RED
}

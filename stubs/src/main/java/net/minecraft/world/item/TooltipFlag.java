// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): whether a tooltip is advanced.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag NORMAL = () -> false;

    boolean isAdvanced();
}

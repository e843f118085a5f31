// Stand-in of Forge 47 for this mod's host (stubs/): the physical sides.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}

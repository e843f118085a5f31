// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): math helpers.
package net.minecraft.util;

public class Mth {
    public static int m_14107_(double value) {
        return (int) Math.floor(value);
    }
}

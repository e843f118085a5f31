// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): a player's abilities (creative building).
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35937_;
}

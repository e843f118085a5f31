// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): the kinds of mob that damage bonuses tell apart.
package net.minecraft.world.entity;

public class MobType {
    public static final MobType f_21640_ = new MobType();
    public static final MobType f_21641_ = new MobType();
    public static final MobType f_21642_ = new MobType();
    public static final MobType f_21643_ = new MobType();
}

// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): good or bad effects.
package net.minecraft.world.effect;

public enum MobEffectCategory {
    BENEFICIAL, HARMFUL, NEUTRAL
}

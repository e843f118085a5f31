// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): a status effect.
package net.minecraft.world.effect;

public class MobEffect {
    protected MobEffect(MobEffectCategory category, int color) {
    }
}

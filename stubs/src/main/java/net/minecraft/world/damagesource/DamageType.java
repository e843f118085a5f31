// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): a kind of damage.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}

// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): an explosion, as the level records it.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record Explosion(@Nullable Entity source, Vec3 position, float radius, Level.ExplosionInteraction interaction) {
}

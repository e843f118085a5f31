// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): a mob (no AI here), worth 5 experience.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.xpReward = 5;
    }
}

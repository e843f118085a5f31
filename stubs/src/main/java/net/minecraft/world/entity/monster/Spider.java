// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): an arthropod mob.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.level.Level;

public class Spider extends Mob {
    public Spider(Level level) {
        super(EntityType.SPIDER, level);
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21642_;
    }
}

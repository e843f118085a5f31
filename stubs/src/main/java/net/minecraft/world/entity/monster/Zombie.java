// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): an undead mob with 2 natural armor.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Zombie extends Mob {
    public Zombie(Level level) {
        super(EntityType.ZOMBIE, level);
        m_21051_(Attributes.f_22284_).m_22100_(2.0);
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }
}

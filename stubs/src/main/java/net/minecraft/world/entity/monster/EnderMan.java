// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): an enderman (a mob of undefined type).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class EnderMan extends Mob {
    public EnderMan(Level level) {
        super(EntityType.f_20566_, level);
    }
}

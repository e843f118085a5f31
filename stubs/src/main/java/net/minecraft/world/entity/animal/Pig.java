// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): a plain mob of undefined type, no armor.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Pig extends Mob {
    public Pig(Level level) {
        super(EntityType.PIG, level);
    }
}

// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): the thrown trident, as the arrow type the knife flies as.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class ThrownTrident extends AbstractArrow {
    public ThrownTrident(EntityType<? extends ThrownTrident> type, Level level) {
        super(type, level);
    }

    @Override
    protected ItemStack m_7941_() {
        return new ItemStack(Items.f_42713_);
    }
}

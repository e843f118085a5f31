/*
 * Deals a flat 2 points of extra damage to a living entity whose m_6336_() equals
 * MobType.f_21642_, using a damage source built from DamageTypes.f_268464_ in the world's
 * registry.
 */
package net.brinodor.versatileweapons.custom;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.level.LevelAccessor;

public class ExtraArthropodDamage {
    // Extra arthropod damage mechanic
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null) return;
        // A non-living entity yields false here, so it takes no extra damage.
        boolean isArthropod = (entity instanceof LivingEntity livingEntity ? livingEntity.m_6336_() == MobType.f_21642_ : false);
        if(isArthropod) {
            entity.m_6469_(new DamageSource(
                            world.m_9598_()
                                    .m_175515_(Registries.f_268580_)
                                    .m_246971_(DamageTypes.f_268464_)),
                    2F);
        }
    }
}

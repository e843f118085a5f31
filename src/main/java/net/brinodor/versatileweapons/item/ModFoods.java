/*
 * Defines three FoodProperties built with the standard builder, each with nutrition 4. PEAR has
 * saturation 0.35 and no effects. The two golden variants have saturation 1.2, call m_38765_, and
 * add effects that each apply with probability 1.0.
 */
package net.brinodor.versatileweapons.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraftforge.eventbus.api.IEventBus;

public class ModFoods {
    public static final FoodProperties PEAR = new FoodProperties.Builder()
            .m_38760_(4)
            .m_38758_(0.35f)
            .m_38767_();

    /**
     * MobEffectInstance takes the effect, a duration in ticks and an amplifier. This variant uses
     * longer, stronger versions of GOLDEN_PEAR's three effects, for example f_19596_ for 3600
     * ticks at amplifier 1 against 800 ticks at amplifier 0, and adds a fourth, f_19617_.
     */
    public static final FoodProperties ENCHANTED_GOLDEN_PEAR = new FoodProperties.Builder()
            .m_38760_(4)
            .m_38758_(1.2f)
            .m_38762_(new MobEffectInstance(MobEffects.f_19605_, 200, 0), 1.0f)
            .m_38762_(new MobEffectInstance(MobEffects.f_19596_, 3600, 1), 1.0f)
            .m_38762_(new MobEffectInstance(MobEffects.f_19598_, 3600, 2), 1.0f)
            .m_38762_(new MobEffectInstance(MobEffects.f_19617_, 1000, 1), 1.0f)
            .m_38765_()
            .m_38767_();

    /**
     * Effects last 100, 800 and 800 ticks, all at amplifier 0.
     */
    public static final FoodProperties GOLDEN_PEAR = new FoodProperties.Builder()
            .m_38760_(4)
            .m_38758_(1.2f)
            .m_38762_(new MobEffectInstance(MobEffects.f_19605_, 100, 0), 1.0f)
            .m_38762_(new MobEffectInstance(MobEffects.f_19596_, 800, 0), 1.0f)
            .m_38762_(new MobEffectInstance(MobEffects.f_19598_, 800, 0), 1.0f)
            .m_38765_()
            .m_38767_();

    public static void register(IEventBus modEventBus) {
    }
}

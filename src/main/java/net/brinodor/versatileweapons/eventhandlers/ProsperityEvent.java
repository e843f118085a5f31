/*
 * At the end of each player tick, sets attribute f_22286_ through m_22100_ from the Prosperity
 * level of the head-slot item. The value is recomputed from scratch every tick, so taking the item
 * off changes it on the next tick.
 */
package net.brinodor.versatileweapons.eventhandlers;

import javax.annotation.Nullable;

import net.brinodor.versatileweapons.enchantment.ModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ProsperityEvent {
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            execute(event.player);
        }
    }
    private static void execute(@Nullable LivingEntity entity) {
        if (entity == null)
            return;
        ItemStack headSlotItem = entity.m_6844_(EquipmentSlot.HEAD);
        int prosperityLevel = headSlotItem.getEnchantmentLevel(ModEnchantments.PROSPERITY.get());
        // Level 4 gives 1.5. An empty head slot, or a head item without the enchantment, sets 0.
        double luckValue = prosperityLevel > 0 ? 1 + prosperityLevel * 0.125 : 0; // Each level of the enchantment adds 0.125 luck
        // Level 1 gives 1.125. The jump from 0 to 1.125 comes from the constant 1, not from the
        // per-level step.
        entity.m_21051_(Attributes.f_22286_).m_22100_(luckValue);
    }
}

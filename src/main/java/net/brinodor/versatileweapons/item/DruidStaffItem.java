/*
 * Druid staff that reuses DruidStaffRangedItem and only changes the tooltip. It adds a blank white
 * line, a gray "Spells:" header, the spell name "Razor Thorn" and a blank gray line.
 */
package net.brinodor.versatileweapons.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class DruidStaffItem extends DruidStaffRangedItem {

    public DruidStaffItem(Tiers pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> components, TooltipFlag flag) {
        components.add(Component.m_237113_("").m_130940_(ChatFormatting.WHITE));
        components.add(Component.m_237113_("Spells:").m_130940_(ChatFormatting.GRAY));
        components.add(Component.m_237113_("Razor Thorn").m_130940_(ChatFormatting.GRAY));
        components.add(Component.m_237113_("").m_130940_(ChatFormatting.GRAY));
        // Called last, so the superclass's lines appear below these four.
        super.m_7373_(stack, level, components, flag);
    }
}

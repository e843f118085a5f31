/*
 * Defines an enchantment whose overrides return a pair of values that rise with the level, a fixed
 * 3, and true from three boolean checks. LeapingEvent reads its level from the feet slot to size
 * each leap.
 */
package net.brinodor.versatileweapons.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class LeapingEnchantment extends Enchantment {

	public LeapingEnchantment(Rarity pRarity, EnchantmentCategory pCategory, EquipmentSlot... pApplicableSlots) {
		super(Rarity.RARE, pCategory, pApplicableSlots);
	}

	@Override
	public int m_6183_(int pEnchantmentLevel) {
		// This rises by 10 per level from 15, so level 1 gives 15 and level 3 gives 35.
		return 15 + (pEnchantmentLevel - 1) * 10;
	}

	@Override
	public int m_6175_(int pEnchantmentLevel) {
		// This is always 45 above m_6183_ for the same level, so level 3 gives 80.
		return this.m_6183_(pEnchantmentLevel) + 45;
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	@Override
	public boolean m_6591_() {
		return true;
	}

	@Override
	public boolean m_6594_() {
		return true;
	}

	@Override
	public boolean m_6592_() {
		return true;
	}
}

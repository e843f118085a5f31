/*
 * On each LivingHurtEvent not already canceled, may add bonus damage when the attacker's main-hand
 * item has Shattering Strike. onLiving picks a per-level rate from the target's m_21230_ value
 * after a 25% roll. checkApplyArmorCrushing then spawns particles and a break sound, and on a
 * second roll adds a share of the weapon's f_22281_ modifier total to the event's amount. LOW
 * priority lets handlers at higher priority run first, and the isCanceled check stops this handler
 * once one of them has canceled.
 */
package net.brinodor.versatileweapons.eventhandlers;

import java.util.Map;
import java.util.Random;

import net.brinodor.versatileweapons.enchantment.ModEnchantments;
import net.brinodor.versatileweapons.init.ModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class ShatteringStrikeEvent {
	@SubscribeEvent(priority = EventPriority.LOW)
	public static void onLiving(LivingHurtEvent event) {
		if (event.isCanceled())
			return;
		// Values above 14 try the 0.245 rate first. If that roll fails, the else branch rolls
		// again for the 0.135 rate, so a value of 20 can still get 0.135. Values of 8 or below
		// never apply.
		if (event.getEntity().m_21230_() > 14 && Math.random() <= 0.25) {
			if (event.getSource().m_7639_() instanceof LivingEntity && event.getEntity() instanceof LivingEntity) {
				LevelAccessor world = event.getEntity().m_9236_();
				Vec3 position = event.getEntity().m_20182_();
				checkApplyArmorCrushing(event, 0.245f, world, position);
			}
		} else if (event.getEntity().m_21230_() > 8 && Math.random() <= 0.25) {
			if (event.getSource().m_7639_() instanceof LivingEntity && event.getEntity() instanceof LivingEntity) {
				LevelAccessor world = event.getEntity().m_9236_();
				Vec3 position = event.getEntity().m_20182_();
				checkApplyArmorCrushing(event, 0.135f, world, position);
			}
		}
	}

	/**
	 * One instance is shared by all calls and serves the second roll; onLiving uses Math.random
	 * for the first.
	 */
	static Random rnd = new Random();

	private static void checkApplyArmorCrushing(LivingHurtEvent event, float percentPerLvl, LevelAccessor world, Vec3 position) {
		LivingEntity attacker = (LivingEntity) event.getSource().m_7639_();
		LivingEntity livingTarget = event.getEntity();
		Map<Enchantment, Integer> enchants = EnchantmentHelper.m_44831_(attacker.m_21205_());
		// Nothing happens, not even particles, unless the enchantment is present and the world is
		// a ServerLevel.
		if (enchants.containsKey(ModEnchantments.SHATTERING_STRIKE.get()) && world instanceof ServerLevel serverWorld) {
			serverWorld.m_8767_(ModParticleTypes.BROKEN_ARMOUR.get(), position.f_82479_, position.f_82480_ + 1.25, position.f_82481_, 16, 0.3, 0.5, 0.3, 0.015);
			if (world instanceof Level level && !level.m_5776_()) {
				level.m_5594_(null, BlockPos.m_274561_(livingTarget.m_20185_(), livingTarget.m_20186_(), livingTarget.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundSource.PLAYERS, 3,
						0.9f);
			}
			int enchantLevel = enchants.get(ModEnchantments.SHATTERING_STRIKE.get());

			// nextInt(0, 101) yields 0 to 100, and results up to 15 + 5 × level return without a
			// bonus. At level 2 that is 26 of 101 outcomes, and the particles and sound have
			// already played.
			if (rnd.nextInt(0, 101) <= (15+(5*enchantLevel)))
				return;

			double damage = 0;
			// Sums every f_22281_ modifier amount the main-hand item reports for MAINHAND. An item
			// with none gives 0 and so no bonus.
			for (AttributeModifier modifier : attacker.m_21205_().m_41720_().getAttributeModifiers(EquipmentSlot.MAINHAND, attacker.m_21205_())
					.get(Attributes.f_22281_)) {
				damage += modifier.m_22218_();
			}
			// Example: modifiers totalling 6 at level 2 with rate 0.245 give 2 × 6 × 0.245 = 2.94
			// added to the amount.
			float bonusDamage = enchantLevel * ((float) damage * percentPerLvl);
			event.setAmount(event.getAmount() + bonusDamage);
		}
	}
}

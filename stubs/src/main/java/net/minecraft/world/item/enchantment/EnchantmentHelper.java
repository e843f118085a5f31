// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): reads and writes a stack's enchantments and runs their effects.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Reads and writes the Enchantments list; unlike the game, levels are not clamped to 0..255 and
 * enchanted books' stored enchantments are not read.
 */
public class EnchantmentHelper {
    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        ListTag list = stack.getEnchantmentTags();
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.getCompound(i);
            Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(entry.getString("id")));
            if (enchantment != null) map.put(enchantment, (int) entry.getShort("lvl"));
        }
        return map;
    }

    public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        ListTag list = new ListTag();
        enchantments.forEach((enchantment, level) -> {
            CompoundTag entry = new CompoundTag();
            entry.putString("id", ForgeRegistries.ENCHANTMENTS.getKey(enchantment).toString());
            entry.putShort("lvl", (short) (int) level);
            list.add(entry);
        });
        if (list.isEmpty()) {
            if (stack.getTag() != null) stack.getTag().remove("Enchantments");
        } else {
            stack.getOrCreateTag().m_128365_("Enchantments", list);
        }
    }

    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        return stack.getEnchantmentLevel(enchantment);
    }

    public static float m_44833_(ItemStack stack, MobType type) {
        float bonus = 0;
        for (Map.Entry<Enchantment, Integer> e : m_44831_(stack).entrySet()) bonus += e.getKey().m_7335_(e.getValue(), type);
        return bonus;
    }

    /** Every enchantment the target wears or holds reacts to being hurt by the attacker. */
    public static void m_44823_(LivingEntity target, Entity attacker) {
        // Each slot is visited once; the game visits the target's main hand a second time when the
        // attacker is a player.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            m_44831_(target.m_6844_(slot)).forEach((enchantment, level) -> enchantment.doPostHurt(target, attacker, level));
        }
    }

    /** Every enchantment the attacker wears or holds acts on the target after a hit. */
    public static void m_44896_(LivingEntity attacker, Entity target) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            m_44831_(attacker.m_6844_(slot)).forEach((enchantment, level) -> enchantment.m_7677_(attacker, target, level));
        }
    }

    public static boolean m_44936_(ItemStack stack) {
        return stack.getEnchantmentLevel(Enchantments.CHANNELING) > 0;
    }
}

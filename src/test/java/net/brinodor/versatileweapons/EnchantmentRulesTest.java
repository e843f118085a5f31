/*
 * Checks every mod enchantment against a table row: rarity, three costs and the max level, four
 * flags, and which of nine items it can go on, both in general and at the enchanting table. It
 * also checks its compatibility with each mod enchantment and with eight vanilla ones. Each row's
 * values are rebuilt as strings from the enchantment, so a failing assertion names the enchantment
 * and shows the whole mismatched field.
 */
package net.brinodor.versatileweapons;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.brinodor.versatileweapons.enchantment.ModEnchantments;
import net.brinodor.versatileweapons.enchantment.PiledriveEnchantment;
import net.brinodor.versatileweapons.item.ModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.ForgeRegistries;

class EnchantmentRulesTest {
    // columns of the item masks: sword, axe, helmet, chestplate, boots, greatsword, glaive, scythe, wither charm scythe
    static final String WEAPON = "100001111", AXE_WEAPON = "110001111", HEAD = "001000000", CHEST = "000100000", FEET = "000010000";

    /**
     * Costs are four numbers separated by spaces. The flags are four bits in the order of the
     * component name. The two masks are nine characters each, one per item in the order the test
     * lists them.
     */
    record Rule(Enchantment enchantment, String rarity, String costs, String treasureCurseTradeableDiscoverable, String canEnchant, String table) {}

    /**
     * Pairs use registry path names and match in either order. Any pair not listed must be
     * compatible, unless it pairs an enchantment with itself.
     */
    static final Set<String> INCOMPATIBLE = Set.of("true_sharpness+sharpness", "curse_of_bluntness+sharpness", "curse_of_bluntness+smite",
            "curse_of_bluntness+bane_of_arthropods", "vendetta+sharpness", "vendetta+smite", "vendetta+bane_of_arthropods", "frost_aspect+fire_aspect",
            "inferno+thorns", "inferno+fire_protection", "inferno+thawing", "thawing+thorns", "scourge_of_the_executioner+unrelenting",
            "swiftfooted+depth_strider", "whirlwind+knockback");

    /**
     * When getKey gives null, the name falls back to "piledrive". That matches the
     * PiledriveEnchantment built directly in the rule list, so its messages and INCOMPATIBLE
     * lookups still get a name.
     */
    static String name(Enchantment e) {
        var key = ForgeRegistries.ENCHANTMENTS.getKey(e);
        return key == null ? "piledrive" : key.getPath();
    }

    /**
     * A new one-item stack is tested for each item, and the characters stay in list order. For
     * example, WEAPON "100001111" means the sword and all four mod weapons, but not the axe or the
     * armour.
     */
    static String mask(List<Item> items, Predicate<ItemStack> test) {
        return items.stream().map(i -> test.test(new ItemStack(i)) ? "1" : "0").collect(Collectors.joining());
    }

    static String bits(boolean... flags) {
        StringBuilder s = new StringBuilder();
        for (boolean f : flags) s.append(f ? '1' : '0');
        return s.toString();
    }

    @Test
    void everyEnchantmentFollowsItsRules() {
        new World();
        // This order must match the mask columns named in the comment above the mask constants.
        List<Item> items = List.of(Items.IRON_SWORD, Items.f_42386_, Items.IRON_HELMET, Items.IRON_CHESTPLATE, Items.IRON_BOOTS,
                ModItems.IRON_GREATSWORD.get(), ModItems.IRON_GLAIVE.get(), ModItems.IRON_SCYTHE.get(), ModItems.NETHERITE_SCYTHE_WITHER_CHARM.get());
        // costs: minimum at level 1 and 2, maximum at level 1, max level
        List<Rule> rules = List.of(
                new Rule(ModEnchantments.TRUE_SHARPNESS.get(), "RARE", "8 18 58 5", "1001", AXE_WEAPON, WEAPON),
                new Rule(ModEnchantments.BLUNTNESS.get(), "COMMON", "1 6 31 2", "1111", AXE_WEAPON, WEAPON),
                new Rule(ModEnchantments.VIGOR.get(), "RARE", "1 21 56 5", "1011", CHEST, CHEST),
                new Rule(ModEnchantments.REPULSE.get(), "UNCOMMON", "1 16 46 3", "0011", CHEST, CHEST),
                new Rule(ModEnchantments.VACUITY.get(), "UNCOMMON", "5 20 50 2", "1111", WEAPON, WEAPON),
                new Rule(ModEnchantments.REAPING.get(), "RARE", "10 30 60 3", "0011", WEAPON, WEAPON),
                new Rule(ModEnchantments.VENDETTA.get(), "UNCOMMON", "5 13 50 5", "0011", AXE_WEAPON, WEAPON),
                new Rule(ModEnchantments.LEECH.get(), "RARE", "12 18 57 4", "0011", AXE_WEAPON, WEAPON),
                new Rule(ModEnchantments.SCOURGE_OF_THE_EXECUTIONER.get(), "UNCOMMON", "5 10 45 5", "0011", AXE_WEAPON, WEAPON),
                new Rule(ModEnchantments.SHATTERING_STRIKE.get(), "UNCOMMON", "5 15 50 4", "0011", WEAPON, "000001000"),
                new Rule(ModEnchantments.IMPACT.get(), "UNCOMMON", "5 15 45 3", "0011", WEAPON, "000001000"),
                new Rule(ModEnchantments.DEATHBLOW.get(), "RARE", "10 25 65 3", "1011", WEAPON, "000000011"),
                new Rule(ModEnchantments.FROST_ASPECT.get(), "UNCOMMON", "12 36 67 2", "0011", WEAPON, WEAPON),
                new Rule(ModEnchantments.WHIRLWIND.get(), "VERY_RARE", "10 35 70 2", "0011", WEAPON, "000000100"),
                new Rule(ModEnchantments.UNRELENTING.get(), "RARE", "10 20 60 3", "0011", AXE_WEAPON, WEAPON),
                new Rule(ModEnchantments.REBOUND.get(), "RARE", "10 20 55 3", "0011", WEAPON, "010000000"),
                new Rule(ModEnchantments.WEIGHTLESSNESS.get(), "RARE", "20 35 75 1", "1111", FEET, FEET),
                new Rule(ModEnchantments.SWIFTFOOTED.get(), "UNCOMMON", "8 13 43 3", "0011", FEET, FEET),
                new Rule(ModEnchantments.PROSPERITY.get(), "UNCOMMON", "5 10 30 8", "0011", HEAD, HEAD),
                new Rule(ModEnchantments.INFERNO.get(), "RARE", "12 22 62 3", "1011", CHEST, CHEST),
                new Rule(ModEnchantments.DEVASTATION.get(), "UNCOMMON", "1 11 41 3", "1111", CHEST, CHEST),
                new Rule(ModEnchantments.THAWING.get(), "RARE", "12 22 62 3", "1011", CHEST, CHEST),
                new Rule(ModEnchantments.DISPLACEMENT.get(), "RARE", "5 10 45 3", "1111", CHEST, CHEST),
                new Rule(ModEnchantments.CONDUCTION.get(), "UNCOMMON", "10 30 60 3", "1111", HEAD, HEAD),
                new Rule(ModEnchantments.WIND_WEAVER.get(), "RARE", "15 25 60 3", "1011", FEET, FEET),
                new Rule(ModEnchantments.LEAPING.get(), "RARE", "15 25 60 3", "1011", FEET, FEET),
                new Rule(new PiledriveEnchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, EquipmentSlot.MAINHAND), "RARE", "1 19 51 3", "1011", WEAPON, WEAPON));

        // The list is copied into an ArrayList because Stream.toList gives an unmodifiable list,
        // and addAll needs to add the eight vanilla enchantments.
        List<Enchantment> all = new ArrayList<>(rules.stream().map(Rule::enchantment).toList());
        all.addAll(List.of(Enchantments.f_44966_, Enchantments.f_44972_, Enchantments.f_44973_, Enchantments.f_44977_, Enchantments.f_44978_,
                Enchantments.f_44979_, Enchantments.f_44980_, Enchantments.f_44981_));
        for (Rule r : rules) {
            Enchantment e = r.enchantment;
            String n = name(e);
            assertEquals(r.rarity, e.getRarity().name(), n);
            // For True Sharpness "8 18 58 5" means a minimum of 8 at level 1 and 18 at level 2 (10
            // more per level), a maximum of 58 at level 1, and 5 levels.
            assertEquals(r.costs, e.m_6183_(1) + " " + e.m_6183_(2) + " " + e.m_6175_(1) + " " + e.m_6586_(), n);
            assertEquals(r.treasureCurseTradeableDiscoverable, bits(e.m_6591_(), e.m_6589_(), e.m_6594_(), e.m_6592_()), n);
            assertEquals(r.canEnchant, mask(items, e::m_6081_), n);
            assertEquals(r.table, mask(items, e::canApplyAtEnchantingTable), n);
            for (Enchantment other : all) {
                String o = name(other);
                // The e != other check makes each enchantment incompatible with itself. For
                // example, Frost Aspect against Fire Aspect must be incompatible whichever of the
                // two is e.
                boolean compatible = e != other && !INCOMPATIBLE.contains(n + "+" + o) && !INCOMPATIBLE.contains(o + "+" + n);
                assertEquals(compatible, e.isCompatibleWith(other), n + " with " + o);
            }
        }
    }
}

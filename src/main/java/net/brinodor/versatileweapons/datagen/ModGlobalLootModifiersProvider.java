/*
 * Generates Forge global loot modifier data under the versatileweapons namespace. start()
 * registers ten named modifiers, and each pairs an array of loot conditions with one item from
 * ModItems that is added when every condition passes. Nine of them use AddItemModifier and join a
 * table-id or block-state condition with a random-chance condition, so the chance is the
 * probability that the extra item appears. The last uses AddSuspiciousSandItemModifier for an
 * archaeology table and has no chance condition.
 */
package net.brinodor.versatileweapons.datagen;

import net.brinodor.versatileweapons.item.ModItems;
import net.brinodor.versatileweapons.loot.AddItemModifier;
import net.brinodor.versatileweapons.loot.AddSuspiciousSandItemModifier;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraftforge.common.data.GlobalLootModifierProvider;
import net.minecraftforge.common.loot.LootTableIdCondition;

public class ModGlobalLootModifiersProvider extends GlobalLootModifierProvider {
    public ModGlobalLootModifiersProvider(PackOutput output) {
        // Passes versatileweapons as the namespace that the generated modifier ids are written
        // under.
        super(output, "versatileweapons");
    }

    @Override
    public void start() {
        // The block-state condition limits this entry to loot from Blocks.f_50052_, and the chance
        // condition then passes 8.5% of the time (0.085), so about one such drop in twelve gains a
        // PEAR.
        this.add("pear_from_birch_leaves", new AddItemModifier(new LootItemCondition[] {
                LootItemBlockStatePropertyCondition.m_81769_(Blocks.f_50052_).m_6409_(),
                LootItemRandomChanceCondition.m_81927_(0.085f).m_6409_() }, ModItems.PEAR.get()));

        // Pillager outpost chests get the greatsword scroll 75% of the time, and the ravager entry
        // below adds the same scroll to that entity's loot at 25%.
        this.add("weapon_scroll_from_pillager_outposts", new AddItemModifier(new LootItemCondition[] {
                new LootTableIdCondition.Builder(new ResourceLocation("chests/pillager_outpost")).m_6409_(),
                LootItemRandomChanceCondition.m_81927_(0.75f).m_6409_() }, ModItems.GREATSWORD_WEAPON_SCROLL.get()));

        this.add("weapon_scroll_from_ravager", new AddItemModifier(new LootItemCondition[] {
                new LootTableIdCondition.Builder(new ResourceLocation("entities/ravager")).m_6409_(),
                LootItemRandomChanceCondition.m_81927_(0.25f).m_6409_() }, ModItems.GREATSWORD_WEAPON_SCROLL.get()));

        // desert_pyramid is also matched by enchanted_pear_from_desert_temples, and each entry
        // rolls its own chance, so one chest can get both the glaive scroll (0.55) and the pear
        // (0.095), about 0.55 × 0.095 ≈ 5.2% of the time.
        this.add("weapon_scroll_from_desert_temples", new AddItemModifier(new LootItemCondition[] {
                new LootTableIdCondition.Builder(new ResourceLocation("chests/desert_pyramid")).m_6409_(),
                LootItemRandomChanceCondition.m_81927_(0.55f).m_6409_() }, ModItems.GLAIVE_WEAPON_SCROLL.get()));

        // simple_dungeon is likewise shared with enchanted_pear_from_dungeon, so the scythe scroll
        // (45%) and the pear (6.5%) roll independently for the same chest.
        this.add("weapon_scroll_from_dungeons", new AddItemModifier(new LootItemCondition[] {
                new LootTableIdCondition.Builder(new ResourceLocation("chests/simple_dungeon")).m_6409_(),
                LootItemRandomChanceCondition.m_81927_(0.45f).m_6409_() }, ModItems.SCYTHE_WEAPON_SCROLL.get()));

        this.add("weapon_scroll_from_ancient_city", new AddItemModifier(new LootItemCondition[] {
                new LootTableIdCondition.Builder(new ResourceLocation("chests/ancient_city")).m_6409_(),
                LootItemRandomChanceCondition.m_81927_(0.325f).m_6409_() }, ModItems.SCYTHE_WEAPON_SCROLL.get()));

        this.add("enchanted_pear_from_desert_temples", new AddItemModifier(new LootItemCondition[] {
                new LootTableIdCondition.Builder(new ResourceLocation("chests/desert_pyramid")).m_6409_(),
                LootItemRandomChanceCondition.m_81927_(0.095f).m_6409_() }, ModItems.ENCHANTED_GOLDEN_PEAR.get()));

        this.add("enchanted_pear_from_jungle_temples", new AddItemModifier(new LootItemCondition[] {
                new LootTableIdCondition.Builder(new ResourceLocation("chests/jungle_temple")).m_6409_(),
                LootItemRandomChanceCondition.m_81927_(0.11f).m_6409_() }, ModItems.ENCHANTED_GOLDEN_PEAR.get()));

        this.add("enchanted_pear_from_dungeon", new AddItemModifier(new LootItemCondition[] {
                new LootTableIdCondition.Builder(new ResourceLocation("chests/simple_dungeon")).m_6409_(),
                LootItemRandomChanceCondition.m_81927_(0.065f).m_6409_() }, ModItems.ENCHANTED_GOLDEN_PEAR.get()));

        // Only the table-id condition applies, so how often the glaive scroll appears from
        // archaeology/desert_pyramid is left entirely to AddSuspiciousSandItemModifier.
        this.add("weapon_scroll_from_desert_suspicious_sand_extra", new AddSuspiciousSandItemModifier(
                new LootItemCondition[] {
                        new LootTableIdCondition.Builder(new ResourceLocation("archaeology/desert_pyramid")).m_6409_() },
                ModItems.GLAIVE_WEAPON_SCROLL.get()));

    }
}

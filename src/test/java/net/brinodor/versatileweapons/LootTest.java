/*
 * Tests the mod's data generation and its loot modifiers. One test runs the data generator into a
 * temporary folder and compares every written file, byte for byte, with the tree under
 * src/generated/resources. The other two pass a one-item list holding an iron sword through a
 * LootModifierManager, using a chosen loot table id, random source and block state, and compare
 * the item list that comes back. Each test constructs a World before it looks up any mod item or
 * manager.
 */
package net.brinodor.versatileweapons;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.brinodor.versatileweapons.item.ModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.fml.ModLoader;

class LootTest {
    @Test
    void dataRunWritesWhatTheModShips(@TempDir Path out) throws Exception {
        new World();
        ModLoader.runData(out);
        Path shipped = Path.of("src/generated/resources");
        List<Path> written = files(out);
        // Exactly 11 files are expected, so adding or dropping a generated file means changing
        // this count and the shipped tree together.
        assertEquals(11, written.size());
        // Both lists are sorted relative paths from files(), so this checks that the two trees
        // hold the same names before their contents are compared.
        assertEquals(files(shipped), written);
        for (Path file : written)
            assertArrayEquals(Files.readAllBytes(shipped.resolve(file)), Files.readAllBytes(out.resolve(file)), file.toString());
    }

    @Test
    void shippedModifiersAddWhatTheirChancesSay() {
        new World();
        LootModifierManager loot = new LootModifierManager();
        BlockState birch = Blocks.f_50052_.m_49966_();
        Item pear = ModItems.PEAR.get(), golden = ModItems.ENCHANTED_GOLDEN_PEAR.get();
        Item greatsword = ModItems.GREATSWORD_WEAPON_SCROLL.get(), glaive = ModItems.GLAIVE_WEAPON_SCROLL.get();
        Item scythe = ModItems.SCYTHE_WEAPON_SCROLL.get();
        // Each pair of rolls brackets a chance from both sides: the pear is added at 0.084 but not
        // at 0.086. In every case below the original sword stays first and added items follow it.
        assertEquals(List.of(Items.IRON_SWORD, pear), roll(loot, "blocks/birch_leaves", 0.084f, birch));
        assertEquals(List.of(Items.IRON_SWORD), roll(loot, "blocks/birch_leaves", 0.086f, birch));
        assertEquals(List.of(Items.IRON_SWORD, greatsword), roll(loot, "chests/pillager_outpost", 0.749f, null));
        assertEquals(List.of(Items.IRON_SWORD), roll(loot, "chests/pillager_outpost", 0.751f, null));
        assertEquals(List.of(Items.IRON_SWORD, greatsword), roll(loot, "entities/ravager", 0.249f, null));
        assertEquals(List.of(Items.IRON_SWORD), roll(loot, "entities/ravager", 0.251f, null));
        // The random source gives both desert pyramid modifiers the same number. At 0.094 both
        // pass, at 0.549 only the glaive scroll does, and at 0.551 neither does; the scroll comes
        // before the golden pear.
        assertEquals(List.of(Items.IRON_SWORD, glaive, golden), roll(loot, "chests/desert_pyramid", 0.094f, null));
        assertEquals(List.of(Items.IRON_SWORD, glaive), roll(loot, "chests/desert_pyramid", 0.549f, null));
        assertEquals(List.of(Items.IRON_SWORD), roll(loot, "chests/desert_pyramid", 0.551f, null));
        assertEquals(List.of(Items.IRON_SWORD, scythe, golden), roll(loot, "chests/simple_dungeon", 0.064f, null));
        assertEquals(List.of(Items.IRON_SWORD, scythe), roll(loot, "chests/simple_dungeon", 0.449f, null));
        assertEquals(List.of(Items.IRON_SWORD), roll(loot, "chests/simple_dungeon", 0.451f, null));
        assertEquals(List.of(Items.IRON_SWORD, scythe), roll(loot, "chests/ancient_city", 0.324f, null));
        assertEquals(List.of(Items.IRON_SWORD), roll(loot, "chests/ancient_city", 0.326f, null));
        // The jungle temple gets only the golden pear and no scroll.
        assertEquals(List.of(Items.IRON_SWORD, golden), roll(loot, "chests/jungle_temple", 0.109f, null));
        assertEquals(List.of(Items.IRON_SWORD), roll(loot, "chests/jungle_temple", 0.111f, null));
    }

    @Test
    void tableAndBlockGateTheModifiersAndSuspiciousSandGivesOnlyTheScroll() {
        new World();
        LootModifierManager loot = new LootModifierManager();
        // the pear needs the birch leaves state as well as its chance
        assertEquals(List.of(Items.IRON_SWORD), roll(loot, "blocks/birch_leaves", 0f, null));
        assertEquals(List.of(Items.IRON_SWORD), roll(loot, "blocks/oak_leaves", 0f, Blocks.STONE.m_49966_()));
        assertEquals(List.of(Items.IRON_SWORD), roll(loot, "chests/village/village_weaponsmith", 0f, null));
        // no chance on the sand: any roll, and the brushed item is replaced
        for (long seed = 0; seed < 5; seed++) {
            // Five different seeds all give the same result: the archaeology table's list becomes
            // just the glaive scroll, and the sword that went in is not kept.
            ObjectArrayList<ItemStack> items = loot.modifyLoot(new ObjectArrayList<>(List.of(new ItemStack(Items.IRON_SWORD))),
                    new LootContext(new ResourceLocation("archaeology/desert_pyramid"), RandomSource.create(seed), null));
            assertEquals(List.of(ModItems.GLAIVE_WEAPON_SCROLL.get()), items.stream().map(ItemStack::m_41720_).toList());
        }
    }

    /**
     * Every float and double draw from this random source returns value, and every bounded int
     * draw returns 0, so whether a modifier fires depends only on value. The method returns the
     * item of each resulting stack, in order.
     */
    private static List<Item> roll(LootModifierManager loot, String table, float value, BlockState state) {
        RandomSource random = new RandomSource() {
            public float m_188501_() { return value; }
            public int m_188503_(int bound) { return 0; }
            public double nextDouble() { return value; }
            public double nextGaussian() { return 0; }
        };
        ObjectArrayList<ItemStack> items = new ObjectArrayList<>(List.of(new ItemStack(Items.IRON_SWORD)));
        items = loot.modifyLoot(items, new LootContext(new ResourceLocation(table), random, state));
        return items.stream().map(ItemStack::m_41720_).toList();
    }

    /**
     * Keeps regular files only and makes each path relative to root, so two trees can be compared.
     * The try-with-resources block closes the stream from Files.walk.
     */
    private static List<Path> files(Path root) throws Exception {
        try (Stream<Path> walk = Files.walk(root)) {
            return walk.filter(Files::isRegularFile).map(root::relativize).sorted().toList();
        }
    }
}

// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): the vanilla blocks the mod names (SRG names), and stone for a floor.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Blocks {
    /** AIR */
    public static final Block f_50016_ = register("air");
    /** GRASS */
    public static final Block f_50034_ = register("grass");
    /** FERN */
    public static final Block f_50035_ = register("fern");
    /** DEAD_BUSH */
    public static final Block f_50036_ = register("dead_bush");
    /** BIRCH_LEAVES */
    public static final Block f_50052_ = register("birch_leaves");
    /** WITHER_ROSE */
    public static final Block f_50070_ = register("wither_rose");
    /** LILY_OF_THE_VALLEY */
    public static final Block f_50071_ = register("lily_of_the_valley");
    /** BROWN_MUSHROOM */
    public static final Block f_50072_ = register("brown_mushroom");
    /** RED_MUSHROOM */
    public static final Block f_50073_ = register("red_mushroom");
    /** TORCH */
    public static final Block f_50081_ = register("torch");
    /** FIRE */
    public static final Block f_50083_ = register("fire");
    /** OAK_SIGN */
    public static final Block f_50095_ = register("oak_sign");
    /** DANDELION */
    public static final Block f_50111_ = register("dandelion");
    /** POPPY */
    public static final Block f_50112_ = register("poppy");
    /** BLUE_ORCHID */
    public static final Block f_50113_ = register("blue_orchid");
    /** ALLIUM */
    public static final Block f_50114_ = register("allium");
    /** AZURE_BLUET */
    public static final Block f_50115_ = register("azure_bluet");
    /** RED_TULIP */
    public static final Block f_50116_ = register("red_tulip");
    /** ORANGE_TULIP */
    public static final Block f_50117_ = register("orange_tulip");
    /** WHITE_TULIP */
    public static final Block f_50118_ = register("white_tulip");
    /** PINK_TULIP */
    public static final Block f_50119_ = register("pink_tulip");
    /** OXEYE_DAISY */
    public static final Block f_50120_ = register("oxeye_daisy");
    /** CORNFLOWER */
    public static final Block f_50121_ = register("cornflower");
    /** SUGAR_CANE */
    public static final Block f_50130_ = register("sugar_cane");
    /** SOUL_TORCH */
    public static final Block f_50139_ = register("soul_torch");
    /** SPRUCE_SIGN */
    public static final Block f_50149_ = register("spruce_sign");
    /** BIRCH_SIGN */
    public static final Block f_50150_ = register("birch_sign");
    /** ACACIA_SIGN */
    public static final Block f_50151_ = register("acacia_sign");
    /** JUNGLE_SIGN */
    public static final Block f_50152_ = register("jungle_sign");
    /** DARK_OAK_SIGN */
    public static final Block f_50153_ = register("dark_oak_sign");
    /** REDSTONE_TORCH */
    public static final Block f_50174_ = register("redstone_torch");
    /** NETHER_WART */
    public static final Block f_50200_ = register("nether_wart");
    /** TRIPWIRE */
    public static final Block f_50267_ = register("tripwire");
    /** SUNFLOWER */
    public static final Block f_50355_ = register("sunflower");
    /** LILAC */
    public static final Block f_50356_ = register("lilac");
    /** ROSE_BUSH */
    public static final Block f_50357_ = register("rose_bush");
    /** PEONY */
    public static final Block f_50358_ = register("peony");
    /** TALL_GRASS */
    public static final Block f_50359_ = register("tall_grass");
    /** LARGE_FERN */
    public static final Block f_50360_ = register("large_fern");
    /** BAMBOO_SAPLING */
    public static final Block f_50570_ = register("bamboo_sapling");
    /** CRIMSON_ROOTS */
    public static final Block f_50654_ = register("crimson_roots");
    /** CRIMSON_SIGN */
    public static final Block f_50673_ = register("crimson_sign");
    /** WARPED_SIGN */
    public static final Block f_50674_ = register("warped_sign");
    /** WARPED_FUNGUS */
    public static final Block f_50691_ = register("warped_fungus");
    /** WARPED_ROOTS */
    public static final Block f_50693_ = register("warped_roots");
    /** NETHER_SPROUTS */
    public static final Block f_50694_ = register("nether_sprouts");
    /** CRIMSON_FUNGUS */
    public static final Block f_50700_ = register("crimson_fungus");
    /** OAK_SAPLING */
    public static final Block f_50746_ = register("oak_sapling");
    /** SPRUCE_SAPLING */
    public static final Block f_50747_ = register("spruce_sapling");
    /** BIRCH_SAPLING */
    public static final Block f_50748_ = register("birch_sapling");
    /** JUNGLE_SAPLING */
    public static final Block f_50749_ = register("jungle_sapling");
    /** ACACIA_SAPLING */
    public static final Block f_50750_ = register("acacia_sapling");
    /** DARK_OAK_SAPLING */
    public static final Block f_50751_ = register("dark_oak_sapling");
    /** SMALL_DRIPLEAF */
    public static final Block f_152547_ = register("small_dripleaf");
    /** MANGROVE_PROPAGULE */
    public static final Block f_220831_ = register("mangrove_propagule");
    /** MANGROVE_SIGN */
    public static final Block f_220841_ = register("mangrove_sign");
    /** BAMBOO_SIGN */
    public static final Block f_244433_ = register("bamboo_sign");
    /** TORCHFLOWER */
    public static final Block f_271329_ = register("torchflower");
    /** CHERRY_SAPLING */
    public static final Block f_271334_ = register("cherry_sapling");
    /** CHERRY_SIGN */
    public static final Block f_271516_ = register("cherry_sign");
    /** PITCHER_PLANT */
    public static final Block f_276668_ = register("pitcher_plant");
    public static final Block STONE = register("stone");

    private static Block register(String name) {
        // Each block here is a plain Block with default properties, so a torch or a sapling acts
        // like any other block; in the game these fields hold their own block classes, each built
        // with its own properties.
        return ((ForgeRegistry<Block>) ForgeRegistries.BLOCKS).register(new ResourceLocation(name), new Block(BlockBehaviour.Properties.m_284310_()));
    }
}

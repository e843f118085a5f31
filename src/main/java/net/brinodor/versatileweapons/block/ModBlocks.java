/*
 * Declares six blocks, all built alike from BlockBehaviour.Properties.m_284310_(), and files each
 * one through registerBlock. The block goes into BLOCKS and a BlockItem of the same name goes into
 * ModItems.ITEMS. register hooks only BLOCKS, so the items also need ModItems.register, which the
 * mod's constructor calls.
 */
package net.brinodor.versatileweapons.block;

import java.util.function.Supplier;

import net.brinodor.versatileweapons.item.ModItems;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "versatileweapons");

    public static final RegistryObject<Block> ARMORING_FORGE = registerBlock("armoring_forge",
            () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> IMBUEMENT_TABLE = registerBlock("imbuement_table",
            () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> SOUL_BRICKS = registerBlock("soul_bricks",
            () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> CRACKED_SOUL_BRICKS = registerBlock("cracked_soul_bricks",
            () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> CHISELED_SOUL_BRICKS = registerBlock("chiseled_soul_bricks",
            () -> new Block(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> SOUL_PILLAR = registerBlock("soul_pillar",
            () -> new Block(BlockBehaviour.Properties.m_284310_()));

    /**
     * Each block gets a BlockItem of the same name in ModItems.ITEMS, so the creative tab can hold it.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        // The item's supplier calls toReturn.get() only when the item registry is filled, so it
        // relies on blocks being registered before items.
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        ModItems.ITEMS.register(name, () -> new BlockItem(toReturn.get(), new Item.Properties()));
        return toReturn;
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}

/*
 * Registers one creative mode tab for the versatileweapons namespace through a Forge
 * DeferredRegister and fills it with the mod's blocks and items. The static fields only describe
 * the registration, and nothing is created until register is called with an event bus and that bus
 * fires registration. The tab's supplier and its content lambda call get() on ModItems and
 * ModBlocks entries, so those entries must already be registered before the tab is built or its
 * contents are generated.
 */
package net.brinodor.versatileweapons.custom;

import net.brinodor.versatileweapons.block.ModBlocks;
import net.brinodor.versatileweapons.item.ModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTab {
    /**
     * Holds entries for the Registries.f_279569_ registry under the namespace "versatileweapons";
     * entries added with register are created later, when the attached event bus fires.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
    DeferredRegister.create(Registries.f_279569_, "versatileweapons");

    /**
     * Registers the id "versatile_combat_tab" with a supplier rather than a built tab, so
     * CreativeModeTab.builder() runs only during registration; VERSATILE_COMBAT can be resolved
     * with get() only after that.
     */
    public static final RegistryObject<CreativeModeTab> VERSATILE_COMBAT = CREATIVE_MODE_TABS.register("versatile_combat_tab", () -> CreativeModeTab.builder()
        .m_257737_(() -> new ItemStack(ModItems.NETHERITE_GREATSWORD.get()))
        .m_257941_(Component.m_237115_("creativetab.versatile_combat_tab"))
        .m_257501_((pParameters, pOutput) -> {
            // Each m_246326_ call adds one entry, and entries keep this call order: two blocks,
            // three scrolls, four greatswords, four scythes each followed by five charm variants,
            // four glaives, SOUL and four soul blocks, 42 in all.
            pOutput.m_246326_(ModBlocks.ARMORING_FORGE.get());
            pOutput.m_246326_(ModBlocks.IMBUEMENT_TABLE.get());
            pOutput.m_246326_(ModItems.GREATSWORD_WEAPON_SCROLL.get());
            pOutput.m_246326_(ModItems.SCYTHE_WEAPON_SCROLL.get());
            pOutput.m_246326_(ModItems.GLAIVE_WEAPON_SCROLL.get());
            pOutput.m_246326_(ModItems.IRON_GREATSWORD.get());
            pOutput.m_246326_(ModItems.GOLDEN_GREATSWORD.get());
            pOutput.m_246326_(ModItems.DIAMOND_GREATSWORD.get());
            pOutput.m_246326_(ModItems.NETHERITE_GREATSWORD.get());
            // Each scythe material lists its base item first, then its poison, slowness, weakness,
            // wither and levitation charms in that order; a new charm or material should follow
            // the same pattern to keep the tab grouped.
            pOutput.m_246326_(ModItems.IRON_SCYTHE.get());
            pOutput.m_246326_(ModItems.IRON_SCYTHE_POISON_CHARM.get());
            pOutput.m_246326_(ModItems.IRON_SCYTHE_SLOWNESS_CHARM.get());
            pOutput.m_246326_(ModItems.IRON_SCYTHE_WEAKNESS_CHARM.get());
            pOutput.m_246326_(ModItems.IRON_SCYTHE_WITHER_CHARM.get());
            pOutput.m_246326_(ModItems.IRON_SCYTHE_LEVITATION_CHARM.get());
            pOutput.m_246326_(ModItems.GOLDEN_SCYTHE.get());
            pOutput.m_246326_(ModItems.GOLDEN_SCYTHE_POISON_CHARM.get());
            pOutput.m_246326_(ModItems.GOLDEN_SCYTHE_SLOWNESS_CHARM.get());
            pOutput.m_246326_(ModItems.GOLDEN_SCYTHE_WEAKNESS_CHARM.get());
            pOutput.m_246326_(ModItems.GOLDEN_SCYTHE_WITHER_CHARM.get());
            pOutput.m_246326_(ModItems.GOLDEN_SCYTHE_LEVITATION_CHARM.get());
            pOutput.m_246326_(ModItems.DIAMOND_SCYTHE.get());
            pOutput.m_246326_(ModItems.DIAMOND_SCYTHE_POISON_CHARM.get());
            pOutput.m_246326_(ModItems.DIAMOND_SCYTHE_SLOWNESS_CHARM.get());
            pOutput.m_246326_(ModItems.DIAMOND_SCYTHE_WEAKNESS_CHARM.get());
            pOutput.m_246326_(ModItems.DIAMOND_SCYTHE_WITHER_CHARM.get());
            pOutput.m_246326_(ModItems.DIAMOND_SCYTHE_LEVITATION_CHARM.get());
            pOutput.m_246326_(ModItems.NETHERITE_SCYTHE.get());
            pOutput.m_246326_(ModItems.NETHERITE_SCYTHE_POISON_CHARM.get());
            pOutput.m_246326_(ModItems.NETHERITE_SCYTHE_SLOWNESS_CHARM.get());
            pOutput.m_246326_(ModItems.NETHERITE_SCYTHE_WEAKNESS_CHARM.get());
            pOutput.m_246326_(ModItems.NETHERITE_SCYTHE_WITHER_CHARM.get());
            pOutput.m_246326_(ModItems.NETHERITE_SCYTHE_LEVITATION_CHARM.get());
            pOutput.m_246326_(ModItems.IRON_GLAIVE.get());
            pOutput.m_246326_(ModItems.GOLDEN_GLAIVE.get());
            pOutput.m_246326_(ModItems.DIAMOND_GLAIVE.get());
            pOutput.m_246326_(ModItems.NETHERITE_GLAIVE.get());
            pOutput.m_246326_(ModItems.SOUL.get());
            pOutput.m_246326_(ModBlocks.SOUL_BRICKS.get());
            pOutput.m_246326_(ModBlocks.CRACKED_SOUL_BRICKS.get());
            pOutput.m_246326_(ModBlocks.CHISELED_SOUL_BRICKS.get());
            pOutput.m_246326_(ModBlocks.SOUL_PILLAR.get());
        })
        .m_257652_());

    /**
     * Must be called with the mod event bus during setup; without it the deferred register never
     * attaches and the tab is never registered.
     */
    public static void register(IEventBus eventBus){
        CREATIVE_MODE_TABS.register(eventBus);
    }
}

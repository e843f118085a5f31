/*
 * Has the same codec shape as AddItemModifier, with the conditions followed by an "item" registry
 * field. It is registered under its own id, and once the conditions pass it replaces the loot
 * instead of adding to it.
 */
package net.brinodor.versatileweapons.loot;

import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Suspicious sand gives a single item when brushed, so once all the conditions pass the loot becomes this item.
 */
public class AddSuspiciousSandItemModifier extends LootModifier {
    /**
     * Memoized like AddItemModifier's codec, so one instance serves both registration and codec().
     */
    public static final Supplier<Codec<AddSuspiciousSandItemModifier>> CODEC = Suppliers.memoize(() -> RecordCodecBuilder.create(inst -> codecStart(inst)
            .and(ForgeRegistries.ITEMS.getCodec().fieldOf("item").forGetter(m -> m.item)).apply(inst, AddSuspiciousSandItemModifier::new)));
    private final Item item;

    public AddSuspiciousSandItemModifier(LootItemCondition[] conditionsIn, Item item) {
        super(conditionsIn);
        this.item = item;
    }

    @Override
    protected @NotNull ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // Clearing first leaves exactly one stack of count 1, whatever the table rolled; an empty
        // roll ends with that same single stack.
        generatedLoot.clear();
        generatedLoot.add(new ItemStack(this.item));
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC.get();
    }
}

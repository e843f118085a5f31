/*
 * Appends fixed offers to villager trade pools when VillagerTradesEvent fires. For profession
 * f_35599_ it adds two offers at level 4 and one at level 5. For f_35590_ it adds one offer at
 * level 2 that gives ModItems.PEAR. Each listing lambda ignores its trader and random arguments,
 * so it yields the same offer every time. Existing trades stay in place because the lists are only
 * added to.
 */
package net.brinodor.versatileweapons.event;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.brinodor.versatileweapons.item.ModItems;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "versatileweapons")
public class ModEvents {

        @SubscribeEvent
        public static void addTrades(VillagerTradesEvent event) {
                if (event.getType() == VillagerProfession.f_35599_) {
                        int villagerLevel = 4;

                        Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
                        // Trades 7 Items.f_42616_ for one Items.f_42409_; the later arguments are
                        // 4 maximum uses, 4 villager xp and a 0.02 price multiplier.
                        trades.get(villagerLevel).add((pTrader, pRandom) -> {
                                return new MerchantOffer(new ItemStack(Items.f_42616_, 7),
                                                new ItemStack(Items.f_42409_, 1), 4, 4, 0.02f);
                        });

                        // Costs 6 Items.f_42616_ for one Items.f_42740_, with fewer uses (3) but
                        // more xp (7) than the offer above.
                        trades.get(villagerLevel).add((pTrader, pRandom) -> {
                                return new MerchantOffer(new ItemStack(Items.f_42616_, 6),
                                                new ItemStack(Items.f_42740_, 1), 3, 7, 0.02f);
                        });

                        // villagerLevel + 1 puts this offer in the level-5 pool, the highest level.
                        trades.get(villagerLevel + 1).add((pTrader, pRandom) -> {
                                // The scarcest offer: only 2 uses, but 25 xp per trade for 8
                                // Items.f_42616_.
                                return new MerchantOffer(new ItemStack(Items.f_42616_, 8),
                                                new ItemStack(Items.f_42448_, 1), 2, 25, 0.02f);
                        });
                }

                // Farmer
                if (event.getType() == VillagerProfession.f_35590_) {
                        int villagerLevel = 2;

                        // Farmer Trades
                        Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
                        trades.get(villagerLevel).add((pTrader, pRandom) -> {
                                // One Items.f_42616_ buys 4 pears, usable 16 times for 3 xp each.
                                return new MerchantOffer(new ItemStack(Items.f_42616_, 1),
                                                new ItemStack(ModItems.PEAR.get(), 4), 16, 3, 0.02f);
                        });
                }
        }
}

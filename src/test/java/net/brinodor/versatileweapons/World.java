package net.brinodor.versatileweapons;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;

/** The host's part for a test: the mod loaded once, then a fresh server with its overworld and a player who joined it. */
public class World {
    public final MinecraftServer server;
    public final ServerLevel level;
    public final ServerPlayer player;
    public final LocalPlayer localPlayer;

    public World() {
        ModLoader.load();
        server = new MinecraftServer();
        level = server.overworld();
        player = new ServerPlayer(server, level);
        level.m_7967_(player);
        localPlayer = Minecraft.m_91087_().joinWorld(server, player);
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }

    /** Places the entity in the level at the position. */
    public <T extends Entity> T add(T entity, double x, double y, double z) {
        entity.setPos(x, y, z);
        level.m_7967_(entity);
        return entity;
    }

    /** A stone floor whose top is at y, from -r to r around x = z = 0. */
    public void floor(int y, int r) {
        for (int x = -r; x <= r; x++)
            for (int z = -r; z <= r; z++) level.m_7731_(new BlockPos(x, y - 1, z), Blocks.STONE.m_49966_(), 3);
    }

    /** The player holds the stack in the main hand and left-clicks the target. */
    public <T extends LivingEntity> T hit(ItemStack weapon, T target) {
        player.setItemInHand(InteractionHand.MAIN_HAND, weapon);
        player.attack(target);
        return target;
    }

    public <T extends Entity> List<T> all(Class<T> type) {
        return level.getEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    public List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        stack.m_41720_().m_7373_(stack, level, lines, TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }

    public static ItemStack enchanted(ItemLike item, Enchantment enchantment, int enchantmentLevel) {
        ItemStack stack = new ItemStack(item);
        EnchantmentHelper.m_44865_(Map.of(enchantment, enchantmentLevel), stack);
        return stack;
    }
}

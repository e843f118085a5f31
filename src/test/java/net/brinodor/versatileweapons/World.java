package net.brinodor.versatileweapons;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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
}

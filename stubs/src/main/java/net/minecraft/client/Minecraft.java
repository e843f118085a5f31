// Stand-in of Minecraft 1.20.1 (with Forge's client tick events) for this mod's host (stubs/): the client: its player and level, screen, keys, particles, and the integrated server it joined.
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    @Nullable
    public LocalPlayer f_91074_;
    @Nullable
    public Screen f_91080_;
    @Nullable
    public ClientLevel level;
    public final ParticleEngine particleEngine = new ParticleEngine();
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    @Nullable
    private MinecraftServer server;
    @Nullable
    private ServerPlayer serverPlayer;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /** Joins the integrated server as its player: a client level with a local player where the server player stands. */
    public LocalPlayer joinWorld(MinecraftServer server, ServerPlayer serverPlayer) {
        this.server = server;
        this.serverPlayer = serverPlayer;
        this.level = new ClientLevel();
        this.f_91074_ = new LocalPlayer(level);
        f_91074_.setPos(serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_());
        f_91074_.setUUID(serverPlayer.m_20148_());
        level.m_7967_(f_91074_);
        this.f_91080_ = null;
        tasks.clear();
        return f_91074_;
    }

    @Nullable
    public MinecraftServer getSingleplayerServer() {
        return server;
    }

    @Nullable
    public ServerPlayer getServerPlayer() {
        return serverPlayer;
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** One client tick: queued packet work, then ClientTickEvent START, the client level's entities, and END. */
    public void tick() {
        while (!tasks.isEmpty()) tasks.poll().run();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (level != null) level.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}

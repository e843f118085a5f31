// Stand-in of Forge 47 for this mod's host (stubs/): a channel looped back in one process: each message is encoded, decoded and handed to the other side's handler.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private record Message<MSG>(BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
            BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
    }

    private final ResourceLocation name;
    private final Map<Class<?>, Message<?>> messages = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public ResourceLocation getName() {
        return name;
    }

    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
        messages.put(messageType, new Message<>(encoder, decoder, messageConsumer));
    }

    @SuppressWarnings("unchecked")
    private <MSG> void deliver(MSG message, NetworkEvent.Context context) {
        Message<MSG> type = (Message<MSG>) messages.get(message.getClass());
        if (type == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        type.encoder().accept(message, buffer);
        type.handler().accept(type.decoder().apply(buffer), () -> context);
    }

    /** From the client to the integrated server, with the client's server player as sender. */
    public <MSG> void sendToServer(MSG message) {
        Minecraft client = Minecraft.m_91087_();
        deliver(message, new NetworkEvent.Context(client.getServerPlayer(), client.getSingleplayerServer()::execute));
    }

    /** From the server to the client, if the target is every client or the client's own player. */
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        Minecraft client = Minecraft.m_91087_();
        if (client.getSingleplayerServer() == null) return;
        if (target.distributor() == PacketDistributor.PLAYER && target.player() != client.getServerPlayer()) return;
        deliver(message, new NetworkEvent.Context(null, client::execute));
    }
}

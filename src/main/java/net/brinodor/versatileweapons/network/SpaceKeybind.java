/*
 * Carries a key type and a press duration as two ints. On the receiving side, the handler queues
 * pressAction for the player who sent the message. Type 0 runs WindweaverDashEvent and then
 * LeapingEvent; any other type does nothing.
 */
package net.brinodor.versatileweapons.network;

import java.util.function.Supplier;

import net.brinodor.versatileweapons.eventhandlers.LeapingEvent;
import net.brinodor.versatileweapons.eventhandlers.WindweaverDashEvent;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

/**
 * The dash key's message: the server runs the same press as the client did.
 */
public class SpaceKeybind {
    int type, pressedms;

    public SpaceKeybind(int type, int pressedms) {
        this.type = type;
        this.pressedms = pressedms;
    }

    public SpaceKeybind(FriendlyByteBuf buffer) {
        // The fields are read in the order buffer writes them: type first, then pressedms.
        this.type = buffer.readInt();
        this.pressedms = buffer.readInt();
    }

    public static void buffer(SpaceKeybind message, FriendlyByteBuf buffer) {
        buffer.writeInt(message.type);
        buffer.writeInt(message.pressedms);
    }

    public static void handler(SpaceKeybind message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // getSender gives the player who sent this message, so each press acts on that player.
        context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
        context.setPacketHandled(true);
    }

    public static void pressAction(Player entity, int type, int pressedms) {
        Level world = entity.m_9236_();
        if (type == 0) {
            WindweaverDashEvent.execute(world, entity);
            LeapingEvent.execute(world, entity);
        }
    }
}

/*
 * Keeps per-player values and mirrors them to that player's client. On the server, get loads or
 * creates the player's saved data and remembers the player. Changing a field and then calling
 * syncData marks the data and sends a SavedDataSyncMessage to that one player; its handler
 * replaces the client's single clientSide instance with the received copy. On the client, get
 * returns clientSide for any entity.
 */
package net.brinodor.versatileweapons.network;

import java.util.function.Supplier;

import net.brinodor.versatileweapons.VersatileWeapons;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class ModVariables {
    /**
     * One player's values: the server keeps them as saved data of its overworld under the player's
     * UUID, the player's client a copy.
     */
    public static class MapVariables extends SavedData {
        public static final String DATA_NAME = "versatileweapons_mapvars";
        public double PlayerConductionState = 0;
        public double PlayerDash = 0;
        public double ParticleTrail = 0;
        public boolean DoParticles = false;
        /**
         * This field is neither saved nor sent. get sets it on the server and only syncData reads
         * it, so a freshly loaded or received instance has no player.
         */
        private Entity player;

        public static MapVariables load(CompoundTag tag) {
            MapVariables data = new MapVariables();
            data.read(tag);
            return data;
        }

        public void read(CompoundTag nbt) {
            // The keys match those m_7176_ writes; a key missing from the tag reads as 0 or false.
            PlayerConductionState = nbt.m_128459_("PlayerConductionState");
            PlayerDash = nbt.m_128459_("PlayerDash");
            ParticleTrail = nbt.m_128459_("ParticleTrail");
            DoParticles = nbt.m_128471_("DoParticles");
        }

        @Override
        public CompoundTag m_7176_(CompoundTag nbt) {
            nbt.m_128347_("PlayerConductionState", PlayerConductionState);
            nbt.m_128347_("PlayerDash", PlayerDash);
            nbt.m_128347_("ParticleTrail", ParticleTrail);
            nbt.m_128379_("DoParticles", DoParticles);
            return nbt;
        }

        public void syncData(LevelAccessor world) {
            // m_77762_ runs on either side, but the packet goes out only when the level's
            // m_5776_() is false and the remembered player is a ServerPlayer. An instance that
            // never went through get's server branch sends nothing.
            this.m_77762_();
            if (world instanceof Level level && !level.m_5776_() && player instanceof ServerPlayer serverPlayer)
                VersatileWeapons.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new SavedDataSyncMessage(this));
        }

        /**
         * One instance shared by every entity on the client. The handler replaces it rather than
         * filling it in, so references kept to the old object stop getting updates.
         */
        static MapVariables clientSide = new MapVariables();

        public static MapVariables get(LevelAccessor world, Entity entity) {
            if (world instanceof ServerLevel serverLevel) {
                // Reads from the level for Level.f_46428_ whatever level is passed, with one entry
                // per player named DATA_NAME, then "_", then the value of m_20148_.
                MapVariables data = serverLevel.m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME + "_" + entity.m_20148_());
                data.player = entity;
                return data;
            } else {
                return clientSide;
            }
        }
    }

    public static class SavedDataSyncMessage {
        private final MapVariables data;

        public SavedDataSyncMessage(FriendlyByteBuf buffer) {
            this.data = new MapVariables();
            // The read order must match buffer: three doubles, then the boolean.
            this.data.PlayerConductionState = buffer.readDouble();
            this.data.PlayerDash = buffer.readDouble();
            this.data.ParticleTrail = buffer.readDouble();
            this.data.DoParticles = buffer.readBoolean();
        }

        public SavedDataSyncMessage(MapVariables data) {
            this.data = data;
        }

        public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
            buffer.writeDouble(message.data.PlayerConductionState);
            buffer.writeDouble(message.data.PlayerDash);
            buffer.writeDouble(message.data.ParticleTrail);
            buffer.writeBoolean(message.data.DoParticles);
        }

        public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
            NetworkEvent.Context context = contextSupplier.get();
            // The reference is swapped inside enqueueWork, so the change happens on the game's
            // main thread rather than the network thread.
            context.enqueueWork(() -> MapVariables.clientSide = message.data);
            context.setPacketHandled(true);
        }
    }
}

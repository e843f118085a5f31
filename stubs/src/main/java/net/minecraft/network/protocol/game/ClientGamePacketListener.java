// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): the client's side of the game protocol.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}

// Stand-in of Minecraft 1.20.1 for this mod's host (stubs/): a network packet.
package net.minecraft.network.protocol;

public interface Packet<T> {
}

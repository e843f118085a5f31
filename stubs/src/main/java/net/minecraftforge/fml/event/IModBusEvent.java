// Stand-in of Forge 47's FML for this mod's host (stubs/): marks an event of the mod bus.
package net.minecraftforge.fml.event;

public interface IModBusEvent {
}

// Stand-in of Forge's FMLConstructModEvent: mod bus lifecycle event fired at construction of the mod, before registries.
package net.minecraftforge.fml.event.lifecycle;

public class FMLConstructModEvent extends ParallelDispatchEvent {
}

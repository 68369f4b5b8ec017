// Stand-in of Forge's FMLClientSetupEvent: mod bus lifecycle event fired at client setup, after common setup.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}

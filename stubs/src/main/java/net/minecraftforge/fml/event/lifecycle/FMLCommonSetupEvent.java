// Stand-in of Forge's FMLCommonSetupEvent: mod bus lifecycle event fired at common setup, after registries and configs.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}

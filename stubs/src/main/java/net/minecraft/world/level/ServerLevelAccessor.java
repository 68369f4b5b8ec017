// Stand-in of Minecraft's ServerLevelAccessor: a level accessor on the server side, which can name its ServerLevel.
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {
}

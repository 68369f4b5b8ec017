// Stand-in of Minecraft's LevelReader: a readable level (blocks, emptiness).
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
}

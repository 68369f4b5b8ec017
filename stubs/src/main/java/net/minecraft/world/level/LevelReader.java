// Stand-in of Minecraft's LevelReader: a readable level (blocks, emptiness).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockGetter {
}

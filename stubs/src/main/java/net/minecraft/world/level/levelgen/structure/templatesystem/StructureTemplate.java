// Stand-in of Minecraft's StructureTemplate: a saved structure; the stand-in holds no scenes, so a template is empty and placing it places nothing.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;

public class StructureTemplate {
	public StructureTemplate(ResourceLocation id) {
	}

	/** placeInWorld: places the template's blocks; an empty template places nothing and returns false, as the game does. */
	public boolean m_230328_(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
		return false;
	}
}

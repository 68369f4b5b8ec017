/*
 * Decides whether a block state may stand at x, y, z by its integer property named "blockstate". A
 * value of 0 needs Blocks.f_50093_ or ROTTEN_CORN_STALK directly below. A value of 1 needs the
 * same below plus ROTTEN_CORN_STALK directly above. A block without such an integer property reads
 * -1 and is rejected, as is any other value.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class RottenCornStalkBlockValidPlacementConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		return ((blockstate.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip0 ? blockstate.m_61143_(_getip0) : -1) == 0
				&& (((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == Blocks.f_50093_)
						|| ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == ThePumpkinChallengeModBlocks.ROTTEN_CORN_STALK.get())))
				|| ((blockstate.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip2 ? blockstate.m_61143_(_getip2) : -1) == 1
						&& (((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == Blocks.f_50093_)
								|| ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == ThePumpkinChallengeModBlocks.ROTTEN_CORN_STALK.get()))
						&& (world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60734_() == ThePumpkinChallengeModBlocks.ROTTEN_CORN_STALK.get());
	}
}

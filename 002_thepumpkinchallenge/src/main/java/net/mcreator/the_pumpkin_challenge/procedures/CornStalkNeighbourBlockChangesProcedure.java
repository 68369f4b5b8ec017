package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Keeps a corn stalk's stage in step with the stalk above it. A growing stalk (0-2) that gets a
 * stalk on top becomes a body segment (4) and stops growing, so only the top keeps growing; a body
 * segment that lost its top becomes a grown top (2) again. Ripe stages (3, 5) stay as they are.
 */
public class CornStalkNeighbourBlockChangesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		double Stage = 0;
		boolean StalkAbove = false;
		BlockState Current = world.m_8055_(BlockPos.m_274561_(x, y, z));
		// The state is read again from the world, since the caller may pass the state from before
		// its own change.
		if (Current.m_60734_() != ThePumpkinChallengeModBlocks.CORN_STALK.get())
			return;
		// −1 when the property is missing, so neither branch below runs.
		Stage = Current.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip ? (int) Current.m_61143_(_getip) : -1;
		StalkAbove = (world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60734_() == ThePumpkinChallengeModBlocks.CORN_STALK.get();
		// Stages 3 and 5 fail both tests and are never changed here.
		if (StalkAbove && Stage >= 0 && Stage <= 2) {
			{
				int _setval = 4;
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_bp);
				if (_bs.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _ip && _ip.m_6908_().contains(Integer.valueOf(_setval)))
					world.m_7731_(_bp, _bs.m_61124_(_ip, _setval), 3);
			}
		} else if (!StalkAbove && Stage == 4) {
			{
				// A body segment that lost its top goes back to 2, the grown top, not to 0.
				int _setval = 2;
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_bp);
				if (_bs.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _ip && _ip.m_6908_().contains(Integer.valueOf(_setval)))
					world.m_7731_(_bp, _bs.m_61124_(_ip, _setval), 3);
			}
		}
	}
}

/*
 * Grows a corn stalk one step, reading the integer property "blockstate" from the passed state (-1
 * if absent) but writing to the block now in the world. On a 75% roll, stages below 2 step up by
 * one. Stage 2 stacks a new stalk on top or, failing that, settles or rots the stalk.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CornStalkOnTickUpdateProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		double Size = 0;
		// Stages 3 and 5 are the settled values written below; they fail this test and stop
		// changing.
		if ((blockstate.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip2 ? (int) blockstate.m_61143_(_getip2) : -1) <= 2) {
			// Math.random() lies in [0, 1), so growth is attempted with probability 0.75.
			if (!(Math.random() > 0.75)) {
				if ((blockstate.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip9 ? (int) blockstate.m_61143_(_getip9) : -1) < 2) {
					{
						int _setval = (blockstate.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip23 ? (int) blockstate.m_61143_(_getip23) : -1) + 1;
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = world.m_8055_(_bp);
						// Values the property does not allow are skipped without a write.
						if (_bs.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _ip && _ip.m_6908_().contains(Integer.valueOf(_setval)))
							world.m_7731_(_bp, _bs.m_61124_(_ip, _setval), 3);
					}
				} else if ((blockstate.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip37 ? (int) blockstate.m_61143_(_getip37) : -1) == 2) {
					// Count the corn stalks from this block downwards
					while ((world.m_8055_(BlockPos.m_274561_(x, y - Size, z))).m_60734_() == ThePumpkinChallengeModBlocks.CORN_STALK.get()) {
						Size = Size + 1;
					}
					// Growth odds fall with column height: Size 1 always grows, Size 2 about 0.66
					// and Size 3 about 0.33. At Size 4 the threshold 1.01 is never beaten, so
					// columns stop at four.
					if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_247087_() && !(Math.random() < 0.33666666666666667 * (Size - 1))) {
						world.m_7731_(BlockPos.m_274561_(x, y + 1, z), ThePumpkinChallengeModBlocks.CORN_STALK.get().m_49966_(), 3);
						CornStalkNeighbourBlockChangesProcedure.execute(world, x, y, z, blockstate);
					} else {
						// Restarts one block below, so only the stalks underneath get value 5, and
						// Size ends one above their count.
						Size = 1;
						while ((world.m_8055_(BlockPos.m_274561_(x, y - Size, z))).m_60734_() == ThePumpkinChallengeModBlocks.CORN_STALK.get()) {
							{
								int _setval = 5;
								BlockPos _bp = BlockPos.m_274561_(x, y - Size, z);
								BlockState _bs = world.m_8055_(_bp);
								if (_bs.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _ip && _ip.m_6908_().contains(Integer.valueOf(_setval)))
									world.m_7731_(_bp, _bs.m_61124_(_ip, _setval), 3);
							}
							Size = Size + 1;
						}
						// No stalk below means a lone stalk that cannot grow, and it rots; the top
						// of a taller column settles at 3.
						if (Size == 1) {
							world.m_7731_(BlockPos.m_274561_(x, y, z), ThePumpkinChallengeModBlocks.ROTTEN_CORN_STALK.get().m_49966_(), 3);
						} else {
							{
								int _setval = 3;
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = world.m_8055_(_bp);
								if (_bs.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _ip && _ip.m_6908_().contains(Integer.valueOf(_setval)))
									world.m_7731_(_bp, _bs.m_61124_(_ip, _setval), 3);
							}
						}
					}
				}
			}
		}
	}

}

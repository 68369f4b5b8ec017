package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * A placed corn sac picks one of its two looks ("blockstate" 0 or 1) at random; both have the same
 * shape and light.
 */
public class CornSacBlockAddedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The block at the position may already have changed by the time this runs. Anything other
		// than a corn sac is left alone.
		if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != ThePumpkinChallengeModBlocks.CORN_SAC.get())
			return;
		{
			// Even odds for 0 and 1.
			int _setval = Math.random() < 0.5 ? 0 : 1;
			BlockPos _bp = BlockPos.m_274561_(x, y, z);
			BlockState _bs = world.m_8055_(_bp);
			// Set only when the block has a "blockstate" integer property that allows the value.
			// Flag 3 updates neighbours and sends the change to clients.
			if (_bs.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _ip && _ip.m_6908_().contains(Integer.valueOf(_setval)))
				world.m_7731_(_bp, _bs.m_61124_(_ip, _setval), 3);
		}
	}
}

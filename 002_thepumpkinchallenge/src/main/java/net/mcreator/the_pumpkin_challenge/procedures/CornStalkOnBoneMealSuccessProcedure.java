/*
 * Bone meal on a corn stalk runs the same growth step as a random tick, with the same chances and
 * outcomes.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class CornStalkOnBoneMealSuccessProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		CornStalkOnTickUpdateProcedure.execute(world, x, y, z, blockstate);
	}

}

package net.mcreator.the_pumpkin_challenge.block;

import net.mcreator.the_pumpkin_challenge.procedures.RottenCornStalkBlockValidPlacementConditionProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * A corn stalk that failed to grow. It stands only where its placement condition allows (on the
 * supporting block or another rotten stalk) and breaks when that support goes.
 */
public class RottenCornStalkBlock extends Block {
	/**
	 * Only 0 and 1 are valid values for this property.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 1);

	public RottenCornStalkBlock() {
		// These are the growing stalk's properties without random ticks, so a rotten stalk never
		// changes by itself.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56740_).m_60913_(0.5f, 0.5f).m_60910_().m_60955_());
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(BLOCKSTATE);
	}

	@Override
	public boolean canSurvive(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		// The procedure needs a LevelAccessor. Any other reader falls back to the plain block
		// check, which lets the stalk stand.
		if (worldIn instanceof LevelAccessor world) {
			return RottenCornStalkBlockValidPlacementConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
		}
		return super.canSurvive(blockstate, worldIn, pos);
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		// The same placement condition decides both placing and staying, so the rule lives only in
		// the procedure.
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// A stalk that lost its support breaks and drops, as plants do.
		if (!world.m_5776_() && !this.canSurvive(blockstate, world, pos))
			world.m_46961_(pos, true);
	}
}

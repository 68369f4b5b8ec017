package net.mcreator.the_pumpkin_challenge.block;

import net.mcreator.the_pumpkin_challenge.procedures.CornStalkNeighbourBlockChangesProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.CornStalkOnBoneMealSuccessProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.CornStalkOnTickUpdateProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * A corn stalk that grows through its "blockstate" stages on random ticks and with bone meal:
 * 0-2 growing, 3 a ripe top, 5 a stalk with more stalk above it (values the procedures write).
 */
public class CornStalkBlock extends Block implements BonemealableBlock {
	/**
	 * The procedures must write values in 0..5. Setting any other value on this property throws.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 5);

	public CornStalkBlock() {
		// Random ticks drive the growth; the stalk can be walked through and lets light pass.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56740_).m_60913_(0.5f, 0.5f).m_60910_().m_60955_().m_60977_());
	}

	/**
	 * Without this the state has no "blockstate" property, and reading or setting it fails.
	 */
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(BLOCKSTATE);
	}

	@Override
	public void randomTick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		// The procedure gets the state as it was before this tick.
		super.randomTick(blockstate, world, pos, random);
		CornStalkOnTickUpdateProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// This runs on every neighbour update, with the state the block had when notified.
		CornStalkNeighbourBlockChangesProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
	}

	@Override
	public boolean isValidBonemealTarget(LevelReader worldIn, BlockPos pos, BlockState blockstate, boolean clientSide) {
		// This is true at every stage, so bone meal is used up even on a fully grown stalk.
		return true;
	}

	@Override
	public boolean isBonemealSuccess(Level world, RandomSource random, BlockPos pos, BlockState blockstate) {
		// There is no random chance: every use of bone meal runs the procedure.
		return true;
	}

	@Override
	public void performBonemeal(ServerLevel world, RandomSource random, BlockPos pos, BlockState blockstate) {
		// Bone meal runs the same growth step as a random tick.
		CornStalkOnBoneMealSuccessProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
	}
}

/*
 * Defines a block whose state has a FACING direction and a two-value BLOCKSTATE, both registered
 * in m_7926_ and read by the other methods. The constructor sets FACING to NORTH in the default
 * state. Placement, rotation and mirroring only rewrite FACING, and no method here changes
 * BLOCKSTATE. m_5940_ gives the same three-box shape for every state, and m_6807_ passes the
 * placed position to CornSacBlockAddedProcedure after the superclass work.
 */
package net.mcreator.the_pumpkin_challenge.block;

import net.mcreator.the_pumpkin_challenge.procedures.CornSacBlockAddedProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CornSacBlock extends Block {
	/**
	 * Holds 0 or 1, but both values give identical results in every method here, including the
	 * constructor's lambda and m_5940_.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 1);
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public CornSacBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_278183_().m_60918_(SoundType.f_56745_).m_60913_(1f, 10f).m_60953_(s -> {
			// Both branches return 0, so the lambda yields 0 for every state and reading
			// BLOCKSTATE does not change the result.
			int blockstate = s.m_61143_(BLOCKSTATE);
			if (blockstate == 1)
				return 0;
			return 0;
		}).m_60955_().m_60924_((bs, br, bp) -> false));
		// Without this default, states taken from m_49966_ in m_5573_ would not start at NORTH.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// Returns true for every state and position.
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returns 0 whatever the state or position.
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Ignores all arguments and returns the same Shapes.m_83040_() value.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Every branch of both switches builds the same union: a 4..12 by 4..12 box spanning 0..11
		// on the second axis, a narrower 6..10 box from 11 to 12, and a 5..11 box from 12 to 14.
		// The result therefore does not depend on BLOCKSTATE or FACING.
		if ((state.m_61143_(BLOCKSTATE)) == 1) {
			return switch (state.m_61143_(FACING)) {
				case NORTH -> Shapes.m_83124_(m_49796_(4, 0, 4, 12, 11, 12), m_49796_(6, 11, 6, 10, 12, 10), m_49796_(5, 12, 5, 11, 14, 11));
				case EAST -> Shapes.m_83124_(m_49796_(4, 0, 4, 12, 11, 12), m_49796_(6, 11, 6, 10, 12, 10), m_49796_(5, 12, 5, 11, 14, 11));
				case WEST -> Shapes.m_83124_(m_49796_(4, 0, 4, 12, 11, 12), m_49796_(6, 11, 6, 10, 12, 10), m_49796_(5, 12, 5, 11, 14, 11));
				default -> Shapes.m_83124_(m_49796_(4, 0, 4, 12, 11, 12), m_49796_(6, 11, 6, 10, 12, 10), m_49796_(5, 12, 5, 11, 14, 11));
			};
		}
		return switch (state.m_61143_(FACING)) {
			case NORTH -> Shapes.m_83124_(m_49796_(4, 0, 4, 12, 11, 12), m_49796_(6, 11, 6, 10, 12, 10), m_49796_(5, 12, 5, 11, 14, 11));
			case EAST -> Shapes.m_83124_(m_49796_(4, 0, 4, 12, 11, 12), m_49796_(6, 11, 6, 10, 12, 10), m_49796_(5, 12, 5, 11, 14, 11));
			case WEST -> Shapes.m_83124_(m_49796_(4, 0, 4, 12, 11, 12), m_49796_(6, 11, 6, 10, 12, 10), m_49796_(5, 12, 5, 11, 14, 11));
			default -> Shapes.m_83124_(m_49796_(4, 0, 4, 12, 11, 12), m_49796_(6, 11, 6, 10, 12, 10), m_49796_(5, 12, 5, 11, 14, 11));
		};
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Both properties must be listed here because the other methods read or set them on states
		// built from this definition.
		builder.m_61104_(FACING, BLOCKSTATE);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Starts from the default state, so BLOCKSTATE is 0 on placement and only FACING comes
		// from the context.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Runs after the superclass call and passes the level and three values read from pos.
		CornSacBlockAddedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}

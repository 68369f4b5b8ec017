// Stand-in of Minecraft's BlockState: one block with values for its properties; asks its block for behaviour.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;
	private final StateDefinition<Block, BlockState> definition;

	public BlockState(Block block, Map<Property<?>, Comparable<?>> values, StateDefinition<Block, BlockState> definition) {
		this.block = block;
		this.values = values;
		this.definition = definition;
	}

	/** getBlock */
	public Block m_60734_() {
		return block;
	}

	/** isAir */
	public boolean m_60795_() {
		return block.isAir();
	}

	/** getValue */
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> p) {
		Comparable<?> v = values.get(p);
		if (v == null)
			throw new IllegalArgumentException("Cannot get property " + p + " as it does not exist in " + block);
		return (T) v;
	}

	/** setValue */
	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> p, V value) {
		Comparable<?> old = values.get(p);
		if (old == null)
			throw new IllegalArgumentException("Cannot set property " + p + " as it does not exist in " + block);
		if (old.equals(value))
			return this;
		Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(values);
		m.put(p, value);
		BlockState s = definition.with(m);
		if (s == null)
			throw new IllegalArgumentException("Cannot set property " + p + " to " + value + " on " + block + ", it is not an allowed value");
		return s;
	}

	/** getDestroySpeed (hardness; negative for unbreakable) */
	public float m_60800_(BlockGetter level, BlockPos pos) {
		return block.properties().destroyTime();
	}

	public float getDestroySpeed(BlockGetter level, BlockPos pos) {
		return m_60800_(level, pos);
	}

	/** canOcclude */
	public boolean m_60815_() {
		return block.properties().canOcclude();
	}

	/** canBeReplaced (by placing another block there) */
	public boolean m_247087_() {
		return block.properties().isReplaceable();
	}

	/** rotate */
	public BlockState m_60717_(Rotation rotation) {
		return block.m_6843_(this, rotation);
	}

	/** canSurvive */
	public boolean m_60710_(LevelReader level, BlockPos pos) {
		return block.canSurvive(this, level, pos);
	}

	public boolean isRandomlyTicking() {
		return block.isRandomlyTicking(this);
	}

	public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) {
		block.randomTick(this, level, pos, random);
	}

	public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean moving) {
		block.m_6807_(this, level, pos, oldState, moving);
	}

	public void onRemove(Level level, BlockPos pos, BlockState newState, boolean moving) {
		block.onRemove(this, level, pos, newState, moving);
	}

	public void neighborChanged(Level level, BlockPos pos, Block fromBlock, BlockPos fromPos, boolean moving) {
		block.neighborChanged(this, level, pos, fromBlock, fromPos, moving);
	}

	public BlockState updateShape(Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		return block.updateShape(this, direction, neighborState, level, pos, neighborPos);
	}

	@Override
	public String toString() {
		// Starts from the block's registry id, as in "minecraft:pumpkin[facing=north]", whereas
		// the game appends the block's own toString, giving
		// "Block{minecraft:pumpkin}[facing=north]".
		StringBuilder sb = new StringBuilder(String.valueOf(ForgeRegistries.BLOCKS.getKey(block)));
		if (!values.isEmpty()) {
			sb.append('[');
			boolean first = true;
			for (Map.Entry<Property<?>, Comparable<?>> e : values.entrySet()) {
				if (!first)
					sb.append(',');
				first = false;
				sb.append(e.getKey().getName()).append('=').append(name(e.getKey(), e.getValue()));
			}
			sb.append(']');
		}
		return sb.toString();
	}

	@SuppressWarnings("unchecked")
	private static <T extends Comparable<T>> String name(Property<T> p, Comparable<?> v) {
		return p.getName((T) v);
	}
}

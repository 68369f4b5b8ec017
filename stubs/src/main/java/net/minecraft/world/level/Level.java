// Stand-in of Minecraft's Level: one dimension's sparse block map (air by default) and entity list, block updates, sounds, explosions.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	/** Stand-in switches: print sounds and particles as they happen. */
	public static boolean printSounds = true;
	public static boolean printParticles = false;
	private static final int MAX_UPDATE_DEPTH = 512;

	public final boolean f_46443_;
	public final RandomSource f_46441_ = RandomSource.create();
	protected final ResourceKey<Level> dimension;
	protected final LevelData levelData;
	protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	/** Particles shown (client) or sent (server), by particle id: a count per id. */
	protected final Map<String, Integer> particleCounts = new LinkedHashMap<>();
	private int updateDepth;

	protected Level(ResourceKey<Level> dimension, LevelData levelData, boolean isClientSide) {
		this.dimension = dimension;
		this.levelData = levelData;
		this.f_46443_ = isClientSide;
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	/** dimension */
	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	@Override
	public LevelData m_6106_() {
		return levelData;
	}

	@Override
	public RandomSource m_213780_() {
		return f_46441_;
	}

	/** getGameTime */
	public long m_46467_() {
		return levelData.getGameTime();
	}

	/** Stand-in: text for the console and logs. */
	protected void log(String line) {
		System.out.println(line);
	}

	// --- blocks ---

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState s = blocks.get(pos);
		return s != null ? s : Blocks.f_50016_.m_49966_();
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		pos = pos.immutable();
		BlockState old = m_8055_(pos);
		if (old == state)
			return false;
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (updateDepth >= MAX_UPDATE_DEPTH)
			return true;
		updateDepth++;
		try {
			if (!f_46443_) {
				// The piston-move flag 64 is ignored; onRemove and onPlace always get false.
				if (old.m_60734_() != state.m_60734_())
					old.onRemove(this, pos, state, false);
				state.onPlace(this, pos, old, false);
			}
			if ((flags & 1) != 0)
				updateNeighborsAt(pos, state.m_60734_());
			if ((flags & 16) == 0)
				updateNeighbourShapes(pos, state, flags & ~(1 | 32));
		} finally {
			updateDepth--;
		}
		return true;
	}

	/** updateNeighborsAt: tells the six neighbours that the block at pos changed. */
	public void updateNeighborsAt(BlockPos pos, Block changed) {
		// Neighbours hear in Direction.values() order, whereas Minecraft notifies west, east,
		// down, up, north, south.
		for (Direction d : Direction.values()) {
			BlockPos n = pos.relative(d);
			m_8055_(n).neighborChanged(this, n, changed, pos, false);
		}
	}

	/** Lets each neighbour update its shape for the changed block (a block that cannot stay becomes air). */
	protected void updateNeighbourShapes(BlockPos pos, BlockState changed, int flags) {
		for (Direction d : Direction.values()) {
			BlockPos n = pos.relative(d);
			BlockState ns = m_8055_(n);
			if (ns.m_60795_())
				continue;
			BlockState updated = ns.updateShape(d.getOpposite(), changed, this, n, pos);
			if (updated != ns) {
				if (updated.m_60795_())
					m_46961_(n, (flags & 32) == 0);
				else
					m_7731_(n, updated, flags & ~32);
			}
		}
	}

	@Override
	public boolean m_46961_(BlockPos pos, boolean drop) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_())
			return false;
		if (!f_46443_) {
			SoundType sound = state.m_60734_().properties().soundType();
			playSound(null, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound.getBreakSound(), SoundSource.BLOCKS, (sound.getVolume() + 1.0F) / 2.0F, sound.getPitch() * 0.8F);
			if (drop)
				dropBlockItem(pos, state);
		}
		// Always air; Minecraft leaves the fluid of a waterlogged block behind.
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	/** The item a broken block leaves (its item form, one of it). */
	protected void dropBlockItem(BlockPos pos, BlockState state) {
		// The block's own item, not its loot table: stone drops stone here, not cobblestone as in
		// Minecraft.
		net.minecraft.world.item.Item item = state.m_60734_().m_5456_();
		if (item == null || item == Blocks.f_50016_.m_5456_())
			return;
		net.minecraft.world.entity.item.ItemEntity drop = new net.minecraft.world.entity.item.ItemEntity(this, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5,
				new net.minecraft.world.item.ItemStack(item));
		addFreshEntityToList(drop);
	}

	// --- entities ---

	/** getAllEntities: every entity in this level (a copy). */
	public List<Entity> m_8583_() {
		return new ArrayList<>(entities);
	}

	/** Stand-in: adds an entity to this level's list (the entity's level is set to this one). */
	public boolean addFreshEntityToList(Entity entity) {
		if (entities.contains(entity))
			return false;
		entity.setLevel(this);
		entities.add(entity);
		return true;
	}

	/** addFreshEntity: puts a new entity in this level (a server level also posts the join event). */
	public boolean m_7967_(Entity entity) {
		return addFreshEntityToList(entity);
	}

	/** Stand-in: takes an entity out of this level's list at once. */
	public void removeEntityFromList(Entity entity) {
		entities.remove(entity);
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> clazz, AABB box, Predicate<? super T> test) {
		List<T> out = new ArrayList<>();
		for (Entity e : new ArrayList<>(entities)) {
			if (e.m_213877_() || !clazz.isInstance(e))
				continue;
			T t = clazz.cast(e);
			if (e.m_20191_().m_82381_(box) && (test == null || test.test(t)))
				out.add(t);
		}
		return out;
	}

	@Override
	public List<? extends Player> m_6907_() {
		List<Player> out = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof Player p && !p.m_213877_())
				out.add(p);
		return out;
	}

	/** getEntity by network id, or null */
	public Entity m_6815_(int id) {
		for (Entity e : entities)
			if (e.m_19879_() == id)
				return e;
		return null;
	}

	// --- particles and sounds ---

	/** Stand-in: how many particles of each id this level showed or sent. */
	public Map<String, Integer> getParticleCounts() {
		return particleCounts;
	}

	protected void countParticles(ParticleOptions particle, int count, double x, double y, double z) {
		String id = String.valueOf(ForgeRegistries.PARTICLE_TYPES.getKey(particle.m_6012_()));
		particleCounts.merge(id, count, Integer::sum);
		if (printParticles)
			log("[particle] " + id + " x" + count + " at " + fmt(x) + " " + fmt(y) + " " + fmt(z));
	}

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		if (f_46443_)
			countParticles(particle, 1, x, y, z);
	}

	@Override
	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(except, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
	}

	/** playSound at a point, heard by players near it other than the given one. */
	public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		if (sound == null || f_46443_)
			return;
		if (printSounds)
			log("[sound] " + sound.getLocation() + " (" + source.getName() + ", volume " + volume + ", pitch " + pitch + ") at " + fmt(x) + " " + fmt(y) + " " + fmt(z));
	}

	/** playLocalSound: a sound only this client hears (nothing on the server). */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		if (sound != null && f_46443_ && printSounds)
			log("[sound:client] " + sound.getLocation() + " (" + source.getName() + ", volume " + volume + ", pitch " + pitch + ") at " + fmt(x) + " " + fmt(y) + " " + fmt(z));
	}

	protected static String fmt(double d) {
		return String.format(java.util.Locale.ROOT, "%.2f", d);
	}

	// --- explosions ---

	/** What an explosion does to blocks. */
	public enum ExplosionInteraction {
		NONE
	}

	/** explode: hurts and pushes the entities around the point; breaks blocks unless the interaction is NONE. */
	public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		// No Forge explosion-start event fires here, so nothing can cancel the blast.
		Explosion explosion = new Explosion(this, source, x, y, z, radius, interaction != ExplosionInteraction.NONE);
		if (!f_46443_) {
			explosion.explode();
			explosion.finalizeExplosion();
		}
		return explosion;
	}
}

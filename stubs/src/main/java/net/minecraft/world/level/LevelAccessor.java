// Stand-in of Minecraft's LevelAccessor: what procedures get as "world": blocks, entities, sounds, particles, server.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends LevelReader {
	/** isClientSide */
	boolean m_5776_();

	default boolean isClientSide() {
		return m_5776_();
	}

	/** getServer (null on the client) */
	MinecraftServer m_7654_();

	/** getEntitiesOfClass: the live entities of the class whose bounds meet the box and that pass the test. */
	<T extends Entity> List<T> m_6443_(Class<T> clazz, AABB box, Predicate<? super T> test);

	default <T extends Entity> List<T> getEntitiesOfClass(Class<T> clazz, AABB box, Predicate<? super T> test) {
		return m_6443_(clazz, box, test);
	}

	/** getEntities: the live entities other than one whose bounds meet the box and that pass the test. */
	default List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> test) {
		return m_6443_(Entity.class, box, e -> e != except && test.test(e));
	}

	/** players */
	List<? extends Player> m_6907_();

	/** getRandom */
	RandomSource m_213780_();

	default RandomSource getRandom() {
		return m_213780_();
	}

	/** setBlock with flags (1 neighbours, 2 clients, 16 no shape updates...). */
	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	/** destroyBlock: replaces it with air, dropping its item if asked. */
	boolean m_46961_(BlockPos pos, boolean drop);

	/** addParticle (only clients show particles) */
	void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);

	/** playSound at a block, heard by players near it other than the given one. */
	void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

	/** registryAccess */
	default RegistryAccess m_9598_() {
		return RegistryAccess.BUILTIN;
	}

	/** getLevelData */
	LevelData m_6106_();

	default Difficulty getDifficulty() {
		return m_6106_().getDifficulty();
	}

	/** getCurrentDifficultyAt */
	default DifficultyInstance m_6436_(BlockPos pos) {
		// Inhabited time is always 0 and moon brightness fixed at 0.25, unlike Minecraft.
		return new DifficultyInstance(getDifficulty(), m_6106_().getDayTime(), 0L, 0.25F);
	}
}

package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.ThePumpkinChallengeMod;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SoulChargerBossEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("ParticleAmount", 7);
		entity.getPersistentData().putDouble("ParticleTime", 0);
		// Must be set before the loop, which reads it for its bound and for the particle count
		// ratio.
		entity.getPersistentData().putDouble("MaxParticleTime", 60);
		// schedule one particle burst per tick over MaxParticleTime ticks
		for (int index0 = 0; index0 < (int) (entity.getPersistentData().getDouble("MaxParticleTime")); index0++) {
			// The delay is read now, so task i runs i ticks later, and its burst size is
			// read now too, so the bursts grow toward the full amount.
			final double _particleTime = entity.getPersistentData().getDouble("ParticleTime");
			ThePumpkinChallengeMod.queueServerWork((int) (entity.getPersistentData().getDouble("ParticleTime")), () -> {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.END_ROD, x, y + entity.getBbHeight() / 2, z,
							(int) (Math.max(2, entity.getPersistentData().getDouble("ParticleAmount")
									* (_particleTime / entity.getPersistentData().getDouble("MaxParticleTime")))),
							entity.getBbWidth() / 3, entity.getBbHeight() / 3, entity.getBbWidth() / 3, 0);
			});
			entity.getPersistentData().putDouble("ParticleTime", (entity.getPersistentData().getDouble("ParticleTime") + 1));
		}
	}
}

/*
 * On death, queues 120 particle tasks through ThePumpkinChallengeMod.queueServerWork with delays 0
 * through 119. The settings are kept in the entity's persistent data. The loop advances
 * ParticleTime after queuing each task, so every task gets a different delay.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.ThePumpkinChallengeMod;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ExecutionerEntityDiesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("ParticleAmount", 6);
		entity.getPersistentData().m_128347_("ParticleTime", 0);
		entity.getPersistentData().m_128347_("MaxParticleTime", 120);
		{
			final int _index = (int) (entity.getPersistentData().m_128459_("MaxParticleTime"));
			for (int index0 = 0; index0 < _index; index0++) {
				// The current time is copied into a final local because each lambda runs later,
				// after the loop has left ParticleTime at 120. The tasks still read ParticleAmount
				// and MaxParticleTime when they run. For example, at _particleTime 60 the count is
				// max(2, 6 * 60 / 120) = 3.
				final double _particleTime = entity.getPersistentData().m_128459_("ParticleTime");
				ThePumpkinChallengeMod.queueServerWork((int) (entity.getPersistentData().m_128459_("ParticleTime")), () -> {
					// Each task uses the ParticleTime of its own pass, so the bursts ramp up
					// from 2 toward 6 particles.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123755_, entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() / 2), entity.m_20189_(),
								(int) Math.max(2, entity.getPersistentData().m_128459_("ParticleAmount") * (_particleTime / entity.getPersistentData().m_128459_("MaxParticleTime"))),
								entity.m_20205_() / 2, entity.m_20206_() / 3, entity.m_20205_() / 2, 0);
				});
				entity.getPersistentData().m_128347_("ParticleTime", (entity.getPersistentData().m_128459_("ParticleTime") + 1));
			}
		}
	}
}

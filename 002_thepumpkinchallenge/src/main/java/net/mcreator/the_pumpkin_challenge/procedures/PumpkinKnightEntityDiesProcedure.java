/*
 * Schedules 20 particle bursts at the entity's mid-height, with delays of 0 to 19 through
 * queueServerWork. Each burst scales with its delay.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.ThePumpkinChallengeMod;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PumpkinKnightEntityDiesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 7;
			entity.getPersistentData().m_128347_("ParticleAmount", _setval);
		}
		entity.getPersistentData().m_128347_("ParticleTime", 0);
		entity.getPersistentData().m_128347_("MaxParticleTime", 20);
		// MaxParticleTime was just set to 20, so the loop always schedules 20 bursts, numbered t =
		// 0 to 19.
		for (int index0 = 0; index0 < (int) entity.getPersistentData().m_128459_("MaxParticleTime"); index0++) {
			// The delay and the burst's share of ParticleAmount are both read at scheduling
			// time, so later bursts are larger, with a floor of 2.
			final double _particleTime = entity.getPersistentData().m_128459_("ParticleTime");
			ThePumpkinChallengeMod.queueServerWork((int) (entity.getPersistentData().m_128459_("ParticleTime")), () -> {
				if (world instanceof ServerLevel _level) {
					// The burst size is ParticleAmount × t / MaxParticleTime, with a floor of 2.
					// With 7 and 20, bursts up to t = 5 give 2 particles (7 × 5 / 20 = 1.75), t =
					// 10 gives 3 and t = 19 gives 6.
					_level.m_8767_(ParticleTypes.f_123755_, entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() / 2), entity.m_20189_(),
							(int) Math.max(2, entity.getPersistentData().m_128459_("ParticleAmount")
									* (_particleTime / entity.getPersistentData().m_128459_("MaxParticleTime"))),
							entity.m_20205_() / 2, entity.m_20206_() / 3, entity.m_20205_() / 2, 0);
				}
			});
			{
				double _setval = entity.getPersistentData().m_128459_("ParticleTime") + 1;
				entity.getPersistentData().m_128347_("ParticleTime", _setval);
			}
		}
	}
}

/*
 * On a lost soul's death, spawns 15 particles around the middle of the body at once and queues its
 * discard, on the server side, with a delay of 15 on the mod's server work queue.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.ThePumpkinChallengeMod;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class LostSoulEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Loop = 0;
		ThePumpkinChallengeMod.queueServerWork(15, () -> {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		});
		// The particle spread scales with the entity's size, using width/2.5 sideways and height/4
		// vertically, at speed 0.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123810_, x, y + entity.m_20206_() / 2, z, 15, entity.m_20205_() / 2.5, entity.m_20206_() / 4, entity.m_20205_() / 2.5, 0);
	}
}

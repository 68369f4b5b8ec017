/*
 * Sends 50 HAY_DUST particles through m_8767_ from a point half of m_20206_ above the entity's
 * position, with spreads of half m_20205_ across and a third of m_20206_ upward and 0.05 as the
 * last argument. A null entity, or a world that isn't a ServerLevel, does nothing.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ScarecrowEntityDiesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ThePumpkinChallengeModParticleTypes.HAY_DUST.get(), entity.m_20185_(),
					entity.m_20186_() + (entity.m_20206_() / 2), entity.m_20189_(), 50, (entity.m_20205_() / 2), entity.m_20206_() / 3, (entity.m_20205_() / 2), 0.05);
	}
}

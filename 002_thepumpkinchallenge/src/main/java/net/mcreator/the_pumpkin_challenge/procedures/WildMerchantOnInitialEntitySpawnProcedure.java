/*
 * When an entity first spawns, starts its "spawn" animation if it is a WildMerchantEntity. It also
 * emits particles centred two blocks above the given position.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.entity.WildMerchantEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class WildMerchantOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Radius = 0;
		double Part = 0;
		double Step = 0;
		if (entity instanceof WildMerchantEntity) {
			((WildMerchantEntity) entity).setAnimation("spawn");
		}
		// Particles are sent only when world is a ServerLevel. On any other LevelAccessor this
		// step is skipped, but the animation above has already been set.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123755_, x, (y + 2), z, 125, 1, 0.75, 1, 0.025);
	}
}

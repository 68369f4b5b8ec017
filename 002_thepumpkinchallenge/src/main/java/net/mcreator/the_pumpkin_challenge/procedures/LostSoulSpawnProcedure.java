package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.configuration.PumpkinChallengeMainConfigConfiguration;
import net.mcreator.the_pumpkin_challenge.entity.SoulChargerBossEntity;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

/**
 * Spawns a lost soul at the given position. The entity is the one that calls it forth: a wave's
 * summoner, or the soul charger boss. Souls of the soul charger are its shield and its helpers,
 * not part of the wave, so their deaths do not count toward the boss wave.
 */
public class LostSoulSpawnProcedure {
	/**
	 * The entity decides counting only. A null entity is not the soul charger, so its soul is
	 * counted.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = ThePumpkinChallengeModEntities.LOST_SOUL.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				// Souls called by the soul charger boss get counting false, so their deaths leave
				// the boss wave's "Hurt" unchanged.
				PumpkinMobSpawnSetupProcedure.execute(world, x, y, z, entityToSpawn, PumpkinChallengeMainConfigConfiguration.LOSTSOULBASEHP.get(),
						PumpkinChallengeMainConfigConfiguration.LOSTSOULHPSCALE.get(), PumpkinChallengeMainConfigConfiguration.LOSTSOULBASEDAMAGE.get(),
						PumpkinChallengeMainConfigConfiguration.LOSTSOULDAMAGESCALE.get(), !(entity instanceof SoulChargerBossEntity));
			}
		}
	}
}

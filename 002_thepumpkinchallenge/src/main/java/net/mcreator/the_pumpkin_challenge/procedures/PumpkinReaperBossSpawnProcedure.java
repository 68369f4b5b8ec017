package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.configuration.PumpkinChallengeMainConfigConfiguration;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

/**
 * Spawns a pumpkin harvester (the reaper boss) at the given position for the current wave, with health and attack from the
 * main config scaled by the challenge's difficulty.
 */
public class PumpkinReaperBossSpawnProcedure {
	/**
	 * Nothing runs on a non-server level, so the mob and its setup only ever exist on the server.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = ThePumpkinChallengeModEntities.PUMPKIN_REAPER_BOSS.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				// The facing is random, in degrees: a draw of 0.25 turns the boss to 90. Setup
				// only runs for a mob that came back from the spawn call.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				PumpkinMobSpawnSetupProcedure.execute(world, x, y, z, entityToSpawn, PumpkinChallengeMainConfigConfiguration.PUMPKINHARVESTERBASEHP.get(),
						PumpkinChallengeMainConfigConfiguration.PUMPKINHARVESTERHPSCALE.get(), PumpkinChallengeMainConfigConfiguration.PUMPKINHARVESTERBASEDAMAGE.get(),
						PumpkinChallengeMainConfigConfiguration.PUMPKINHARVESTERDAMAGESCALE.get(), true);
			}
		}
	}
}

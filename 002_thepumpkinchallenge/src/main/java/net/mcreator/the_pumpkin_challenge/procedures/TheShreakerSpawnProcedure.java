package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.configuration.PumpkinChallengeMainConfigConfiguration;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

/**
 * Spawns the Shreaker boss where its boss summoner stood, facing the way the summoner faced, with
 * health and attack from the main config scaled by the challenge's difficulty.
 */
public class TheShreakerSpawnProcedure {
	/**
	 * entity is the summoner and may be null. Only its facing is read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = ThePumpkinChallengeModEntities.THE_SHREAKER.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				// The boss copies the summoner's yaw. Without a summoner it gets a random facing
				// like the other wave mobs.
				entityToSpawn.m_146922_(entity != null ? entity.m_146908_() : world.m_213780_().m_188501_() * 360F);
				PumpkinMobSpawnSetupProcedure.execute(world, x, y, z, entityToSpawn, PumpkinChallengeMainConfigConfiguration.SHREAKERBASEHP.get(),
						PumpkinChallengeMainConfigConfiguration.SHREAKERHPSCALE.get(), PumpkinChallengeMainConfigConfiguration.SHREAKERBASEDAMAGE.get(),
						PumpkinChallengeMainConfigConfiguration.SHREAKERDAMAGESCALE.get(), true);
			}
		}
	}
}

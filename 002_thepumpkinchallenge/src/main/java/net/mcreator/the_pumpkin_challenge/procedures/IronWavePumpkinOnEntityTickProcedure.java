/*
 * Runs each tick for a stationary summoner-spawning entity, using persistent counters to drive
 * timed spawns. Velocity is zeroed every tick. A positive Hurt counter drains health by a fraction
 * of max health per tick. When the tick counter reaches the current interval, it makes two
 * attempts to place an iron pumpkin summoner on ground within 30 blocks horizontally.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class IronWavePumpkinOnEntityTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean CanTP = false;
		double XSummon = 0;
		double YSummon = 0;
		double ZSummon = 0;
		double Timing = 0;
		// IA counts ticks; it is reset only when it equals Timing exactly, so a Timing that drops
		// below the current count stops further spawns, as the count never comes back down.
		entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
		{
			// Clearing the motion each tick keeps the entity in place, however it is pushed.
			final Vec3 _setval = new Vec3(0, 0, 0);
			entity.m_20256_(_setval);
		}
		if (entity.getPersistentData().m_128459_("Hurt") > 0) {
			entity.getPersistentData().m_128347_("Hurt", (entity.getPersistentData().m_128459_("Hurt") - 1));
			// Each Hurt tick removes max health divided by MaxQuantity: with 100 max health and
			// MaxQuantity 4, that is 25 per tick.
			if (entity instanceof LivingEntity _livEnt)
				_livEnt.m_21153_((float) ((entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21223_() : -1)
						- (entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21233_() : -1) / entity.getPersistentData().m_128459_("MaxQuantity")));
		}
		// While summons remain, the interval shortens as the wave rises: wave 10 gives 65 ticks
		// and wave 60 is clamped to 25. Once summons run out, the interval becomes 200 ticks.
		if (entity.getPersistentData().m_128459_("Quantity") > 0) {
			Timing = 75 - entity.getPersistentData().m_128459_("Wave");
			if (Timing < 25) {
				Timing = 25;
			}
		} else {
			Timing = 200;
		}
		if (entity.getPersistentData().m_128459_("IA") == Timing) {
			entity.getPersistentData().m_128347_("IA", 0);
			// Both attempts run and each success decrements Quantity, so a Quantity of 1 can end
			// at -1.
			for (int index0 = 0; index0 < 2; index0++) {
				CanTP = false;
				for (int index1 = 0; index1 < 5; index1++) {
					YSummon = 0;
					XSummon = Mth.m_216263_(RandomSource.m_216327_(), -30, 30);
					ZSummon = Mth.m_216263_(RandomSource.m_216327_(), -30, 30);
					// This scans down from the entity's height for up to 80 blocks. It accepts a
					// spot where the blocks below and at the level have hardness above 0.25 and
					// the block above is under 0.15. The column is dropped when the level and the
					// block above it are both hard.
					for (int index2 = 0; index2 < 80; index2++) {
						if (world.m_8055_(BlockPos.m_274561_((x + XSummon), (y + YSummon - 1), (z + ZSummon)))
								.m_60800_(world, BlockPos.m_274561_((x + XSummon), (y + YSummon - 1), (z + ZSummon))) > 0.25
								&& world.m_8055_(BlockPos.m_274561_((x + XSummon), (y + YSummon), (z + ZSummon)))
										.m_60800_(world, BlockPos.m_274561_((x + XSummon), (y + YSummon), (z + ZSummon))) > 0.25
								&& world.m_8055_(BlockPos.m_274561_((x + XSummon), (y + YSummon + 1), (z + ZSummon)))
										.m_60800_(world, BlockPos.m_274561_((x + XSummon), (y + YSummon + 1), (z + ZSummon))) < 0.15) {
							CanTP = true;
							break;
						} else if (world.m_8055_(BlockPos.m_274561_((x + XSummon), (y + YSummon + 1), (z + ZSummon)))
								.m_60800_(world, BlockPos.m_274561_((x + XSummon), (y + YSummon + 1), (z + ZSummon))) > 0.25
								&& world.m_8055_(BlockPos.m_274561_((x + XSummon), (y + YSummon), (z + ZSummon)))
										.m_60800_(world, BlockPos.m_274561_((x + XSummon), (y + YSummon), (z + ZSummon))) > 0.25) {
							break;
						} else {
							YSummon += -1;
						}
					}
					if (CanTP) {
						break;
					}
				}
				if (CanTP) {
					entity.getPersistentData().m_128347_("Quantity", (entity.getPersistentData().m_128459_("Quantity") - 1));
					if (world instanceof ServerLevel _level) {
						// The summoner spawns one block above the found level, in the soft block,
						// and is given a random yaw from 0 to 360.
						Entity entityToSpawn = ThePumpkinChallengeModEntities.IRON_PUMPKIN_SUMMONER.get().m_262496_(_level,
								BlockPos.m_274561_((x + XSummon), (y + 1 + YSummon), (z + ZSummon)), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
						}
					}
					YSummon = 0;
				}
			}
		}
	}
}

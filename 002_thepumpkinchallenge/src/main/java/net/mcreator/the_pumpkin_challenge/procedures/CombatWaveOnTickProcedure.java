/*
 * Runs each tick for a wave pumpkin: holds it in place, drains its health while its "Hurt" counter
 * lasts, and periodically places summoner mobs around it. An "IA" counter in persistent data
 * counts ticks up to a tier-based "Timing" threshold and is reset to 0 when it matches. On each
 * such cycle, a number of summoners based on the tier and on "MaxQuantity" is placed on random
 * solid ground within a tier-sized radius. Each placed summoner lowers "Quantity" by one, and once
 * Quantity falls to -2 or below the cycles get three times the base length.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.entity.CopperWavePumpkinEntity;
import net.mcreator.the_pumpkin_challenge.entity.GoldWavePumpkinEntity;
import net.mcreator.the_pumpkin_challenge.entity.IronWavePumpkinEntity;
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

public class CombatWaveOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean CanTP = false;
		double XSummon = 0;
		double YSummon = 0;
		double ZSummon = 0;
		double Timing = 0;
		double IA = 0;
		double Count = 0;
		double Spread = 0;
		// IA is compared below using the value read before the increment. It therefore reads 0
		// through Timing, and each cycle lasts Timing + 1 ticks.
		IA = entity.getPersistentData().m_128459_("IA");
		entity.getPersistentData().m_128347_("IA", IA + 1);
		// Zeroing the velocity every tick stops the pumpkin from drifting.
		entity.m_20256_(new Vec3(0, 0, 0));
		if (entity.getPersistentData().m_128459_("Hurt") > 0) {
			entity.getPersistentData().m_128347_("Hurt", entity.getPersistentData().m_128459_("Hurt") - 1);
			// Because division binds first, each tick removes max health divided by MaxQuantity.
			// For example, max health 200 and MaxQuantity 40 take 5 health per tick while Hurt is
			// above zero.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
						/ entity.getPersistentData().m_128459_("MaxQuantity")));
		}
		// The base cycle length in ticks for each tier.
		if (entity instanceof CopperWavePumpkinEntity) {
			Count = 85;
		} else if (entity instanceof IronWavePumpkinEntity) {
			Count = 110;
		} else if (entity instanceof GoldWavePumpkinEntity) {
			Count = 240;
		}
		// The cycle shortens by 2 ticks per value of the entity's own "Wave", but never drops
		// below Count / 2.5. For Copper at wave 10 this gives max(65, 34) = 65, and at wave 30 it
		// gives max(25, 34) = 34.
		if (entity.getPersistentData().m_128459_("Quantity") > -2) {
			Timing = Math.max(Count - entity.getPersistentData().m_128459_("Wave") * 2, Count / 2.5);
		} else {
			Timing = Count * 3;
		}
		Count = 0;
		// The match must be exact. A Timing value that IA has already passed does not fire until
		// IA reaches it on some later count.
		if (IA == Timing) {
			entity.getPersistentData().m_128347_("IA", 0);
			// The base number of summoners for each tier, before the MaxQuantity-based addition.
			if (entity instanceof CopperWavePumpkinEntity) {
				Count = 0;
			} else if (entity instanceof IronWavePumpkinEntity) {
				Count = 1;
			} else if (entity instanceof GoldWavePumpkinEntity) {
				Count = 3;
			}
			Spread = 1;
			// one extra summoner per growing step of MaxQuantity (10, 20, 30, ...)
			for (YSummon = entity.getPersistentData().m_128459_("MaxQuantity"); YSummon > Spread * 10; YSummon = YSummon - Spread * 10, Spread += 1) {
			}
			// For example, MaxQuantity 45 goes from 45 to 35 to 15, and Spread ends at 3, so an
			// Iron pumpkin places 1 + 3 = 4 summoners. A MaxQuantity of 10 or less leaves Spread
			// at 1.
			Count = Count + Spread;
			YSummon = 0;
			Spread = 0;
			// Spread is reused here as the horizontal search radius in blocks.
			if (entity instanceof CopperWavePumpkinEntity) {
				Spread = 20;
			} else if (entity instanceof IronWavePumpkinEntity) {
				Spread = 30;
			} else if (entity instanceof GoldWavePumpkinEntity) {
				Spread = 40;
			}
			for (int index1 = 0; index1 < (int) Count; index1++) {
				CanTP = false;
				// Each summoner gets up to 5 random columns. If all of them fail, it is skipped
				// and Quantity stays unchanged.
				for (int index2 = 0; index2 < 5; index2++) {
					YSummon = 0;
					XSummon = Mth.m_216263_(RandomSource.m_216327_(), Spread * -1, Spread);
					ZSummon = Mth.m_216263_(RandomSource.m_216327_(), Spread * -1, Spread);
					// The scan starts at the pumpkin's own height and goes down at most 80 blocks,
					// so spots above the pumpkin are never used.
					for (int index3 = 0; index3 < 80; index3++) {
						// A spot is valid when the blocks at y-1 and y have a destroy speed above
						// 0.25 and the two blocks above them have a destroy speed below 0.2. The
						// summoner then appears at y+1, inside that open space.
						if (world.m_8055_(BlockPos.m_274561_(x + XSummon, y - 1 + YSummon, z + ZSummon))
								.m_60800_(world, BlockPos.m_274561_(x + XSummon, y - 1 + YSummon, z + ZSummon)) > 0.25
								&& world.m_8055_(BlockPos.m_274561_(x + XSummon, y + 0 + YSummon, z + ZSummon))
										.m_60800_(world, BlockPos.m_274561_(x + XSummon, y + 0 + YSummon, z + ZSummon)) > 0.25
								&& world.m_8055_(BlockPos.m_274561_(x + XSummon, y + 1 + YSummon, z + ZSummon))
										.m_60800_(world, BlockPos.m_274561_(x + XSummon, y + 1 + YSummon, z + ZSummon)) < 0.2
								&& world.m_8055_(BlockPos.m_274561_(x + XSummon, y + 2 + YSummon, z + ZSummon))
										.m_60800_(world, BlockPos.m_274561_(x + XSummon, y + 2 + YSummon, z + ZSummon)) < 0.2) {
							CanTP = true;
							break;
						} else if (world.m_8055_(BlockPos.m_274561_(x + XSummon, y + 0 + YSummon, z + ZSummon))
								.m_60800_(world, BlockPos.m_274561_(x + XSummon, y + 0 + YSummon, z + ZSummon)) > 0.25
								&& world.m_8055_(BlockPos.m_274561_(x + XSummon, y + 1 + YSummon, z + ZSummon))
										.m_60800_(world, BlockPos.m_274561_(x + XSummon, y + 1 + YSummon, z + ZSummon)) > 0.25) {
							// If the blocks at y and y+1 are both hard, the column counts as
							// buried, and the next random column is tried.
							break;
						}
						YSummon = YSummon - 1;
					}
					if (CanTP)
						break;
				}
				if (CanTP) {
					// Quantity is lowered as soon as a spot is found. This feeds the check above
					// that switches to Count * 3 once Quantity falls to -2 or below.
					entity.getPersistentData().m_128347_("Quantity", entity.getPersistentData().m_128459_("Quantity") - 1);
					if (entity instanceof CopperWavePumpkinEntity) {
						// Spawning happens only in a server level, and each new summoner faces a
						// random direction.
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = ThePumpkinChallengeModEntities.COPPER_PUMPKIN_SUMMONER.get().m_262496_(_level,
									BlockPos.m_274561_(x + XSummon, y + 1 + YSummon, z + ZSummon), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360f);
							}
						}
					} else if (entity instanceof IronWavePumpkinEntity) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = ThePumpkinChallengeModEntities.IRON_PUMPKIN_SUMMONER.get().m_262496_(_level,
									BlockPos.m_274561_(x + XSummon, y + 1 + YSummon, z + ZSummon), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360f);
							}
						}
					} else if (entity instanceof GoldWavePumpkinEntity) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = ThePumpkinChallengeModEntities.GOLD_PUMPKIN_SUMMONER.get().m_262496_(_level,
									BlockPos.m_274561_(x + XSummon, y + 1 + YSummon, z + ZSummon), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360f);
							}
						}
					}
				}
			}
		}
	}
}

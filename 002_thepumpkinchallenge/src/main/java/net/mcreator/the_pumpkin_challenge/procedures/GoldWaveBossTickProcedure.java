/*
 * Runs each tick for a gold boss that stays in place and periodically spawns
 * GoldPumpkinBossSummonEntity mobs on random ground within 20 blocks. Persistent data carries its
 * state. "IA" is the spawn timer. "Hurt" is a count of ticks of health loss. "Quantity" counts
 * pending quick spawns. "Wave" lengthens the idle interval, and "Boss" is copied onto each new
 * summon.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.util.Comparator;

import net.mcreator.the_pumpkin_challenge.entity.GoldPumpkinBossSummonEntity;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GoldWaveBossTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean CanTP = false;
		double XSummon = 0;
		double YSummon = 0;
		double ZSummon = 0;
		double Timing = 0;
		entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
		// Motion is zeroed on every tick, so the boss never drifts.
		entity.m_20256_(new Vec3((0), (0), (0)));
		if (entity.getPersistentData().m_128459_("Hurt") > 0) {
			entity.getPersistentData().m_128347_("Hurt", (entity.getPersistentData().m_128459_("Hurt") - 1));
			if (entity instanceof LivingEntity _entity) {
				// Each tick with Hurt left removes maxHealth/MaxQuantity. For example, max health
				// 300 with MaxQuantity 30 loses 10 per tick.
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / entity.getPersistentData().m_128459_("MaxQuantity"))));
			}
		}
		if (entity.getPersistentData().m_128459_("Quantity") > 0) {
			// While spawns are pending, a summon is attempted once IA passes 20.
			Timing = 10;
		} else {
			// Otherwise the interval shrinks by 13 ticks per wave, e.g. wave 10 gives 2870. From
			// wave 208 it would drop below 300 and is held at 300.
			Timing = 3000 - (entity.getPersistentData().m_128459_("Wave") * 13);
			if (Timing < 300) {
				Timing = 300;
			}
		}
		if (entity.getPersistentData().m_128459_("IA") > (10 + Timing)) {
			// Try a few random columns, scanning downward for a solid block with a free block above
			for (int index0 = 0; index0 < 5; index0++) {
				XSummon = Mth.m_216263_(RandomSource.m_216327_(), -20, 20);
				ZSummon = Mth.m_216263_(RandomSource.m_216327_(), -20, 20);
				YSummon = 0;
				// Scans from the boss's y downward for 80 blocks. A column is accepted at the
				// first level with hardness above 0.25 and hardness below 0.15 just above it. A
				// column is abandoned once both are above 0.25.
				for (int index1 = 0; index1 < 80; index1++) {
					if (world.m_8055_(BlockPos.m_274561_(x + XSummon, y + YSummon + 0, z + ZSummon)).m_60800_(world, BlockPos.m_274561_(x + XSummon, y + YSummon + 0, z + ZSummon)) > 0.25
							&& world.m_8055_(BlockPos.m_274561_(x + XSummon, y + YSummon + 1, z + ZSummon)).m_60800_(world, BlockPos.m_274561_(x + XSummon, y + YSummon + 1, z + ZSummon)) < 0.15) {
						CanTP = true;
						break;
					} else if (world.m_8055_(BlockPos.m_274561_(x + XSummon, y + YSummon + 0, z + ZSummon)).m_60800_(world, BlockPos.m_274561_(x + XSummon, y + YSummon + 0, z + ZSummon)) > 0.25
							&& world.m_8055_(BlockPos.m_274561_(x + XSummon, y + YSummon + 1, z + ZSummon)).m_60800_(world, BlockPos.m_274561_(x + XSummon, y + YSummon + 1, z + ZSummon)) > 0.25) {
						break;
					}
					YSummon = YSummon - 1;
				}
				// If all five columns fail, IA keeps growing and the search repeats next tick.
				if (CanTP) {
					break;
				}
			}
			if (CanTP) {
				// IA restarts the timer. Quantity is reduced even when already 0, and any value at
				// or below 0 keeps the wave-based interval.
				entity.getPersistentData().m_128347_("IA", 0);
				entity.getPersistentData().m_128347_("Quantity", (entity.getPersistentData().m_128459_("Quantity") - 1));
				if (world instanceof ServerLevel _level) {
					// The summon stands one block above the accepted solid block and gets a random
					// yaw.
					Entity entityToSpawn = ThePumpkinChallengeModEntities.GOLD_PUMPKIN_BOSS_SUMMON.get().m_262496_(_level, BlockPos.m_274561_(x + XSummon, (y + 1 + YSummon), z + ZSummon), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				// Existence is checked in a 2-block box, but the copy goes to the nearest summon
				// in a 4-block box. That summon receives this boss's "Boss" value.
				if (!world.m_6443_(GoldPumpkinBossSummonEntity.class, AABB.m_165882_(new Vec3(x + XSummon, (y + 1 + YSummon), z + ZSummon), 2, 2, 2), e -> true).isEmpty()) {
					(world.m_6443_(GoldPumpkinBossSummonEntity.class, AABB.m_165882_(new Vec3(x + XSummon, (y + 1 + YSummon), z + ZSummon), 4, 4, 4), e -> true).stream()
							.sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(entcnd -> entcnd.m_20275_(_x, _y, _z));
								}
							}.compareDistOf(x + XSummon, (y + 1 + YSummon), z + ZSummon)).findFirst().orElse(null)).getPersistentData()
							.m_128347_("Boss", (entity.getPersistentData().m_128459_("Boss")));
				}
			}
		}
	}
}

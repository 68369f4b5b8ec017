/*
 * Runs a stationary boss that from time to time places a boss-summon entity on solid ground
 * nearby. Each call stops the boss's motion, applies the pending self-damage counted by Hurt and
 * advances IA. Once IA passes the current delay, it tries five random columns for a landing spot,
 * spawns the summon one block above the spot found and copies its own Boss value onto that summon.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.util.Comparator;

import net.mcreator.the_pumpkin_challenge.entity.CopperPumpkinBossSummonEntity;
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

public class CopperWaveBossTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean CanTP = false;
		double XSummon = 0;
		double YSummon = 0;
		double ZSummon = 0;
		double Timing = 0;
		entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
		entity.m_20256_(new Vec3(0, 0, 0));
		// Each call with Hurt above zero spends one point of Hurt and removes max health divided
		// by MaxQuantity, so a max of 200 with MaxQuantity 4 loses 50 per call.
		if (entity.getPersistentData().m_128459_("Hurt") > 0) {
			entity.getPersistentData().m_128347_("Hurt", (entity.getPersistentData().m_128459_("Hurt") - 1));
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / entity.getPersistentData().m_128459_("MaxQuantity")));
		}
		// While Quantity is positive, summons come fast once IA passes 20; otherwise the delay is
		// 3000 minus 13 per wave, floored at 300, so wave 100 gives 1700 and wave 208 gives 300.
		if (entity.getPersistentData().m_128459_("Quantity") > 0) {
			Timing = 10;
		} else {
			Timing = 3000 - (entity.getPersistentData().m_128459_("Wave") * 13);
			if (Timing < 300) {
				Timing = 300;
			}
		}
		if (entity.getPersistentData().m_128459_("IA") > (10 + Timing)) {
			// try up to 5 random columns, searching downward for a hard block with a soft block above
			for (int index0 = 0; index0 < 5; index0++) {
				// Each horizontal offset is a random double between -20 and 20.
				XSummon = Mth.m_216263_(RandomSource.m_216327_(), -20, 20);
				ZSummon = Mth.m_216263_(RandomSource.m_216327_(), -20, 20);
				YSummon = 0;
				// Checks 80 heights from y down to y-79; a column with no match leaves CanTP
				// false, and the next column is tried.
				for (int index1 = 0; index1 < 80; index1++) {
					if (((world.m_8055_(BlockPos.m_274561_((x + XSummon), (y + YSummon + 0), (z + ZSummon)))).m_60800_(world, BlockPos.m_274561_((x + XSummon), (y + YSummon + 0), (z + ZSummon))) > (0.25))
							&& (((world.m_8055_(BlockPos.m_274561_((x + XSummon), (y + YSummon + 1), (z + ZSummon)))).m_60800_(world, BlockPos.m_274561_((x + XSummon), (y + YSummon + 1), (z + ZSummon))) < (0.2)))) {
						CanTP = true;
						break;
					} else if ((((world.m_8055_(BlockPos.m_274561_((x + XSummon), (y + YSummon + 0), (z + ZSummon)))).m_60800_(world, BlockPos.m_274561_((x + XSummon), (y + YSummon + 0), (z + ZSummon))) > (0.25))
							&& (((world.m_8055_(BlockPos.m_274561_((x + XSummon), (y + YSummon + 1), (z + ZSummon)))).m_60800_(world, BlockPos.m_274561_((x + XSummon), (y + YSummon + 1), (z + ZSummon))) < (0.2))))) {
						break;
					}
					YSummon = (YSummon - 1);
				}
				if (CanTP) {
					break;
				}
			}
			// If all five columns fail, IA is not reset, so the next call tries again.
			if (CanTP) {
				entity.getPersistentData().m_128347_("IA", 0);
				// Quantity drops on every spawn, including the long-delay spawns made when it is
				// already zero or below.
				entity.getPersistentData().m_128347_("Quantity", (entity.getPersistentData().m_128459_("Quantity") - 1));
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ThePumpkinChallengeModEntities.COPPER_PUMPKIN_BOSS_SUMMON.get().m_262496_(_level, BlockPos.m_274561_((x + XSummon), (1 + y + YSummon), (z + ZSummon)), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// Gives the new summon a random facing between 0 and 360 degrees.
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				// pass the boss type on to the summoner just spawned
				if (!world.m_6443_(CopperPumpkinBossSummonEntity.class, AABB.m_165882_(new Vec3((x + XSummon), (1 + y + YSummon), (z + ZSummon)), 2, 2, 2), e -> true).isEmpty()) {
					(world.m_6443_(CopperPumpkinBossSummonEntity.class, AABB.m_165882_(new Vec3((x + XSummon), (1 + y + YSummon), (z + ZSummon)), 4, 4, 4), e -> true).stream()
							.sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
								}
							}.compareDistOf((x + XSummon), (1 + y + YSummon), (z + ZSummon))).findFirst().orElse(null)).getPersistentData().m_128347_("Boss", entity.getPersistentData().m_128459_("Boss"));
				}
			}
		}
	}
}

/*
 * Runs on every call for the wave boss: it holds the boss still, counts calls under "IA", and
 * drains health while a Hurt countdown lasts. Once IA passes a delay set by Quantity and Wave, it
 * tries random columns nearby for a free spot. When it finds one, it spawns an iron pumpkin boss
 * summon there and copies its own Boss value onto that summon.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.util.Comparator;

import net.mcreator.the_pumpkin_challenge.entity.IronPumpkinBossSummonEntity;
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

public class IronWaveBossTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean CanTP = false;
		double XSummon = 0;
		double YSummon = 0;
		double ZSummon = 0;
		double Timing = 0;
		entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
		// Motion is set to zero on every call, so the boss never drifts from its spot.
		entity.m_20256_(new Vec3(0, 0, 0));
		// While Hurt is positive it counts down by one per call, and each call takes max health /
		// MaxQuantity off the current health. With max health 200 and MaxQuantity 8, that is 25
		// per call.
		if (entity.getPersistentData().m_128459_("Hurt") > 0) {
			entity.getPersistentData().m_128347_("Hurt", (entity.getPersistentData().m_128459_("Hurt") - 1));
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / entity.getPersistentData().m_128459_("MaxQuantity")));
		}
		if (entity.getPersistentData().m_128459_("Quantity") > 0) {
			Timing = 10;
		} else {
			// While Quantity is above zero, a spawn comes once IA passes 20. Otherwise the delay is
			// 3000 minus 13 per wave, floored at 300; wave 100 gives 1700.
			Timing = 3000 - (entity.getPersistentData().m_128459_("Wave") * 13);
			if (Timing < 300) {
				Timing = 300;
			}
		}
		// When no spot is found, IA is not reset, so the search runs again on every later call
		// until one succeeds.
		if (entity.getPersistentData().m_128459_("IA") > 10 + Timing) {
			// Up to 5 random columns within ±20 blocks are tried, each scanned from the boss's
			// height.
			for (int index0 = 0; index0 < 5; index0++) {
				YSummon = 0;
				XSummon = Mth.m_216263_(RandomSource.m_216327_(), -20, 20);
				ZSummon = Mth.m_216263_(RandomSource.m_216327_(), -20, 20);
				// Each column is scanned downward for up to 80 blocks. It is accepted where the
				// block's m_60800_ value is above 0.25 and the block above is below 0.15. It is
				// given up where both are above 0.25; otherwise the scan moves one block lower.
				for (int index1 = 0; index1 < 80; index1++) {
					if ((world.m_8055_(BlockPos.m_274561_(x + XSummon, y + YSummon + 0, z + ZSummon))).m_60800_(world,
							BlockPos.m_274561_(x + XSummon, y + YSummon + 0, z + ZSummon)) > 0.25
							&& (world.m_8055_(BlockPos.m_274561_(x + XSummon, y + YSummon + 1, z + ZSummon))).m_60800_(world,
									BlockPos.m_274561_(x + XSummon, y + YSummon + 1, z + ZSummon)) < 0.15) {
						CanTP = true;
						break;
					} else if ((world.m_8055_(BlockPos.m_274561_(x + XSummon, y + YSummon + 0, z + ZSummon))).m_60800_(world,
							BlockPos.m_274561_(x + XSummon, y + YSummon + 0, z + ZSummon)) > 0.25
							&& (world.m_8055_(BlockPos.m_274561_(x + XSummon, y + YSummon + 1, z + ZSummon))).m_60800_(world,
									BlockPos.m_274561_(x + XSummon, y + YSummon + 1, z + ZSummon)) > 0.25) {
						break;
					}
					YSummon = YSummon - 1;
				}
				if (CanTP == true) {
					break;
				}
			}
			if (CanTP == true) {
				// A successful spawn restarts the count. At Quantity 0 the decrement goes to −1,
				// which still selects the long wave-based delay.
				entity.getPersistentData().m_128347_("IA", 0);
				entity.getPersistentData().m_128347_("Quantity", (entity.getPersistentData().m_128459_("Quantity") - 1));
				if (world instanceof ServerLevel _level) {
					// The summon stands one block above the accepted block and faces a random
					// direction.
					Entity entityToSpawn = ThePumpkinChallengeModEntities.IRON_PUMPKIN_BOSS_SUMMON.get().m_262496_(_level, BlockPos.m_274561_(x + XSummon, 1 + y + YSummon, z + ZSummon), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				// The existence test uses a 2-wide box, and the nearest summon is then taken from
				// a 4-wide box around the same point.
				if (!world.m_6443_(IronPumpkinBossSummonEntity.class, AABB.m_165882_(new Vec3(x + XSummon, 1 + y + YSummon, z + ZSummon), 2, 2, 2), e -> true).isEmpty()) {
					(world.m_6443_(IronPumpkinBossSummonEntity.class, AABB.m_165882_(new Vec3(x + XSummon, 1 + y + YSummon, z + ZSummon), 4, 4, 4), e -> true).stream()
							.sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
								}
							}.compareDistOf(x + XSummon, 1 + y + YSummon, z + ZSummon)).findFirst().orElse(null)).getPersistentData().m_128347_("Boss", entity.getPersistentData().m_128459_("Boss"));
				}
			}
		}
	}
}

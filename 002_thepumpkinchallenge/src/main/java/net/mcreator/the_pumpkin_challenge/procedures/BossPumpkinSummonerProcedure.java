/*
 * Draws three particle rings around (x, y, z) for a pumpkin boss summon entity and advances a
 * counter "IA" kept in its persistent data; the rings' rotation and one ring's radius grow with
 * that counter. When the counter equals 100, the summon entity is removed, a small block volume at
 * the spot is broken and a boss index "Boss" is chosen. The index is copied from the nearest wave
 * entity of the summon's tier if one is found, and otherwise rolled at random for that tier. The
 * index then selects which boss spawn procedure runs at the same position.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.util.Comparator;

import net.mcreator.the_pumpkin_challenge.entity.CopperBossWaveEntity;
import net.mcreator.the_pumpkin_challenge.entity.CopperPumpkinBossSummonEntity;
import net.mcreator.the_pumpkin_challenge.entity.GoldBossWaveEntity;
import net.mcreator.the_pumpkin_challenge.entity.GoldPumpkinBossSummonEntity;
import net.mcreator.the_pumpkin_challenge.entity.IronBossWaveEntity;
import net.mcreator.the_pumpkin_challenge.entity.IronPumpkinBossSummonEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BossPumpkinSummonerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean found = false;
		double Rad = 0;
		double Steps = 0;
		double Loop = 0;
		double Rng = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double angle = 0;
		double radius = 0;
		Entity Challenger = null;
		// Rad is the outer ring radius in blocks and Steps the number of particles per ring, so
		// each ring has 12 points spaced 2π/12, or 30 degrees, apart.
		Rad = 2.5;
		Steps = 12;
		// IA rises by one per call and the trigger below tests equality with 100, so starting from
		// 0 the summon fires once, on the hundredth call.
		entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
		for (int index0 = 0; index0 < (int) (Steps); index0++) {
			// Adding IA/10 to the point index turns the outer ring a tenth of a step per call; at
			// IA = 10 every point has moved one full step, 30 degrees.
			angle = (2 * Math.PI / Steps) * (Loop + (entity.getPersistentData().m_128459_("IA") / 10));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, (x + (Math.cos(angle) * Rad)), (y + 0.75), (z + (Math.sin(angle) * Rad)), 1, 0, 0, 0, 0);
			angle = (2 * Math.PI / Steps) * (Loop + (entity.getPersistentData().m_128459_("IA") / 7));
			// This ring's radius is Rad/20 times "Ring" modulo 20, from 0 up to 19/20 of Rad; for
			// example Ring = 10 gives 1.25 blocks. This method only reads "Ring" and never writes
			// it.
			radius = (Rad / 20) * (entity.getPersistentData().m_128459_("Ring") % 20);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123808_, (x + (Math.cos(angle) * radius)), (y + 0.75), (z + (Math.sin(angle) * radius)), 1, 0, 0, 0, 0);
			angle = (2 * Math.PI / Steps) * (Loop + (entity.getPersistentData().m_128459_("IA") / 7));
			// The third ring widens linearly with IA and reaches the full 2.5-block Rad at IA =
			// 100, the same call that triggers the summon.
			radius = (Rad / 100) * (entity.getPersistentData().m_128459_("IA"));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123799_, (x + (Math.cos(angle) * radius)), (y + 0.75), (z + (Math.sin(angle) * radius)), 1, 0, 0, 0, 0);
			// Loop is the point index 0 to 11 within this call, which spaces the 12 points around
			// each ring.
			Loop = Loop + 1;
		}
		if (entity.getPersistentData().m_128459_("IA") == 100) {
			// The summon entity is removed only when its level is not client side.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			// The nested loops take sy in {0, 1} and sx, sz in {-1, 0, 1}. That breaks 18 blocks,
			// a 3 by 3 footprint two blocks tall at and above the summon point, with drops turned
			// off.
			sy = 0;
			for (int index1 = 0; index1 < 2; index1++) {
				sx = -1;
				for (int index2 = 0; index2 < 3; index2++) {
					sz = -1;
					for (int index3 = 0; index3 < 3; index3++) {
						world.m_46961_(BlockPos.m_274561_(x + sx, y + sy, z + sz), false);
						sz = sz + 1;
					}
					sx = sx + 1;
				}
				sy = sy + 1;
			}
			// Each summon tier searches only for its own wave entity class in a 256-wide box
			// centred on the position and keeps the closest by squared distance; Challenger stays
			// null when none is found.
			if (entity instanceof CopperPumpkinBossSummonEntity) {
				Challenger = world
						.m_6443_(CopperBossWaveEntity.class, AABB.m_165882_(new Vec3(x, y, z), 256, 256, 256), e -> true).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null);
			} else if (entity instanceof IronPumpkinBossSummonEntity) {
				Challenger = world
						.m_6443_(IronBossWaveEntity.class, AABB.m_165882_(new Vec3(x, y, z), 256, 256, 256), e -> true).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null);
			} else if (entity instanceof GoldPumpkinBossSummonEntity) {
				Challenger = world
						.m_6443_(GoldBossWaveEntity.class, AABB.m_165882_(new Vec3(x, y, z), 256, 256, 256), e -> true).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null);
			}
			// With no wave entity, the index is rolled with inclusive bounds: copper 0 to 1, iron
			// 0 to 2, gold 2 to 4. A summon of none of these classes keeps any stored "Boss"
			// value, which reads as 0 when absent.
			if (Challenger == null) {
				if (entity instanceof CopperPumpkinBossSummonEntity) {
					entity.getPersistentData().m_128347_("Boss", Mth.m_216271_(RandomSource.m_216327_(), 0, 1));
				} else if (entity instanceof IronPumpkinBossSummonEntity) {
					entity.getPersistentData().m_128347_("Boss", Mth.m_216271_(RandomSource.m_216327_(), 0, 2));
				} else if (entity instanceof GoldPumpkinBossSummonEntity) {
					entity.getPersistentData().m_128347_("Boss", Mth.m_216271_(RandomSource.m_216327_(), 2, 4));
				}
			} else {
				// Copying the wave's stored index makes the boss that spawns the same one the wave
				// announced.
				entity.getPersistentData().m_128347_("Boss", Challenger.getPersistentData().m_128459_("Boss"));
			}
			// Each index from 0 to 4 runs one spawn procedure, and only index 3 also receives the
			// summon entity; any other value spawns nothing.
			if (entity.getPersistentData().m_128459_("Boss") == 0) {
				SoulChargerSpawnProcedure.execute(world, x, y, z);
			} else if (entity.getPersistentData().m_128459_("Boss") == 1) {
				PumpkinReaperBossSpawnProcedure.execute(world, x, y, z);
			} else if (entity.getPersistentData().m_128459_("Boss") == 2) {
				PumpkinRiderSpawnProcedure.execute(world, x, y, z);
			} else if (entity.getPersistentData().m_128459_("Boss") == 3) {
				TheShreakerSpawnProcedure.execute(world, x, y, z, entity);
			} else if (entity.getPersistentData().m_128459_("Boss") == 4) {
				PumpkinHunterSpawnProcedure.execute(world, x, y, z);
			}
		}
	}
}

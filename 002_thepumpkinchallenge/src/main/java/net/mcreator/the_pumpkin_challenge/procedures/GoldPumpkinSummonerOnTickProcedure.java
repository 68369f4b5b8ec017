/*
 * Animates a short summoning circle and, when its "IA" counter reaches 50, removes the summoner
 * and spawns one random mob through a spawn procedure. The counter is kept in the entity's
 * persistent data and grows by one per call. The mob pool is chosen from the "Wave" value of the
 * nearest TierChallengerEntity near height 128. Before spawning, three blocks above the summoner
 * are destroyed so the mob has room.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.util.Comparator;

import net.mcreator.the_pumpkin_challenge.entity.TierChallengerEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GoldPumpkinSummonerOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Rad = 0;
		double Steps = 0;
		double Loop = 0;
		double Rng = 0;
		double Max = 0;
		Rad = 0.75;
		Steps = 7;
		// "IA" drives both the particle motion and the single spawn trigger at exactly 50.
		entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
		// Seven points of radius 0.75 rotate with phase IA/10. The inner ring grows as 0.75/50·IA,
		// reaching 0.75 exactly at the trigger, e.g. 0.375 at IA 25.
		for (int index0 = 0; index0 < (int) Steps; index0++) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, x + (Math.cos((2 * Math.PI / Steps) * (Loop + entity.getPersistentData().m_128459_("IA") / 10))) * Rad, y + 0.75,
						z + (Math.sin((2 * Math.PI / Steps) * (Loop + entity.getPersistentData().m_128459_("IA") / 10))) * Rad, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123808_, x + (Math.cos((2 * Math.PI / Steps) * (Loop + entity.getPersistentData().m_128459_("IA") / 7))) * (Rad / 50) * entity.getPersistentData().m_128459_("IA"), y + 0.75,
						z + (Math.sin((2 * Math.PI / Steps) * (Loop + entity.getPersistentData().m_128459_("IA") / 7))) * (Rad / 50) * entity.getPersistentData().m_128459_("IA"), 1, 0, 0, 0, 0);
			Loop = Loop + 1;
		}
		if (entity.getPersistentData().m_128459_("IA") == 50) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			// The nearest challenger's wave number widens the pool of mobs that can be summoned
			if (!world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3(x, 128, z), 200, 200, 200), e -> true).isEmpty()) {
				// Each branch reruns the query and takes the challenger with the smallest squared
				// distance to (x, 128, z). Upper bounds are inclusive: wave 4 gives 0 to 3, i.e.
				// Pumpbat, PumpkinKnight, DarkWitch or LostSoul.
				if ((world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3(x, 128, z), 200, 200, 200), e -> true).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(entcnd -> entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, 128, z)).findFirst().orElse(null)).getPersistentData().m_128459_("Wave") < 3) {
					Rng = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
				} else if ((world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3(x, 128, z), 200, 200, 200), e -> true).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(entcnd -> entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, 128, z)).findFirst().orElse(null)).getPersistentData().m_128459_("Wave") < 5) {
					Rng = Mth.m_216271_(RandomSource.m_216327_(), 0, 3);
				} else if ((world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3(x, 128, z), 200, 200, 200), e -> true).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(entcnd -> entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, 128, z)).findFirst().orElse(null)).getPersistentData().m_128459_("Wave") < 8) {
					Rng = Mth.m_216271_(RandomSource.m_216327_(), 0, 4);
				} else if ((world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3(x, 128, z), 200, 200, 200), e -> true).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(entcnd -> entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, 128, z)).findFirst().orElse(null)).getPersistentData().m_128459_("Wave") < 10) {
					// From wave 8 to 9 the bound jumps from 4 to 6, adding two mobs at once.
					Rng = Mth.m_216271_(RandomSource.m_216327_(), 0, 6);
				} else {
					Rng = Mth.m_216271_(RandomSource.m_216327_(), 0, 7);
				}
			} else {
				// With no challenger in range, every mob from 0 to 7 is possible.
				Rng = Mth.m_216271_(RandomSource.m_216327_(), 0, 7);
			}
			// The blocks at y, y+1 and y+2 are broken without drops, clearing a three-high column
			// for the spawn.
			world.m_46961_(BlockPos.m_274561_(x, y + 0.25, z), false);
			world.m_46961_(BlockPos.m_274561_(x, y + 1.25, z), false);
			world.m_46961_(BlockPos.m_274561_(x, y + 2.25, z), false);
			if (Rng == 0) {
				PumpbatSpawnProcedure.execute(world, x, y, z);
			} else if (Rng == 1) {
				PumpkinKnightSpawnProcedure.execute(world, x, y, z);
			} else if (Rng == 2) {
				DarkWitchSpawnProcedure.execute(world, x, y, z);
			} else if (Rng == 3) {
				// Only the LostSoul procedure also receives the summoner entity.
				LostSoulSpawnProcedure.execute(world, x, y, z, entity);
			} else if (Rng == 4) {
				MasklingSpawnProcedure.execute(world, x, y, z);
			} else if (Rng == 5) {
				PumpkinReaperSpawnProcedure.execute(world, x, y, z);
			} else if (Rng == 6) {
				ScarecrowSpawnProcedure.execute(world, x, y, z);
			} else if (Rng == 7) {
				ExecutionerSpawnProcedure.execute(world, x, y, z);
			}
		}
	}
}

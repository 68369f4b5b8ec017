/*
 * Counts calls in persistent data while drawing a small rotating particle ring and a spiral that
 * widens until it meets it. On the call where the count reaches 50, the entity removes itself and
 * picks a mob type from the wave of the nearest challenger. It then clears a three-block column
 * and runs the matching spawn procedure.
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

public class CopperPumpkinSummonerOnTickProcedure {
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
		entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
		for (int index0 = 0; index0 < (int) (Steps); index0++) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, (x + Math.cos((2 * Math.PI / Steps) * (Loop + (entity.getPersistentData().m_128459_("IA") / 10))) * Rad), (y + 0.75),
						(z + Math.sin((2 * Math.PI / Steps) * (Loop + (entity.getPersistentData().m_128459_("IA") / 10))) * Rad), 1, 0, 0, 0, 0);
			// The radius is 0.75/50 times IA, so it reaches 0.75 at IA 50.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123808_, (x + Math.cos((2 * Math.PI / Steps) * (Loop + (entity.getPersistentData().m_128459_("IA") / 7))) * (Rad / 50) * entity.getPersistentData().m_128459_("IA")),
						(y + 0.75), (z + Math.sin((2 * Math.PI / Steps) * (Loop + (entity.getPersistentData().m_128459_("IA") / 7))) * (Rad / 50) * entity.getPersistentData().m_128459_("IA")), 1, 0, 0, 0, 0);
			Loop = (Loop + 1);
		}
		if (entity.getPersistentData().m_128459_("IA") == 50) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			// the nearest challenger's wave decides which mobs can be picked
			if (!world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3(x, 128, z), 200, 200, 200), e -> true).isEmpty()) {
				// The box is 200 on each side and centred at height 128, so it spans y 28 to 228
				// and x and z within 100 of the summoner; distance is measured to that centre.
				if ((world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3(x, 128, z), 200, 200, 200), e -> true).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, 128, z)).findFirst().orElse(null)).getPersistentData().m_128459_("Wave") > 6) {
					// Both bounds are inclusive: a wave above 6 allows all three outcomes, a wave
					// above 2 up to 6 allows 0 or 1, and a lower wave always gives 0, so wave 4
					// yields a lost soul or a reaper.
					Rng = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
				} else if ((world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3(x, 128, z), 200, 200, 200), e -> true).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, 128, z)).findFirst().orElse(null)).getPersistentData().m_128459_("Wave") > 2) {
					Rng = Mth.m_216271_(RandomSource.m_216327_(), 0, 1);
				} else {
					Rng = Mth.m_216271_(RandomSource.m_216327_(), 0, 0);
				}
			} else {
				// With no challenger in range, all three mobs are possible.
				Rng = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
			}
			// Breaks three stacked blocks from the summoner's height upward, without drops, so the
			// spawned mob has room.
			world.m_46961_(BlockPos.m_274561_(x, (y + 0.25), z), false);
			world.m_46961_(BlockPos.m_274561_(x, (y + 1.25), z), false);
			world.m_46961_(BlockPos.m_274561_(x, (y + 2.25), z), false);
			if (Rng == 0) {
				// Only this spawn procedure also receives the summoner entity.
				LostSoulSpawnProcedure.execute(world, x, y, z, entity);
			} else if (Rng == 1) {
				PumpkinReaperSpawnProcedure.execute(world, x, y, z);
			} else if (Rng == 2) {
				DarkWitchSpawnProcedure.execute(world, x, y, z);
			}
		}
	}
}

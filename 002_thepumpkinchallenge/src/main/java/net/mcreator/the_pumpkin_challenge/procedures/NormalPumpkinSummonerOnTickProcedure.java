/*
 * Drives a pumpkin summoner through a 50-call life. Each call raises the entity's IA counter in
 * its persistent data and draws two seven-point particle patterns around (x, y, z). On the call
 * where IA reaches 50 it runs a one-time finish that picks one mob to spawn. The pick depends on
 * which of the three summoner entity types is running and, when a TierChallengerEntity is found
 * near (x, 128, z), on that challenger's Wave value. Each spawn is handed to a separate
 * SpawnProcedure, and only the lost-soul one also receives the summoner.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.util.Comparator;

import net.mcreator.the_pumpkin_challenge.entity.CopperPumpkinSummonerEntity;
import net.mcreator.the_pumpkin_challenge.entity.GoldPumpkinSummonerEntity;
import net.mcreator.the_pumpkin_challenge.entity.IronPumpkinSummonerEntity;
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

public class NormalPumpkinSummonerOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity Challenger = null;
		double Rad = 0;
		double Steps = 0;
		double Loop = 0;
		double Rng = 0;
		double Max = 0;
		double angle = 0;
		double Wave = 0;
		Rad = 0.75;
		Steps = 7;
		// IA rises by 1 each call, and everything below reads the new value.
		entity.getPersistentData().m_128347_("IA", entity.getPersistentData().m_128459_("IA") + 1);
		for (int index0 = 0; index0 < (int) (Steps); index0++) {
			// Seven points spaced 2π/7 apart; adding IA/10 turns the ring by a tenth of a step
			// each tick, about 5 degrees a tick and 257 over 50 ticks.
			angle = Math.PI * 2 / Steps * (Loop + entity.getPersistentData().m_128459_("IA") / 10);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, x + Math.cos(angle) * Rad, y + 0.75, z + Math.sin(angle) * Rad, 1, 0, 0, 0, 0);
			// The second ring turns faster (IA/7), and its radius grows as Rad/50 times IA, so it
			// spirals out from the centre and meets the first ring's 0.75 radius exactly at IA 50;
			// at IA 20 it sits at 0.3.
			angle = Math.PI * 2 / Steps * (Loop + entity.getPersistentData().m_128459_("IA") / 7);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123808_, x + Math.cos(angle) * (Rad / 50) * entity.getPersistentData().m_128459_("IA"), y + 0.75,
						z + Math.sin(angle) * (Rad / 50) * entity.getPersistentData().m_128459_("IA"), 1, 0, 0, 0, 0);
			Loop = Loop + 1;
		}
		// Because this is an equality test on a counter that steps by exactly 1, the finish runs
		// on only the one call where IA equals 50.
		if (entity.getPersistentData().m_128459_("IA") == 50) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			// Takes the challenger closest to (x, 128, z) among those in a box of size 200 centred
			// there. The fixed y of 128 is used rather than the summoner's own y, and the result
			// is null when the box holds none.
			Challenger = world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3(x, 128, z), 200, 200, 200), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(x, 128, z))).findFirst().orElse(null);
			// The same call with false is made on the block positions at y + 0.25, 1.25 and 2.25,
			// which are the summoner's own block and the two above it.
			world.m_46961_(BlockPos.m_274561_(x, y + 0.25, z), false);
			world.m_46961_(BlockPos.m_274561_(x, y + 1.25, z), false);
			world.m_46961_(BlockPos.m_274561_(x, y + 2.25, z), false);
			// Without a challenger each type rolls a fixed range: copper up to 2, so its knight
			// (3) is out of reach, iron up to 4 and gold up to 7. For an entity of none of the
			// three types, Rng stays 0 and no spawn branch below matches.
			if (Challenger == null) {
				if (entity instanceof CopperPumpkinSummonerEntity) {
					Rng = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
				} else if (entity instanceof IronPumpkinSummonerEntity) {
					Rng = Mth.m_216271_(RandomSource.m_216327_(), 0, 4);
				} else if (entity instanceof GoldPumpkinSummonerEntity) {
					Rng = Mth.m_216271_(RandomSource.m_216327_(), 0, 7);
				}
			} else {
				// Wave widens the range as the challenger advances. For copper, waves below 2 fix
				// Rng at 0 (lost soul), waves 2 to 3 roll up to 1, waves 4 to 8 up to 2, and wave
				// 9 and above up to 3 (knight).
				Wave = Challenger.getPersistentData().m_128459_("Wave");
				if (entity instanceof CopperPumpkinSummonerEntity) {
					if (Wave < 2) {
						Rng = 0;
					} else if (Wave < 4) {
						Rng = Mth.m_216271_(RandomSource.m_216327_(), 0, 1);
					} else if (Wave < 9) {
						Rng = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
					} else {
						Rng = Mth.m_216271_(RandomSource.m_216327_(), 0, 3);
					}
				} else if (entity instanceof IronPumpkinSummonerEntity) {
					if (Wave < 3) {
						Rng = Mth.m_216271_(RandomSource.m_216327_(), 0, 1);
					} else if (Wave < 6) {
						Rng = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
					} else if (Wave < 9) {
						Rng = Mth.m_216271_(RandomSource.m_216327_(), 0, 3);
					} else {
						Rng = Mth.m_216271_(RandomSource.m_216327_(), 0, 4);
					}
				} else if (entity instanceof GoldPumpkinSummonerEntity) {
					if (Wave < 3) {
						Rng = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
					} else if (Wave < 5) {
						Rng = Mth.m_216271_(RandomSource.m_216327_(), 0, 3);
					} else if (Wave < 8) {
						Rng = Mth.m_216271_(RandomSource.m_216327_(), 0, 4);
					} else if (Wave < 15) {
						Rng = Mth.m_216271_(RandomSource.m_216327_(), 0, 6);
					} else {
						Rng = Mth.m_216271_(RandomSource.m_216327_(), 0, 7);
					}
				}
			}
			if (entity instanceof CopperPumpkinSummonerEntity) {
				if (Rng == 0) {
					LostSoulSpawnProcedure.execute(world, x, y, z, entity);
				} else if (Rng == 1) {
					PumpkinReaperSpawnProcedure.execute(world, x, y, z);
				} else if (Rng == 2) {
					DarkWitchSpawnProcedure.execute(world, x, y, z);
				} else if (Rng == 3) {
					PumpkinKnightSpawnProcedure.execute(world, x, y, z);
				}
			} else if (entity instanceof IronPumpkinSummonerEntity) {
				if (Rng == 0) {
					LostSoulSpawnProcedure.execute(world, x, y, z, entity);
				} else if (Rng == 1) {
					PumpkinReaperSpawnProcedure.execute(world, x, y, z);
				} else if (Rng == 2) {
					DarkWitchSpawnProcedure.execute(world, x, y, z);
				} else if (Rng == 3) {
					MasklingSpawnProcedure.execute(world, x, y, z);
				} else if (Rng == 4) {
					PumpkinKnightSpawnProcedure.execute(world, x, y, z);
				}
			} else if (entity instanceof GoldPumpkinSummonerEntity) {
				// Gold numbers its mobs differently from copper and iron: 0 is the pumpbat and the
				// lost soul sits at 3, so the same Rng spawns a different mob per type.
				if (Rng == 0) {
					PumpbatSpawnProcedure.execute(world, x, y, z);
				} else if (Rng == 1) {
					PumpkinKnightSpawnProcedure.execute(world, x, y, z);
				} else if (Rng == 2) {
					DarkWitchSpawnProcedure.execute(world, x, y, z);
				} else if (Rng == 3) {
					LostSoulSpawnProcedure.execute(world, x, y, z, entity);
				} else if (Rng == 4) {
					MasklingSpawnProcedure.execute(world, x, y, z);
				} else if (Rng == 5) {
					PumpkinReaperSpawnProcedure.execute(world, x, y, z);
				} else if (Rng == 6) {
					// Two separate draws give a scarecrow 50% of the time, a maskling 25% (0.5 ×
					// 0.5) and a lost soul 25%.
					if (Math.random() < 0.5) {
						ScarecrowSpawnProcedure.execute(world, x, y, z);
					} else if (Math.random() < 0.5) {
						MasklingSpawnProcedure.execute(world, x, y, z);
					} else {
						LostSoulSpawnProcedure.execute(world, x, y, z, entity);
					}
				} else if (Rng == 7) {
					// This gives an executioner 20% of the time, a knight 40% (0.8 × 0.5) and a
					// reaper the remaining 40%.
					if (Math.random() < 0.2) {
						ExecutionerSpawnProcedure.execute(world, x, y, z);
					} else if (Math.random() < 0.5) {
						PumpkinKnightSpawnProcedure.execute(world, x, y, z);
					} else {
						PumpkinReaperSpawnProcedure.execute(world, x, y, z);
					}
				}
			}
		}
	}
}

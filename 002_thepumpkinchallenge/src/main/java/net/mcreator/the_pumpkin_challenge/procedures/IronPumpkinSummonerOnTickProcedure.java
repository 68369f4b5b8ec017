/*
 * Runs on every call for a summoner entity, counting calls under "IA" in its persistent data and
 * drawing a 7-point ring and a growing spiral. On the call where IA reaches 50, it removes the
 * summoner. It then reads Wave from the nearest TierChallengerEntity to choose how many mob types
 * are possible, clears three blocks, and hands the position to one of five spawn procedures picked
 * at random.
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

public class IronPumpkinSummonerOnTickProcedure {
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
				_level.m_8767_(ParticleTypes.f_123797_, x + (Math.cos(2 * (Math.PI) / Steps * (Loop + entity.getPersistentData().m_128459_("IA") / 10)) * Rad), y + 0.75,
						z + (Math.sin(2 * (Math.PI) / Steps * (Loop + entity.getPersistentData().m_128459_("IA") / 10)) * Rad), 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123808_,
						x + (Math.cos(2 * (Math.PI) / Steps * (Loop + entity.getPersistentData().m_128459_("IA") / 7)) * (Rad / 50) * entity.getPersistentData().m_128459_("IA")), y + 0.75,
						z + (Math.sin(2 * (Math.PI) / Steps * (Loop + entity.getPersistentData().m_128459_("IA") / 7)) * (Rad / 50) * entity.getPersistentData().m_128459_("IA")), 1, 0, 0, 0, 0);
			Loop = Loop + 1;
		}
		// Equality means the spawn happens only once, on the call where IA becomes 50.
		if (entity.getPersistentData().m_128459_("IA") == 50) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			// The search box is centred at height 128 rather than y and is 200 wide, so it reaches
			// 100 blocks each way from (x, 128, z).
			if (!world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3(x, 128, z), 200, 200, 200), e -> true).isEmpty()) {
				// The nearest challenger's Wave caps the roll: below 5 it is 0 to 1, below 8 it is
				// 0 to 2, below 13 it is 0 to 3, and above that 0 to 4. At wave 6, only the lost
				// soul, reaper or dark witch can come.
				if ((world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3(x, 128, z), 200, 200, 200), e -> true).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, 128, z)).findFirst().orElse(null)).getPersistentData().m_128459_("Wave") < 5) {
					Rng = Mth.m_216271_(RandomSource.m_216327_(), 0, 1);
				} else if (((world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3(x, 128, z), 200, 200, 200), e -> true).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, 128, z)).findFirst().orElse(null)).getPersistentData().m_128459_("Wave") < 8) == true) {
					Rng = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
				} else if (((world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3(x, 128, z), 200, 200, 200), e -> true).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, 128, z)).findFirst().orElse(null)).getPersistentData().m_128459_("Wave") < 13) == true) {
					Rng = Mth.m_216271_(RandomSource.m_216327_(), 0, 3);
				} else {
					Rng = Mth.m_216271_(RandomSource.m_216327_(), 0, 4);
				}
			} else {
				// With no challenger in range, all five outcomes are possible.
				Rng = Mth.m_216271_(RandomSource.m_216327_(), 0, 4);
			}
			// The three offsets name the block at the summoner's height and the two above it; with
			// y = 64.0 these are blocks 64, 65 and 66.
			world.m_46961_(BlockPos.m_274561_(x, y + 0.25, z), false);
			world.m_46961_(BlockPos.m_274561_(x, y + 1.25, z), false);
			world.m_46961_(BlockPos.m_274561_(x, y + 2.25, z), false);
			// Only the lost soul procedure also receives the summoner entity.
			if (Rng == 0) {
				LostSoulSpawnProcedure.execute(world, x, y, z, entity);
			}
			if (Rng == 1) {
				PumpkinReaperSpawnProcedure.execute(world, x, y, z);
			}
			if (Rng == 2) {
				DarkWitchSpawnProcedure.execute(world, x, y, z);
			}
			if (Rng == 3) {
				MasklingSpawnProcedure.execute(world, x, y, z);
			}
			if (Rng == 4) {
				PumpkinKnightSpawnProcedure.execute(world, x, y, z);
			}
		}
	}
}

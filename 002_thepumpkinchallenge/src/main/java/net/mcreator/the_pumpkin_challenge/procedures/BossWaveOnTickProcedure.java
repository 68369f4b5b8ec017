/*
 * Drives a stationary boss-wave entity that, at a fixed interval, spawns pumpkin boss summons on
 * nearby open ground while its Quantity is above zero. Each call advances the IA counter in the
 * entity's persistent data, pins its velocity to zero and, while Hurt is positive, drains a share
 * of its health. When IA reaches the interval, it searches up to five random columns for a
 * standing spot, spawns the summon matching the wave type there and copies the wave's Boss value
 * onto that summon. The state it relies on lives in the persistent-data keys IA, Hurt,
 * MaxQuantity, Quantity, Wave and Boss.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.util.Comparator;

import net.mcreator.the_pumpkin_challenge.entity.CopperBossWaveEntity;
import net.mcreator.the_pumpkin_challenge.entity.CopperPumpkinBossSummonEntity;
import net.mcreator.the_pumpkin_challenge.entity.GoldBossWaveEntity;
import net.mcreator.the_pumpkin_challenge.entity.GoldPumpkinBossSummonEntity;
import net.mcreator.the_pumpkin_challenge.entity.IronBossWaveEntity;
import net.mcreator.the_pumpkin_challenge.entity.IronPumpkinBossSummonEntity;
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BossWaveOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean CanTP = false;
		double XSummon = 0;
		double YSummon = 0;
		double ZSummon = 0;
		double Timing = 0;
		double IA = 0;
		double radius = 0;
		Entity summon = null;
		// IA holds the value from before this call's increment, so the check below compares the
		// old count; with Timing 10 the reads run 0 through 10, the spawn attempt runs on the
		// eleventh call, and IA is then reset to 0.
		IA = entity.getPersistentData().getDouble("IA");
		entity.getPersistentData().putDouble("IA", IA + 1);
		{
			Vec3 _vec = new Vec3(0, 0, 0);
			// Zeroing velocity on every call keeps the wave entity in place, so its x, y, z stays
			// the centre that spawn spots are measured from.
			entity.setDeltaMovement(_vec);
		}
		if (entity.getPersistentData().getDouble("Hurt") > 0) {
			entity.getPersistentData().putDouble("Hurt", entity.getPersistentData().getDouble("Hurt") - 1);
			// Each Hurt step removes maxHealth / MaxQuantity health; for example, max health 100
			// and MaxQuantity 10 take away 10 per step.
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
						- (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) / entity.getPersistentData().getDouble("MaxQuantity")));
		}
		// The radius sets both the horizontal spread of spawn spots and, through radius / 2.5, the
		// minimum interval; an entity of none of these three types keeps radius 0 and gets no
		// summon from the branches below.
		if (entity instanceof CopperBossWaveEntity) {
			radius = 20;
		} else if (entity instanceof IronBossWaveEntity) {
			radius = 30;
		} else if (entity instanceof GoldBossWaveEntity) {
			radius = 20;
		}
		if (entity.getPersistentData().getDouble("Quantity") > 0) {
			// The floor radius / 2.5 keeps Timing at 8 ticks or more (12 for iron) whatever the
			// Wave.
			Timing = Math.max(10 - entity.getPersistentData().getDouble("Wave") * 2, radius / 2.5);
		} else {
			// With no summons left the interval stretches to 3600, so spawn attempts become very
			// rare.
			Timing = 3600;
		}
		if (IA == Timing) {
			entity.getPersistentData().putDouble("IA", 0);
			// Up to five random columns are tried; CanTP is not reset between them and ends the
			// loop at the first usable spot.
			for (int index0 = 0; index0 < 5; index0++) {
				YSummon = 0;
				// Each axis offset is drawn separately in [-radius, radius) from a fresh random
				// source, so spots fall in a square around the entity, not a circle.
				XSummon = Mth.nextDouble(RandomSource.create(), -1 * radius, radius);
				ZSummon = Mth.nextDouble(RandomSource.create(), -1 * radius, radius);
				// Scan downward for solid ground with two open blocks above it
				for (int index1 = 0; index1 < 80; index1++) {
					// A spot qualifies when the blocks at y-1 and y have destroy speed above 0.25
					// and the two above are below 0.2, giving the summon at y+1 solid footing and
					// two blocks of headroom; YSummon starts at 0 and drops one block per pass,
					// for up to 80 blocks.
					if (world.getBlockState(BlockPos.containing(x + XSummon, y - 1 + YSummon, z + ZSummon))
							.getDestroySpeed(world, BlockPos.containing(x + XSummon, y - 1 + YSummon, z + ZSummon)) > 0.25

							&& world.getBlockState(BlockPos.containing(x + XSummon, y + 0 + YSummon, z + ZSummon))
									.getDestroySpeed(world, BlockPos.containing(x + XSummon, y + 0 + YSummon, z + ZSummon)) > 0.25

							&& world.getBlockState(BlockPos.containing(x + XSummon, y + 1 + YSummon, z + ZSummon))
									.getDestroySpeed(world, BlockPos.containing(x + XSummon, y + 1 + YSummon, z + ZSummon)) < 0.2

							&& world.getBlockState(BlockPos.containing(x + XSummon, y + 2 + YSummon, z + ZSummon))
									.getDestroySpeed(world, BlockPos.containing(x + XSummon, y + 2 + YSummon, z + ZSummon)) < 0.2) {
						CanTP = true;
						break;
					}
					// When the current block and the one above are both harder than 0.15, the scan
					// is inside solid terrain, and this column is abandoned instead of searched
					// deeper.
					if (world.getBlockState(BlockPos.containing(x + XSummon, y + 0 + YSummon, z + ZSummon))
							.getDestroySpeed(world, BlockPos.containing(x + XSummon, y + 0 + YSummon, z + ZSummon)) > 0.15
							&& world.getBlockState(BlockPos.containing(x + XSummon, y + 1 + YSummon, z + ZSummon))
									.getDestroySpeed(world, BlockPos.containing(x + XSummon, y + 1 + YSummon, z + ZSummon)) > 0.15) {
						break;
					}
					YSummon += -1;
				}
				if (CanTP) {
					break;
				}
			}
			// If all five columns fail, Quantity is left unchanged and the next attempt waits a
			// full interval.
			if (CanTP) {
				// Quantity drops by one for each spot found, before the spawn call is made.
				entity.getPersistentData().putDouble("Quantity", entity.getPersistentData().getDouble("Quantity") + (-1));
				if (entity instanceof CopperBossWaveEntity) {
					if (world instanceof ServerLevel _level) {
						// The summon is placed at y + 1 + YSummon, the first open block above the
						// two solid ones found by the scan.
						Entity entityToSpawn = ThePumpkinChallengeModEntities.COPPER_PUMPKIN_BOSS_SUMMON.get().spawn(_level, BlockPos.containing(x + XSummon, y + 1 + YSummon, z + ZSummon),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						}
					}
					// The spawned mob is not used directly. The nearest summon of the matching
					// class within a 4-block box around the spawn spot is looked up instead.
					summon = world.getEntitiesOfClass(CopperPumpkinBossSummonEntity.class, AABB.ofSize(new Vec3(x + XSummon, y + 1 + YSummon, z + ZSummon), 4, 4, 4), e -> true).stream()
							.sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
								}
							}.compareDistOf(x + XSummon, y + 1 + YSummon, z + ZSummon)).findFirst().orElse(null);
				} else if (entity instanceof IronBossWaveEntity) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = ThePumpkinChallengeModEntities.IRON_PUMPKIN_BOSS_SUMMON.get().spawn(_level, BlockPos.containing(x + XSummon, y + 1 + YSummon, z + ZSummon),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						}
					}
					summon = world.getEntitiesOfClass(IronPumpkinBossSummonEntity.class, AABB.ofSize(new Vec3(x + XSummon, y + 1 + YSummon, z + ZSummon), 4, 4, 4), e -> true).stream()
							.sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
								}
							}.compareDistOf(x + XSummon, y + 1 + YSummon, z + ZSummon)).findFirst().orElse(null);
				} else if (entity instanceof GoldBossWaveEntity) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = ThePumpkinChallengeModEntities.GOLD_PUMPKIN_BOSS_SUMMON.get().spawn(_level, BlockPos.containing(x + XSummon, y + 1 + YSummon, z + ZSummon),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						}
					}
					summon = world.getEntitiesOfClass(GoldPumpkinBossSummonEntity.class, AABB.ofSize(new Vec3(x + XSummon, y + 1 + YSummon, z + ZSummon), 4, 4, 4), e -> true).stream()
							.sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
								}
							}.compareDistOf(x + XSummon, y + 1 + YSummon, z + ZSummon)).findFirst().orElse(null);
				}
				// summon is null when no summon of the matching class is inside the 4-block box,
				// for example when world is not a ServerLevel and nothing was spawned.
				if (summon != null) {
					summon.getPersistentData().putDouble("Boss", entity.getPersistentData().getDouble("Boss"));
				}
			}
		}
	}
}

/*
 * Advances a scarecrow's behaviour by one step, using two synced entity-data values: a counter
 * (DATA_IA) and a state string. In Idle it waits for a nearby target and then switches to Stand.
 * In Stand it slows itself and, every fourth count, draws a hay-dust ring that buffs and heals
 * mobs inside. After 100 counts it returns to Idle unless the target is still close.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.the_pumpkin_challenge.entity.ScarecrowEntity;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ScarecrowOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean Combat = false;
		Entity Enemy = null;
		String State = "";
		double AI = 0;
		double Radius = 0;
		double Part = 0;
		double Step = 0;
		double Distance = 0;
		AI = entity instanceof ScarecrowEntity _datEntI ? _datEntI.getEntityData().get(ScarecrowEntity.DATA_IA) : 0;
		State = entity instanceof ScarecrowEntity _datEntS ? _datEntS.getEntityData().get(ScarecrowEntity.DATA_State) : "";
		Enemy = entity instanceof Mob _entM ? _entM.getTarget() : null;
		Combat = Enemy != null;
		// The counter advances only with a target or outside Idle, so an untargeted idle scarecrow
		// keeps its count; all later checks use AI as read before this increment.
		if (Combat || !(State.equals("Idle"))) {
			if (entity instanceof ScarecrowEntity _datEntSetI)
				_datEntSetI.getEntityData().set(ScarecrowEntity.DATA_IA, (int) (AI + 1));
		}
		if (State.equals("Idle")) {
			// Combat is tested first so Enemy is non-null when its coordinates are read; distance
			// is horizontal only, and the counter must exceed 60.
			if (Combat && AI > 60 && Math.hypot(x - Enemy.getX(), z - Enemy.getZ()) < 15) {
				if (entity instanceof ScarecrowEntity _datEntResetI)
					_datEntResetI.getEntityData().set(ScarecrowEntity.DATA_IA, 0);
				if (entity instanceof ScarecrowEntity _datEntSetS)
					_datEntSetS.getEntityData().set(ScarecrowEntity.DATA_State, "Stand");
			}
		} else if (State.equals("Stand")) {
			// A 3-tick Slowness at amplifier 5, renewed on every call while standing, keeps the
			// scarecrow nearly still.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 3, 5, (false), (false)));
			// every 4 ticks: draw a ring of hay dust and buff the mobs inside it
			if (AI % 4 == 0) {
				// Example: with 20 points, index 5 gives step π/2, so the outer particle lands at
				// (x, z + 6); the second particle uses separate random whole offsets 0–6 on each
				// axis.
				Part = 20;
				Radius = 6;
				for (int index0 = 0; index0 < (int) (Part); index0++) {
					Step = Math.PI * 2 / Part * index0;
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ThePumpkinChallengeModParticleTypes.HAY_DUST.get(), x + Math.cos(Step) * (Radius), y + 0.25, z + Math.sin(Step) * (Radius), 1, 0, 0, 0, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ThePumpkinChallengeModParticleTypes.HAY_DUST.get(), x + Math.cos(Step) * (Mth.nextInt(RandomSource.create(), 0, (int) Radius)), y + 0.25,
								z + Math.sin(Step) * (Mth.nextInt(RandomSource.create(), 0, (int) Radius)), 3, 1, 0, 1, 0.05);
				}
				{
					Vec3 center = new Vec3(x, y, z);
					// The box spans 6 blocks on each axis; the distance test below trims it to a
					// sphere of radius 6.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(center, center).inflate(Radius * 2 / 2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(center))).toList();
					for (Entity entityiterator : _entfound) {
						Distance = Math.hypot(x - entityiterator.getX(), Math.hypot(y - entityiterator.getY(), z - entityiterator.getZ()));
						if (Distance < Radius) {
							// Only living mobs other than the scarecrow qualify; a non-living
							// entity reads health -1 and fails.
							if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 0 && (entityiterator instanceof Mob) && !(entityiterator == entity)) {
								if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 60, 0));
								if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 60, 0));
								// Adds AttackPower/5 per pulse, e.g. AttackPower 10 heals 2 every
								// 4 counts, while the 60-tick buffs keep renewing for mobs inside.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.setHealth((float) ((entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.getHealth() : -1) + entity.getPersistentData().getDouble("AttackPower") / 5));
							}
						}
					}
				}
			}
			// Stand runs from read value 0 through 100, then resets; staying uses <= 15 blocks,
			// while entering needed < 15.
			if (AI == 100) {
				if (entity instanceof ScarecrowEntity _datEntResetI)
					_datEntResetI.getEntityData().set(ScarecrowEntity.DATA_IA, 0);
				if (!(Combat && Math.hypot(x - Enemy.getX(), z - Enemy.getZ()) <= 15)) {
					if (entity instanceof ScarecrowEntity _datEntSetS)
						_datEntSetS.getEntityData().set(ScarecrowEntity.DATA_State, "Idle");
				}
			}
		}
	}
}

/*
 * Runs one call of a three-state fight cycle for a rider entity, with the state kept in its
 * persistent data. "State" holds Idle, Attack or Scream, "IA" counts calls within the state,
 * "Time" parks the idle count during a move, and "Yaw" fixes the facing while a move plays. Idle
 * starts Attack once the rider's m_5448_ target stands in a small box ahead, or starts Scream when
 * the idle count reaches 200. Each move fires its effects at set counts, then restores "IA" from
 * "Time" and returns to Idle. While a target exists, horizontal travel is summed from "OGX"/"OGZ"
 * to queue step sounds.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.the_pumpkin_challenge.ThePumpkinChallengeMod;
import net.mcreator.the_pumpkin_challenge.configuration.PumpkinChallengeMainConfigConfiguration;
import net.mcreator.the_pumpkin_challenge.entity.PumpkinRiderEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class PumpkinRiderOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Part = 0;
		double random = 0;
		double index = 0;
		double distance = 0;
		double theta = 0;
		double IA = 0;
		Entity Target = null;
		boolean Alive = false;
		double later = 0;
		String State = "";
		double Radian1 = 0;
		double Radian2 = 0;
		// Entities that aren't LivingEntity read -1 here and so return as well; nothing runs while
		// world.m_5776_() is true.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 0 || world.m_5776_())
			return;
		// "IA" is read once, and every branch below compares this local copy, which is the count
		// before this call's increment.
		IA = entity.getPersistentData().m_128459_("IA");
		State = entity.getPersistentData().m_128461_("State");
		Target = (entity instanceof Mob _entity ? _entity.m_5448_() : null);
		// Alive only means m_5448_ returned an entity; nothing else about it is checked.
		Alive = (Target != null);
		// In Idle the count advances only while there is a target, but in any other State it
		// advances on every call. Example: an Attack starts with "IA" stored as 0; the next call
		// sees 0 and writes 1, so the IA == 8 sweep sound plays on the ninth call after the
		// switch.
		if (Alive || !(State.equals("Idle"))) {
			entity.getPersistentData().m_128347_("IA", IA + 1);
		}
		if (State.equals("Idle")) {
			{
				// The probe point is the rider's position moved by the x and z of m_20154_ and
				// raised one block; the found entities are sorted by m_20238_ to that point.
				final Vec3 _center = new Vec3(x + entity.m_20154_().f_82479_, y + 1, z + entity.m_20154_().f_82481_);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
					}
				}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Only the rider's own target starts an attack. The idle count is parked in
					// "Time" so the wait toward 200 resumes from it afterwards: an attack at count
					// 150 returns to 150.
					if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) == entityiterator) {
						entity.getPersistentData().m_128347_("Time", IA);
						entity.getPersistentData().m_128347_("IA", 0);
						entity.getPersistentData().m_128347_("Yaw", (entity.m_146908_()));
						entity.getPersistentData().m_128359_("State", "Attack");
						if (entity instanceof PumpkinRiderEntity) {
							((PumpkinRiderEntity) entity).setAnimation("attack");
						}
					}
				}
			}
			// This runs after the search, so at count 200 a scream overrides an attack started in
			// the same call and sets "Time" to 0, which makes the next idle wait start from zero.
			if (IA == 200) {
				entity.getPersistentData().m_128347_("IA", 0);
				if (Alive) {
					entity.getPersistentData().m_128347_("Yaw", (entity.m_146908_()));
					entity.getPersistentData().m_128347_("Time", 0);
					if (entity instanceof PumpkinRiderEntity) {
						((PumpkinRiderEntity) entity).setAnimation("war_scream");
					}
					entity.getPersistentData().m_128359_("State", "Scream");
				}
			}
		} else if (State.equals("Attack")) {
			// The effect is given for only 3 at a time and renewed on every call, so it lasts only
			// while the state keeps renewing it.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 5));
			{
				// The stored "Yaw" is written into every rotation field on each call, so the rider
				// keeps the heading saved when the move began; pitch is forced to 0.
				Entity _ent = entity;
				_ent.m_146922_((float) ((entity.getPersistentData()).m_128459_("Yaw")));
				_ent.m_146926_(0);
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
			if (IA == 8) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
								SoundSource.NEUTRAL, 1, (float) 0.5);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1,
								(float) 0.5, false);
					}
				}
			} else if (IA == 12) {
				{
					// The hit box uses the same probe point as Idle but grows it by 1.5 instead of
					// 1; the rider itself is skipped below.
					final Vec3 _center = new Vec3(x + entity.m_20154_().f_82479_, y + 1, z + entity.m_20154_().f_82481_);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
							.sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
								}
							}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator == entity)) {
							// Angle from the target to the rider in the XZ plane, compared with
							// the target's facing shifted by 90 degrees to line up with the atan2
							// axes; their difference is wrapped into one turn.
							Radian1 = Math.atan2(entity.m_20189_() - entityiterator.m_20189_(), entity.m_20185_() - entityiterator.m_20185_());
							Radian2 = Math.toRadians(entityiterator.m_146908_() + 90);
							// a raised shield only blocks within about 63 degrees of the attacker's direction
							if ((entityiterator instanceof LivingEntity _entity
									? _entity.m_21254_()
									: false)
									&& Math.abs(Math.IEEEremainder(Radian2 - Radian1, 2 * Math.PI)) < Math.toRadians(63)) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")),
												SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.NEUTRAL, 1,
												1, false);
									}
								}
								{
									ItemStack _setstack = (entityiterator instanceof LivingEntity _livingEntity
											? _livingEntity.m_21211_()
											: ItemStack.f_41583_);
									// The stack from m_21211_ passes "AttackPower" to m_220157_;
									// when that returns true, the stack is shrunk by one and
									// m_41721_(0) is applied.
									if (_setstack.m_220157_((int) ((entity.getPersistentData().m_128459_("AttackPower")) * 1), RandomSource.m_216327_(),
											null)) {
										_setstack.m_41774_(1);
										_setstack.m_41721_(0);
									}
								}
								// Both branches push the entity with the rider's own motion plus
								// the x and z of m_20154_, keeping the rider's vertical motion, so
								// a block changes only what happens to the item.
								entityiterator.m_20256_(new Vec3(entity.m_20184_().m_7096_() + entity.m_20154_().f_82479_, entity.m_20184_().m_7098_(),
										entity.m_20184_().m_7094_() + entity.m_20154_().f_82481_));
							} else {
								// An unblocked hit uses "AttackPower" as the amount.
								entityiterator.m_6469_(new DamageSource(
										world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268585_)),
										(float) (entity.getPersistentData().m_128459_("AttackPower")));
								entityiterator.m_20256_(new Vec3(entity.m_20184_().m_7096_() + entity.m_20154_().f_82479_, entity.m_20184_().m_7098_(),
										entity.m_20184_().m_7094_() + entity.m_20154_().f_82481_));
							}
						}
					}
				}
			} else if (IA == 30) {
				// This runs after this call's increment and overwrites it, so "IA" resumes at the
				// parked idle count.
				entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("Time")));
				entity.getPersistentData().m_128359_("State", "Idle");
			}
		} else if (State.equals("Scream")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 5));
			{
				Entity _ent = entity;
				_ent.m_146922_((float) ((entity.getPersistentData()).m_128459_("Yaw")));
				_ent.m_146926_(0);
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
			// Healing and the ring run for local counts 0 to 34, which is 35 calls. With the
			// config on, m_21233_ times the configured amount is spread over them. Example:
			// m_21233_ of 70 and an amount of 0.5 add 1 per call, 35 in total.
			if (IA < 35) {
				if (((PumpkinChallengeMainConfigConfiguration.PUMPKINRIDERWARSCREAMHEALING.get()))) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
								+ ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
										* ((PumpkinChallengeMainConfigConfiguration.PUMPKINRIDERWARSCREAMHEALINGAMOUNT.get()))
										/ 35)));
				}
				Part = 50;
				index = 0;
				later = 0;
				// The radius reads the stored "IA", which is already one ahead of the local count.
				// It grows by 0.375 per call until it caps at 7.5 at stored 20, the same reach the
				// count-35 burst uses.
				random = 7.5 * Math.min((entity.getPersistentData().m_128459_("IA") / 20), 1);
				while (index < Part) {
					// index and later step together, so the 50 points sit 2π/50 apart, about 7.2
					// degrees, all at height y + 1.
					theta = 2 * Math.PI / Part * later;
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123810_, x + random * Math.cos(theta), y + 1, z + random * Math.sin(theta), 1, 0, 0, 0, 0);
					later = later + 1;
					index = index + 1;
				}
			}
			if (IA == 1) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_horse.death")),
								SoundSource.NEUTRAL, 3, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_horse.death")), SoundSource.NEUTRAL, 3,
								1, false);
					}
				}
			} else if (IA == 35) {
				{
					// The box reaches 10 around the probe point, but only entities within 7.5 of
					// the rider in the XZ plane are affected; height is limited only by the box.
					final Vec3 _center = new Vec3(x + entity.m_20154_().f_82479_, y + 1, z + entity.m_20154_().f_82481_);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
						}
					}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						distance = Math.hypot(entityiterator.m_20189_() - entity.m_20189_(), entityiterator.m_20185_() - entity.m_20185_());
						if (!(entity == entityiterator) && distance < 7.5) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 0));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 1));
						}
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL,
								3, 3);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 3,
								3, false);
					}
				}
			} else if (IA == 55) {
				// This is the same exit as the attack. "Time" was set to 0 when the scream began,
				// so the idle wait restarts from zero.
				entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("Time")));
				entity.getPersistentData().m_128359_("State", "Idle");
			}
		}
		// This part runs after the state branches, whatever the state.
		if (Alive) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 3, 2, (false), (false)));
			entity.m_6858_((true));
			// Adds the XZ Manhattan distance moved since the previous call. Example: moving 0.7 in
			// x per call gives 0.7, 1.4, 2.1, so the third call fires the step sounds and keeps
			// 0.1.
			entity.getPersistentData().m_128347_("Movement", (entity.getPersistentData().m_128459_("Movement") + Math.abs(x - (entity.getPersistentData().m_128459_("OGX")))
					+ Math.abs(z - (entity.getPersistentData().m_128459_("OGZ")))));
			entity.getPersistentData().m_128347_("OGX", x);
			entity.getPersistentData().m_128347_("OGZ", z);
			// Only 2 is taken off per call, so a larger build-up fires one batch per call until it
			// drops below 2.
			if (entity.getPersistentData().m_128459_("Movement") >= 2) {
				entity.getPersistentData().m_128347_("Movement", entity.getPersistentData().m_128459_("Movement") - 2);
				index = 0;
				later = 0;
				while (index < 4) {
					// Four sounds are queued with delays of 0, 2, 4 and 6. Each one reads the
					// rider's position when it runs, not the x, y, z passed in.
					ThePumpkinChallengeMod.queueServerWork((int) later, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.step_wood")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.step_wood")), SoundSource.NEUTRAL, 1,
										1, false);
							}
						}
					});
					later = later + 2;
					index = index + 1;
				}
			}
		} else {
			entity.m_6858_((false));
			// The origin follows the rider while it has no target too, so a new
			// target does not count the way walked meanwhile.
			entity.getPersistentData().m_128347_("OGX", x);
			entity.getPersistentData().m_128347_("OGZ", z);
		}
	}
}

/*
 * Runs the Shreaker's attack cycle on each server tick as a small state machine held in its entity
 * data. State picks the phase, IA counts ticks within that phase, and Locked freezes the mob's
 * facing. Idle orbits three damaging points around the mob and, every 40 ticks, either rolls into
 * Curse or probes a line toward the target to start Firewall. Firewall and Curse each follow a
 * timeline keyed to exact IA values, then return to Idle with IA reset to 0. Protection and Yaw in
 * persistent data carry the orbit phase and the stored facing from one tick to the next.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.the_pumpkin_challenge.entity.DarkMageProjectileProjectileEntity;
import net.mcreator.the_pumpkin_challenge.entity.TheShreakerEntity;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModEntities;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModParticleTypes;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TheShreakerOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String State = "";
		Entity Enemy = null;
		boolean Combat = false;
		boolean Locked = false;
		double IA = 0;
		double AtanThing = 0;
		double Za = 0;
		double Ya = 0;
		double Xa = 0;
		double Range = 0;
		double Yb = 0;
		double protection = 0;
		double Radius = 0;
		double Part = 0;
		double Step = 0;
		// Non-living entities count as dead here
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 0.0F)
			return;
		if (!world.m_5776_()) {
			// These reads are snapshots taken before any write this tick, so every check below
			// uses the old IA and Locked values. A write to IA, State or Locked only takes effect
			// on the next tick.
			State = entity instanceof TheShreakerEntity _datEntS ? _datEntS.m_20088_().m_135370_(TheShreakerEntity.DATA_State) : "";
			IA = entity instanceof TheShreakerEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheShreakerEntity.DATA_IA) : 0;
			protection = entity.getPersistentData().m_128459_("Protection");
			Enemy = entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null;
			Combat = Enemy != null;
			Locked = (entity instanceof TheShreakerEntity _datEntL && _datEntL.m_20088_().m_135370_(TheShreakerEntity.DATA_Locked));
			// IA advances only while the mob is busy. In Idle without a target it stays put, so
			// the Idle timers below pause whenever the target is lost.
			if (!(State.equals("Idle")) || Combat) {
				if (entity instanceof TheShreakerEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(TheShreakerEntity.DATA_IA, (int) (IA + 1));
			}
			if (State.equals("Idle")) {
				// Protection grows by 0.02 on each Idle tick and serves as the orbit phase. The
				// three points turn by 2π/3 × 0.02, about 0.042 rad, per tick.
				entity.getPersistentData().m_128347_("Protection", protection + 0.02);
				if (entity instanceof TheShreakerEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(TheShreakerEntity.DATA_Locked, false);
				// Strikes happen only on even IA, so at most every other tick while a target
				// exists.
				if (IA % 2 == 0 && Combat) {
					Radius = 2.25;
					for (int index0 = 0; index0 < 3; index0++) {
						// The points sit 120° apart. For example, with protection 0.5, index 1
						// gives 2π/3 × 1.5 = π, which places it on the −x side at radius 2.25.
						Step = 2 * Math.PI / 3 * (index0 + protection);
						Xa = x + Math.cos(Step) * Radius;
						Ya = y + 1;
						Za = z + Math.sin(Step) * Radius;
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123797_, Xa, Ya, Za, 4, 0.25, 0.25, 0.25, 0);
						{
							Vec3 _center = new Vec3(Xa, Ya, Za);
							// The hit box around each point is 0.65 wide. Anything inside it,
							// except entities tagged pumpkin_mobs, takes AttackPower damage.
							List<Entity> _entfound = world
									.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.325), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("the_pumpkin_challenge:pumpkin_mobs")))) {
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268631_)),
											(float) entity.getPersistentData().m_128459_("AttackPower"));
								}
							}
						}
					}
				}
				// Checked every 40 ticks while a target exists. The chance grows with IA: 0.25 at
				// IA 40, 0.5 at 80, and certain from IA 160. A long fight therefore always ends in
				// Curse.
				if (Combat && IA % 40 == 0 && Math.random() < 0.25 * (IA / 40)) {
					if (entity instanceof TheShreakerEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(TheShreakerEntity.DATA_State, "Curse");
					if (entity instanceof TheShreakerEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(TheShreakerEntity.DATA_IA, 0);
				} else if (Combat && IA % 40 == 0 && IA > 60) {
					// This is the horizontal bearing from the mob to the target. Range starts at
					// 0, so the first probe point is the mob's own position.
					AtanThing = Math.atan2(Enemy.m_20189_() - z, Enemy.m_20185_() - x);
					AtanThing = Math.atan2(Enemy.m_20189_() - z, Enemy.m_20185_() - x);
					// The probe walks up to 48 points spaced 0.75 apart, the last one 35.25 out,
					// and stops at the first solid block. A wall between the mob and its target
					// therefore prevents the switch.
					for (int index1 = 0; index1 < 48; index1++) {
						Xa = x + Math.cos(AtanThing) * Range;
						// The height offset is Range times the sine of the pitch from the mob's
						// 0.75-height point to the target's, so the probe line climbs or drops
						// toward the target.
						Ya = y + entity.m_20206_() * 0.75 + Math.sin(Math.atan2((Enemy.m_20186_() + Enemy.m_20206_() * 0.75) - (y + entity.m_20206_() * 0.75),
								Math.hypot(x - Enemy.m_20185_(), z - Enemy.m_20189_()))) * Range;
						Za = z + Math.sin(AtanThing) * Range;
						if (world.m_8055_(BlockPos.m_274561_(Xa, Ya, Za)).m_60815_() || world.m_8055_(BlockPos.m_274561_(Xa, Ya, Za)).m_60815_()) {
							break;
						}
						{
							Vec3 _center = new Vec3(Xa, Ya, Za);
							List<Entity> _entfound = world
									.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// Finding the target inside the 2-wide box starts Firewall. While
								// the probe is still within 3 blocks, this happens only half the
								// time.
								if (Enemy == entityiterator && (Range > 3 || Math.random() > 0.5)) {
									if (entity instanceof TheShreakerEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(TheShreakerEntity.DATA_IA, 0);
									if (entity instanceof TheShreakerEntity _datEntSetS)
										_datEntSetS.m_20088_().m_135381_(TheShreakerEntity.DATA_State, "Firewall");
									break;
								}
							}
						}
						Range = Range + 0.75;
					}
				}
			} else if (State.equals("Firewall")) {
				// The effect lasts 2 ticks and is reapplied on every Firewall tick, so it holds
				// through the phase and lapses shortly after.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 5));
				// The mob keeps turning toward the target until IA 15, when its facing is stored
				// and locked.
				if (Combat && IA < 15) {
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(Enemy.m_20185_(), Enemy.m_20186_(), Enemy.m_20189_()));
				}
				// IA restarts from 0 after the switch from Idle, so this sets the animation on two
				// consecutive ticks near the start of the phase.
				if (IA == 1 || IA == 2) {
					if (entity instanceof TheShreakerEntity) {
						((TheShreakerEntity) entity).setAnimation("frontal");
					}
				} else if (IA == 15) {
					if (entity instanceof TheShreakerEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(TheShreakerEntity.DATA_Locked, true);
					// Yaw is saved now, but Locked was read at the top of this tick, so the hold
					// begins on the next tick.
					entity.getPersistentData().m_128347_("Yaw", entity.m_146908_());
				} else if (IA == 25) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")),
									SoundSource.NEUTRAL, 1, 0);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")),
									SoundSource.NEUTRAL, 1, 0, false);
						}
					}
					// This lays up to 12 fire fields, 1.75 blocks apart, along the locked facing.
					// Each field's spot is checked first, and it stops at the first solid one.
					// Range is increased before spawning, so the first field lands 1.75 blocks
					// out, not on the mob.
					for (int index2 = 0; index2 < 12; index2++) {
						if (world.m_8055_(BlockPos.m_274561_(x + (entity.m_20154_().f_82479_) * (Range + 1.75), y + 0.25, z + (entity.m_20154_().f_82481_) * (Range + 1.75)))
								.m_60815_()) {
							break;
						}
						Range = Range + 1.75;
						// The facing has been held with pitch 0 since IA 15, so the x and z of the
						// look vector form a unit horizontal direction. For example, when facing
						// +x, fields land at 1.75, 3.5, and so on out to 21.
						if (world instanceof ServerLevel _level)
							((EntityType<?>) ThePumpkinChallengeModEntities.DARK_FIRE_FIELD.get()).m_262496_(_level,
									BlockPos.m_274561_(x + (entity.m_20154_().f_82479_) * Range, y + 0.25, z + (entity.m_20154_().f_82481_) * Range),
									MobSpawnType.MOB_SUMMONED);
					}
				} else if (IA == 40) {
					// IA 40 ends Firewall: 15 ticks of aiming, the fire fields at IA 25, then
					// recovery.
					if (entity instanceof TheShreakerEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(TheShreakerEntity.DATA_State, "Idle");
					if (entity instanceof TheShreakerEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(TheShreakerEntity.DATA_IA, 0);
				}
			} else if (State.equals("Curse")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 5));
				// Particles run from IA 11 to 39, the wind-up before the volley at IA 40.
				if (IA > 10 && IA < 40) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ThePumpkinChallengeModParticleTypes.SHADOW_FLAME.get(), x, y + 1, z, 10, 1, 0.125, 1, 0);
				}
				// These ticks come right after the switch into Curse, when IA has restarted from
				// 0. They store the yaw that the volley at IA 40 is aimed from.
				if ((IA == 1 || IA == 2)) {
					if (entity instanceof TheShreakerEntity) {
						((TheShreakerEntity) entity).setAnimation("cast");
					}
					if (entity instanceof TheShreakerEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(TheShreakerEntity.DATA_Locked, true);
					entity.getPersistentData().m_128347_("Yaw", entity.m_146908_());
					if (IA % 4 == 0) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")),
										SoundSource.NEUTRAL, 1, 2);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")),
										SoundSource.NEUTRAL, 1, 2, false);
							}
						}
					}
				} else if (IA == 40) {
					// The volley is 40 projectiles spaced 9° apart, offset by the stored yaw, each
					// flying level from 1.5 blocks up. For example, index 10 is 90° from the
					// first.
					Part = 40;
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")),
									SoundSource.NEUTRAL, 1, (float) 0.5);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")),
									SoundSource.NEUTRAL, 1, (float) 0.5, false);
						}
					}
					for (int index3 = 0; index3 < (int) Part; index3++) {
						Step = 2 * Math.PI / Part * index3 + Math.toRadians(entity.m_146908_());
						if (world instanceof ServerLevel projectileLevel) {
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
									AbstractArrow entityToSpawn = new DarkMageProjectileProjectileEntity(
											(EntityType<? extends DarkMageProjectileProjectileEntity>) ThePumpkinChallengeModEntities.DARK_MAGE_PROJECTILE_PROJECTILE
													.get(),
											level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									entityToSpawn.m_36767_(piercing);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, (float) entity.getPersistentData().m_128459_("AttackPower"), 1, (byte) 1);
							_entityToSpawn.m_6034_(x, y + 1.5, z);
							_entityToSpawn.m_6686_(Math.cos(Step), 0.0, Math.sin(Step), 1f, 0f);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
				} else if (IA == 56) {
					if (entity instanceof TheShreakerEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(TheShreakerEntity.DATA_State, "Idle");
					if (entity instanceof TheShreakerEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(TheShreakerEntity.DATA_IA, 0);
				}
			}
			// This rewrites yaw, head and body rotation, and their previous-tick values, from the
			// stored Yaw with pitch 0. As a result the mob neither turns nor shows a turning step
			// between frames.
			if (Locked) {
				{
					Entity _ent = entity;
					_ent.m_146922_((float) entity.getPersistentData().m_128459_("Yaw"));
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
			}
		}
	}
}

/*
 * Runs the dark mage's per-tick behaviour as a state machine kept in persistent data. "State"
 * selects Idle, Thwack or Cast, "IA" is a tick counter each state compares with fixed values to
 * time its steps, and "Runaway" pauses everything. In Idle with a target, a stepped ray along the
 * look direction picks melee or a projectile from the distance at which the target is met. Both
 * attacks hold the facing saved at that moment, then return to Idle. Without a target, Idle plays
 * one of two animations at random intervals.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.the_pumpkin_challenge.entity.DarkMageProjectileProjectileEntity;
import net.mcreator.the_pumpkin_challenge.entity.DarkWitchEntity;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModEntities;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class DarkMageOnTickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String State = "";
		Entity Enemy = null;
		boolean Found = false;
		boolean Combat = false;
		double Range = 0;
		double AI = 0;
		double xa = 0;
		double ya = 0;
		double za = 0;
		// AI keeps the value read before this tick's increment, so each AI == n check below fires
		// on the tick that began with IA equal to n.
		AI = entity.getPersistentData().m_128459_("IA");
		State = entity.getPersistentData().m_128461_("State");
		Combat = (Enemy = (entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null)) != null;
		// Runs only when the level is not client side and health is above zero; an entity that is
		// not a LivingEntity reads -1 and is skipped.
		if (!world.m_5776_() && !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 0)) {
			// While Runaway counts down, IA does not advance, so the whole machine is frozen.
			if (entity.getPersistentData().m_128459_("Runaway") > 0) {
				entity.getPersistentData().m_128347_("Runaway", (entity.getPersistentData().m_128459_("Runaway") - 1));
			} else {
				entity.getPersistentData().m_128347_("IA", (AI + 1));
				if (State.equals("Idle")) {
					if (Combat) {
						// Faces the target at 0.85 of its height first, so the ray below follows
						// that look direction.
						entity.m_7618_(
								EntityAnchorArgument.Anchor.EYES, new Vec3(
										(entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20186_()
												+ (entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20206_() * 0.85,
										(entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null).m_20189_()));
						if (AI > 0) {
							// Probing rewinds IA to -5 whether or not the target is found. A miss
							// retries only when AI turns positive, seven ticks later (-5 through
							// 1), and a new Thwack or Cast also counts from -5.
							entity.getPersistentData().m_128347_("IA", -5);
							if (entity.m_20096_()) {
								// Step along the look direction until a solid block or the target is hit
								for (int index0 = 0; index0 < 64; index0++) {
									// Range grows by 0.25 per step from y + 1.5, so 64 steps reach
									// at most 15.75 blocks; the loop stops early at a block for
									// which m_60815_() is true.
									xa = x + entity.m_20154_().f_82479_ * Range;
									ya = y + 1.5 + entity.m_20154_().f_82480_ * Range;
									za = z + entity.m_20154_().f_82481_ * Range;
									if (world.m_8055_(BlockPos.m_274561_(xa, ya, za)).m_60815_()) {
										break;
									}
									{
										final Vec3 center = new Vec3(xa, ya, za);
										// Each probe is a box 0.35 wide, and only the current
										// target counts as a hit.
										List<Entity> _entities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(0.175), e -> true).stream()
												.sorted(Comparator.comparingDouble(entityFound -> entityFound.m_20238_(center))).toList();
										for (Entity entityiterator : _entities) {
											if ((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null) == entityiterator) {
												// Yaw and Pitch are saved so Thwack and Cast can
												// hold this facing while they run.
												entity.getPersistentData().m_128347_("Yaw", entity.m_146908_());
												entity.getPersistentData().m_128347_("Pitch", entity.m_146909_());
												// For example, a target met at Range 2.75 gets
												// Thwack, and one met at 3.0 gets Cast.
												if (Range < 3) {
													entity.getPersistentData().m_128359_("State", ("Thwack"));
												} else {
													entity.getPersistentData().m_128359_("State", ("Cast"));
												}
												Found = true;
											}
										}
									}
									// The range the target is first met at decides the attack.
									if (Found) {
										break;
									}
									Range = Range + 0.25;
								}
							}
						}
					} else {
						// With no target, IA counts up and at 10 draws the value (350 to 685) at
						// which the next idle animation plays.
						if (AI == 10) {
							entity.getPersistentData().m_128347_("IdleRandomness", Mth.m_216271_(RandomSource.m_216327_(), 350, 685));
						} else if (AI == entity.getPersistentData().m_128459_("IdleRandomness")) {
							// After the rewind to -100, the counter needs 110 ticks to reach 10
							// and draw again, so with a draw of 350 the next animation comes about
							// 450 ticks after this one.
							entity.getPersistentData().m_128347_("IA", -100);
							// The animation is skipped when the x or z component of m_20184_() is
							// non-zero, but the timer still resets.
							if (entity.m_20184_().m_7096_() == 0 && entity.m_20184_().m_7094_() == 0) {
								if (Mth.m_216271_(RandomSource.m_216327_(), 0, 1) == 0) {
									if (entity instanceof DarkWitchEntity)
										((DarkWitchEntity) entity).setAnimation("idle.nose_scratch");
								} else {
									if (entity instanceof DarkWitchEntity)
										((DarkWitchEntity) entity).setAnimation("idle.falling_hat");
								}
							}
						}
					}
				} else if (State.equals("Thwack")) {
					{
						Entity _ent = entity;
						// Reapplies the saved Yaw and Pitch and copies the yaw into the other
						// rotation fields every tick, so the mage cannot turn during the attack.
						_ent.m_146922_((float) entity.getPersistentData().m_128459_("Yaw"));
						_ent.m_146926_((float) entity.getPersistentData().m_128459_("Pitch"));
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
					// A 5-tick effect at amplifier 200 with both flags false is reapplied every
					// tick, so it stays active for the whole attack.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 200, (false), (false)));
					// Timeline after the rewind to -5: animation at AI 1, sweep sound at 13, hit
					// check at 15 and reset at 50.
					if (AI == 1) {
						if (entity instanceof DarkWitchEntity)
							((DarkWitchEntity) entity).setAnimation("attack.thwack");
					} else if (AI == 13) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y + 1.5, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y + 1.5, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					} else if (AI == 15) {
						// Seven probes 0.5 apart from eye height reach about 3.3 blocks, covering
						// the under-3 melee range.
						for (int index1 = 0; index1 < 7; index1++) {
							{
								// Range is still 0 in this tick because the probing ray runs only
								// in Idle, so the probes sit at 0, 0.5 and so on up to 3.0 along
								// the look vector.
								final Vec3 center = new Vec3(x + entity.m_20154_().f_82479_ * Range, y + 1.5 + entity.m_20154_().f_82480_ * Range, z + entity.m_20154_().f_82481_ * Range);
								// Boxes 0.65 wide at 0.5 spacing overlap, so a target inside two
								// of them is processed once per box in the same tick.
								List<Entity> _entities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(0.325), e -> true).stream()
										.sorted(Comparator.comparingDouble(entityFound -> entityFound.m_20238_(center))).toList();
								for (Entity entityiterator : _entities) {
									if ((entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null) == entityiterator) {
										// A target for which m_21254_() is true takes no damage or
										// effects; only the shield sound plays, at pitch 2.
										if (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21254_() : false) {
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, BlockPos.m_274561_(x, y + 1.5, z),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.NEUTRAL, 1, 2);
												} else {
													_level.m_7785_(x, y + 1.5, z,
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.NEUTRAL, 1, 2, false);
												}
											}
										} else {
											// Melee deals half of AttackPower, while the Cast
											// projectile carries the full value; three effects
											// then follow, each for 140 ticks at amplifier 5.
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_)), (float) (entity.getPersistentData().m_128459_("AttackPower") * 0.5));
											if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 140, 5));
											if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 140, 5));
											if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 140, 5));
										}
									}
								}
							}
							Range = Range + 0.5;
						}
					} else if (AI == 50) {
						// Ending Thwack sets AttackCooldown to 35 and freezes the machine for 50
						// ticks; IA restarts at 0, so the first new probe comes two ticks after
						// the freeze ends.
						entity.getPersistentData().m_128347_("AttackCooldown", 35);
						entity.getPersistentData().m_128347_("Runaway", 50);
						entity.getPersistentData().m_128347_("IA", 0);
						entity.getPersistentData().m_128359_("State", ("Idle"));
					}
				} else if (entity.getPersistentData().m_128461_("State").equals("Cast")) {
					{
						Entity _ent = entity;
						_ent.m_146922_((float) entity.getPersistentData().m_128459_("Yaw"));
						_ent.m_146926_((float) entity.getPersistentData().m_128459_("Pitch"));
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 200, (false), (false)));
					// Cast timeline after the rewind to -5: animation at AI 1, projectile and
					// sound at 17, and return to Idle at 40.
					if (AI == 1) {
						if (entity instanceof DarkWitchEntity)
							((DarkWitchEntity) entity).setAnimation("attack.cast");
					} else if (AI == 17) {
						{
							Entity _shootFrom = entity;
							Level projectileLevel = _shootFrom.m_9236_();
							if (!projectileLevel.m_5776_()) {
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
										// The projectile is built from the shooter, the full
										// AttackPower as damage, and knockback 0.
										AbstractArrow entityToSpawn = new DarkMageProjectileProjectileEntity((EntityType<? extends DarkMageProjectileProjectileEntity>) ThePumpkinChallengeModEntities.DARK_MAGE_PROJECTILE_PROJECTILE.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, (float) entity.getPersistentData().m_128459_("AttackPower"), 0);
								// It spawns at the caster's x and z, 0.1 below the value from
								// m_20188_(), and is aimed along the caster's look vector.
								_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
								_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2f, 0);
								projectileLevel.m_7967_(_entityToSpawn);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y + 1.5, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker.shoot")), SoundSource.NEUTRAL, 3, 1);
							} else {
								_level.m_7785_(x, y + 1.5, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker.shoot")), SoundSource.NEUTRAL, 3, 1, false);
							}
						}
					} else if (AI == 40) {
						// Unlike Thwack, Cast sets no Runaway or cooldown, and the rewind to -15
						// makes the next probe wait until AI turns positive, 17 ticks later.
						entity.getPersistentData().m_128347_("IA", -15);
						entity.getPersistentData().m_128359_("State", ("Idle"));
					}
				}
			}
		}
	}

}

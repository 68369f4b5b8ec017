/*
 * Runs the executioner's per-tick behaviour as a state machine held in ExecutionerEntity's
 * DATA_State string and DATA_IA counter. In "Idle" with a target, whenever the counter is a
 * multiple of 4 it looks for that target just ahead and, if found, switches to "Behead" with the
 * counter at 0. "Behead" is a timed attack: animation at counts 1 and 2, particles from 11 to 35,
 * facing locked at 25, a sound at 30, the area hit at 35, and a return to "Idle" at 85. Nothing
 * after the counter update runs at zero health or on the client.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.the_pumpkin_challenge.entity.ExecutionerEntity;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;

public class ExecutionerOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String State = "";
		Entity Enemy = null;
		boolean Combat = false;
		double AI = 0;
		double xa = 0;
		double ya = 0;
		double za = 0;
		double Distance = 0;
		double angle = 0;
		double xb = 0;
		double yb = 0;
		double zb = 0;
		// AI and State are read before the counter is bumped below, so every comparison in this
		// call uses the value from before this call's increment.
		AI = (entity instanceof ExecutionerEntity _datEntI ? _datEntI.m_20088_().m_135370_(ExecutionerEntity.DATA_IA) : 0);
		State = (entity instanceof ExecutionerEntity _datEntS ? _datEntS.m_20088_().m_135370_(ExecutionerEntity.DATA_State) : "");
		// Combat is true only when the mob has a target. Entities that are not a Mob never count
		// as in combat.
		Enemy = (entity instanceof Mob _ent ? _ent.m_5448_() : null);
		{
			Entity _ent = Enemy;
			Combat = false;
			if (_ent != null)
				Combat = true;
		}
		// the action timer only runs while fighting or during an attack
		if ((Combat || !State.equals("Idle")) && (entity instanceof ExecutionerEntity _datEntSetI))
			_datEntSetI.m_20088_().m_135381_(ExecutionerEntity.DATA_IA, (int) (AI + 1));
		// The counter still advances for an entity with health 0 or less, but no state logic runs
		// for it. Entities that are not a LivingEntity read -1 and also stop here.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 0)
			return;
		if (world.m_5776_())
			return;
		if (State.equals("Idle")) {
			if (Combat) {
				if (AI % 4 == 0) {
					{
						final Vec3 center = new Vec3((x + entity.m_20154_().f_82479_ * 3), (y + 1.5), (z + entity.m_20154_().f_82481_ * 3));
						// The search box is a 3-block cube centred 1.5 up and three blocks along
						// the horizontal parts of the look direction. Only a match with Enemy
						// matters, so the sort order has no effect.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(1.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator == Enemy) {
								if (entity instanceof ExecutionerEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ExecutionerEntity.DATA_IA, 0);
								if (entity instanceof ExecutionerEntity _datEntSetS)
									_datEntSetS.m_20088_().m_135381_(ExecutionerEntity.DATA_State, "Behead");
							}
						}
					}
				}
			}
		} else if (State.equals("Behead")) {
			// The f_19597_ effect, with duration 5 and amplifier 5, is reapplied on every Behead
			// call, so it lasts for the whole attack.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 5, false, false));
			// wind-up particles around the strike area in front of the executioner
			if (AI > 10) {
				if (AI < 36) {
					// xa, ya and za start at 0 on every call. The hit at AI == 35 reads them, so
					// it relies on this block also running at 35 (AI < 36).
					xa = x + entity.m_20154_().f_82479_ * 3;
					ya = y + 0.25;
					za = z + entity.m_20154_().f_82481_ * 3;
					{
						final int _index = 10;
						for (int index0 = 0; index0 < _index; index0++) {
							{
								final int _index0 = 2;
								for (int index1 = 0; index1 < _index0; index1++) {
									// Each of the 10 outer passes picks two random points 0 to 3
									// blocks from the centre, one at ya - 1 and one at ya.
									angle = Mth.m_216263_(RandomSource.m_216327_(), 0, 2 * Math.PI);
									Distance = Mth.m_216263_(RandomSource.m_216327_(), 0, 3);
									xb = xa + Math.cos(angle) * Distance;
									yb = ya + index1 - 1;
									zb = za + Math.sin(angle) * Distance;
									if (!world.m_8055_(BlockPos.m_274561_(xb, yb, zb)).m_60815_()) {
										// The green channel is (Distance + 1) / 3: about 0.33 at
										// the centre, 1.0 at distance 2 and 1.33 at distance 3.
										if (world instanceof ServerLevel _level)
											_level.m_8767_(new DustParticleOptions(new Vector3f(1f, (float) Math.max(0, (255 * ((Distance + 1) / 3))) / 255f, 0f), 1), xb, yb, zb, 2, 0.25, 0.25, 0.25, 0);
									}
								}
							}
						}
					}
				}
			}
			// keep facing the stored direction while the swing is locked
			if (entity.getPersistentData().m_128471_("Lock")) {
				{
					// Sets current and previous yaw, body and head rotation (f_19859_, f_19860_,
					// f_20884_, f_20886_) to the saved Yaw with pitch 0, so the facing cannot
					// drift between ticks while Lock holds.
					entity.m_146922_((float) entity.getPersistentData().m_128459_("Yaw"));
					entity.m_146926_(0);
					entity.m_5618_(entity.m_146908_());
					entity.m_5616_(entity.m_146908_());
					entity.f_19859_ = entity.m_146908_();
					entity.f_19860_ = entity.m_146909_();
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).f_20884_ = entity.m_146908_();
						((LivingEntity) entity).f_20886_ = entity.m_146908_();
					}
				}
			}
			// The first Behead call reads 0, so the animation starts on the second call and is
			// sent again on the third.
			if (AI == 1) {
				if (entity instanceof ExecutionerEntity animatable)
					animatable.setAnimation("behead");
			} else if (AI == 2) {
				if (entity instanceof ExecutionerEntity animatable)
					animatable.setAnimation("behead");
			} else if (AI == 25) {
				// Stores the yaw ten counts before the hit, so the strike lands in the direction
				// faced at count 25.
				entity.getPersistentData().m_128379_("Lock", true);
				entity.getPersistentData().m_128347_("Yaw", entity.m_146908_());
			} else if (AI == 30) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 3, -0.5f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 3, -0.5f, false);
					}
				}
			} else if (AI == 35) {
				{
					final Vec3 center = new Vec3(xa, ya, za);
					// The hit box is a 6-block cube around the strike point. The filter drops the
					// executioner itself unless it is also Enemy.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(3), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity || entityiterator == Enemy) {
							// Distance is measured from the strike center; the strike weakens
							// toward the edge.
							Distance = (Math.hypot((ya - entityiterator.m_20186_()), Math.hypot((xa - entityiterator.m_20185_()), (za - entityiterator.m_20189_()))));
							// The scale (4 - Distance) / 3 runs from 4/3 at the centre to 1/3 at
							// distance 3. For example, at Distance 1 the damage is AttackPower *
							// 1, f_19597_ lasts 300 ticks and BROKEN_ARMOR lasts 600.
							if (Distance < 3) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268585_)),
										(float) (entity.getPersistentData().m_128459_("AttackPower") * ((4 - Distance) / 3)));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) (300 * ((4 - Distance) / 3)), 1));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(ThePumpkinChallengeModMobEffects.BROKEN_ARMOR.get(), (int) (600 * ((4 - Distance) / 3)), 1));
								// Replaces each victim's motion with 3 along the executioner's
								// look x and z and 0.25 upward, both scaled by the same factor.
								entityiterator.m_20256_(new Vec3((3 * entity.m_20154_().f_82479_ * ((4 - Distance) / 3)), (0.25 * ((4 - Distance) / 3)), (3 * entity.m_20154_().f_82481_ * ((4 - Distance) / 3))));
							}
						}
					}
				}
				// A power-1 explosion with ExplosionInteraction.NONE goes off at the strike point
				// after the damage pass.
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_254849_(null, xa, ya, za, 1, Level.ExplosionInteraction.NONE);
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(xa, ya, za),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.break_wooden_door")), SoundSource.NEUTRAL, 3, 0);
					} else {
						_level.m_7785_(xa, ya, za, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.break_wooden_door")), SoundSource.NEUTRAL, 3, 0, false);
					}
				}
			} else if (AI == 85) {
				// Ends the attack 50 counts after the hit: it clears Lock and returns to Idle with
				// the counter at 0.
				entity.getPersistentData().m_128379_("Lock", false);
				if (entity instanceof ExecutionerEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(ExecutionerEntity.DATA_IA, 0);
				if (entity instanceof ExecutionerEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(ExecutionerEntity.DATA_State, "Idle");
			}
		}
	}
}

/*
 * Runs the boss's per-tick behaviour on the server as a small state machine kept in the entity's
 * persistent data. The string "State" picks the phase (Idle, Summon, Attack or Teleport), and the
 * number "IA" counts ticks within that phase. Each tick first draws the soul shield and advances
 * IA; the active phase then acts at fixed counts, 50 for its effect and 80 to return to Idle. From
 * Idle, a decision every 5 counts sends the boss to Teleport when its target is near, and
 * otherwise to Attack or Summon, weighted by the current soul count. Attack stores its aim point
 * in TargetX/Y/Z, and later ticks of that phase read it back.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.the_pumpkin_challenge.ThePumpkinChallengeMod;
import net.mcreator.the_pumpkin_challenge.configuration.PumpkinChallengeMainConfigConfiguration;
import net.mcreator.the_pumpkin_challenge.entity.SoulChargerBossEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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

public class SoulChargerBossOnEntityTickUpdateProcedure {
	/**
	 * Returns at once for a null entity; x, y and z serve as the boss's position for distances,
	 * sounds and particles.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity Enemy = null;
		String State = "";
		double Random = 0;
		double Radius = 0;
		double Part = 0;
		double Step = 0;
		double Distance = 0;
		double Za = 0;
		double Ya = 0;
		double Xa = 0;
		double AI = 0;
		boolean foundSpot = false;
		// Acts only while the m_21223_ health value is above zero and m_5776_ is false; a
		// non-living entity reads as -1 and is skipped.
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 0) && !(world.m_5776_())) {
			// The shield runs every tick before any phase logic, Idle included.
			SoulChargerShieldProcedure.execute(world, x, y, z, entity);
			AI = entity.getPersistentData().m_128459_("IA");
			State = entity.getPersistentData().m_128461_("State");
			Enemy = entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null;
			// In Idle the counter only advances while a target exists, while every other phase
			// counts regardless. The new value is written back but the local AI keeps the old one,
			// so the AI checks below fire on the tick that moves the stored count from 50 to 51,
			// or from 80 to 81.
			if (Enemy != null || !State.equals("Idle")) {
				entity.getPersistentData().m_128347_("IA", AI + 1);
			}
			if (State.equals("Idle")) {
				// Unlike the other phases, this re-reads the stored counter, so it sees the
				// incremented value; a decision comes every 5 counted ticks from 0, or after 25
				// when Summon left it at -20.
				if ((entity.getPersistentData().m_128459_("IA")) == 5) {
					entity.getPersistentData().m_128347_("IA", 0);
					if (entity instanceof SoulChargerBossEntity) {
						((SoulChargerBossEntity) entity).setAnimation("summon");
					}
					// The nested hypot gives the full 3D distance to the target; within 8 blocks
					// the boss teleports instead of attacking or summoning.
					if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null && Math.hypot(x - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
							Math.hypot(y - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), z - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_())) < 8) {
						entity.getPersistentData().m_128359_("State", "Teleport");
					} else {
						// Attack chance is 0.25 plus 0.75 times the share of the soul cap in use:
						// 0.25 with no souls and 1.0 when the count equals SOULCHARGERMAXSUMMONS;
						// the rest goes to Summon.
						if (Math.random() < 0.25 + (SoulChargerSoulsCountProcedure.execute(world, x, y, z) / (PumpkinChallengeMainConfigConfiguration.SOULCHARGERMAXSUMMONS.get()) * 0.75)) {
							if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
								entity.getPersistentData().m_128347_("TargetX", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_());
								// The aim point sits one block above the target, or one above the
								// boss itself when it has no target.
								entity.getPersistentData().m_128347_("TargetY", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_() + 1);
								entity.getPersistentData().m_128347_("TargetZ", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_());
							} else {
								entity.getPersistentData().m_128347_("TargetX", x);
								entity.getPersistentData().m_128347_("TargetY", y + 1);
								entity.getPersistentData().m_128347_("TargetZ", z);
							}
							entity.getPersistentData().m_128359_("State", "Attack");
						} else {
							entity.getPersistentData().m_128359_("State", "Summon");
						}
					}
				}
			} else if (State.equals("Summon")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 5));
				if (AI == 50) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.spawn"))), SoundSource.NEUTRAL, 2, 3);
						} else {
							_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.spawn"))), SoundSource.NEUTRAL, 2, 3,
									false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123747_, x, y, z, 1, 0, 0, 0, 0);
					// Below half the soul cap the SOULCHARGERSUMMONS batch size is used; from half
					// on, SOULCHARGERSUMMONSAFTERHALFMAX.
					if (SoulChargerSoulsCountProcedure.execute(world, x, y, z) < (PumpkinChallengeMainConfigConfiguration.SOULCHARGERMAXSUMMONS.get()) / 2) {
						Step = PumpkinChallengeMainConfigConfiguration.SOULCHARGERSUMMONS.get();
					} else {
						Step = PumpkinChallengeMainConfigConfiguration.SOULCHARGERSUMMONSAFTERHALFMAX.get();
					}
					// Each spawn is queued with a delay 3 greater than the last (0, 3, 6 and so
					// on), so the souls appear one after another rather than together.
					for (int index0 = 0; index0 < (int) (Step); index0++) {
						{
							int _dleay = (int) (Part);
							ThePumpkinChallengeMod.queueServerWork(_dleay, () -> {
								LostSoulSpawnProcedure.execute(world, x, y, z, entity);
							});
						}
						Part = Part + 3;
					}
				} else if (AI == 80) {
					// Resetting to -20 instead of 0 adds a pause before the next decision and
					// keeps SoulChargerNoAttackCheckProcedure true while the counter is below -2.
					entity.getPersistentData().m_128347_("IA", -20);
					entity.getPersistentData().m_128359_("State", "Idle");
				}
			} else if (State.equals("Attack")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 5));
				if (AI < 50) {
					// Before the strike, 20 points spaced 2π/20 apart mark a radius-6 ring at the
					// aim point each tick; Step starts at 0 on each call, so the ring is the same
					// every tick.
					Part = 20;
					Radius = 6;
					for (int index1 = 0; index1 < (int) (Part); index1++) {
						Xa = 2.0 * Math.PI / Part * Step;
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123810_, entity.getPersistentData().m_128459_("TargetX") + Math.cos(Xa) * Radius, entity.getPersistentData().m_128459_("TargetY"),
									entity.getPersistentData().m_128459_("TargetZ") + Math.sin(Xa) * Radius, 1, 0, 0, 0, 0);
						// A second particle per point lands at a random offset scaled by IA/50, so
						// the scatter widens from the centre toward radius 6 as the strike nears.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123745_,
									entity.getPersistentData().m_128459_("TargetX") + Math.cos(Mth.m_216263_(RandomSource.m_216327_(), 0, 6.28)) * Radius
											* (entity.getPersistentData().m_128459_("IA") / 50),
									entity.getPersistentData().m_128459_("TargetY"),
									entity.getPersistentData().m_128459_("TargetZ") + Math.sin(Mth.m_216263_(RandomSource.m_216327_(), 0, 6.28)) * Radius
											* (entity.getPersistentData().m_128459_("IA") / 50),
									1, 0, 0, 0, 0.025);
						Step = Step + 1;
					}
				} else if (AI == 50) {
					// Step is still 0 here because the pre-strike branch did not run this tick, so
					// the 40-point burst ring also starts at angle 0.
					Part = 40;
					Radius = 3.5;
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.spawn"))), SoundSource.NEUTRAL, 2, 3);
						} else {
							_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.spawn"))), SoundSource.NEUTRAL, 2, 3,
									false);
						}
					}
					for (int index2 = 0; index2 < (int) (Part); index2++) {
						Xa = 2.0 * Math.PI / Part * Step;
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123810_, entity.getPersistentData().m_128459_("TargetX") + Math.cos(Xa) * Radius, entity.getPersistentData().m_128459_("TargetY"),
									entity.getPersistentData().m_128459_("TargetZ") + Math.sin(Xa) * Radius, 10, 0, 0, 0, 0.125);
						Step = Step + 1;
					}
					Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("TargetX"), entity.getPersistentData().m_128459_("TargetY"), entity.getPersistentData().m_128459_("TargetZ"));
					// The search box reaches 5 blocks each way from the aim point, and the
					// Distance test below trims it to a sphere of radius 4.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						Distance = Math.hypot(entity.getPersistentData().m_128459_("TargetX") - entityiterator.m_20185_(),
								Math.hypot(entity.getPersistentData().m_128459_("TargetY") - entityiterator.m_20186_(), entity.getPersistentData().m_128459_("TargetZ") - entityiterator.m_20189_()));
						// The boss is excluded; each other entity in range takes the stored
						// AttackPower as damage once.
						if (entityiterator != entity && Distance < 4) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268585_)),
									(float) (entity.getPersistentData().m_128459_("AttackPower")));
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123747_, x, y, z, 1, 0, 0, 0, 0);
				} else if (AI == 80) {
					// After the strike the counter returns to 0, so the next decision comes 5
					// counted ticks later.
					entity.getPersistentData().m_128347_("IA", 0);
					entity.getPersistentData().m_128359_("State", "Idle");
				}
			} else if (State.equals("Teleport")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 5));
				if (AI == 50) {
					// Tries up to 10 random columns within 32 blocks on each horizontal axis,
					// scanning each one from 15 above the boss down through 30 blocks.
					for (int index3 = 0; index3 < 10; index3++) {
						Xa = x + Mth.m_216271_(RandomSource.m_216327_(), -32, 32) + 0.5;
						Ya = y + 15;
						Za = z + Mth.m_216271_(RandomSource.m_216327_(), -32, 32) + 0.5;
						for (int index4 = 0; index4 < 30; index4++) {
							// The first block whose m_60800_ value exceeds 0.25 ends the column
							// scan; the spot counts only if the two blocks above it read below
							// 0.15, which leaves room to stand.
							if (world.m_8055_(BlockPos.m_274561_(Xa, Ya, Za)).m_60800_(world, BlockPos.m_274561_(Xa, Ya, Za)) > 0.25) {
								if (world.m_8055_(BlockPos.m_274561_(Xa, Ya + 1, Za)).m_60800_(world, BlockPos.m_274561_(Xa, Ya + 1, Za)) < 0.15
										&& world.m_8055_(BlockPos.m_274561_(Xa, Ya + 2, Za)).m_60800_(world, BlockPos.m_274561_(Xa, Ya + 2, Za)) < 0.15) {
									foundSpot = true;
								}
								break;
							}
							Ya = Ya - 1;
						}
						if (foundSpot) {
							break;
						}
					}
					// The boss lands one block above the found block; if no column qualified, it
					// stays put and still returns to Idle at 80.
					if (foundSpot) {
						Entity _ent = entity;
						_ent.m_6021_(Xa, Ya + 1, Za);
						if (_ent instanceof ServerPlayer _serverPlayer) {
							_serverPlayer.f_8906_.m_9774_(Xa, Ya + 1, Za, _ent.m_146908_(), _ent.m_146909_());
						}
					}
				} else if (AI == 80) {
					// Back to 0, as in Attack, so Teleport adds no extra cooldown.
					entity.getPersistentData().m_128347_("IA", 0);
					entity.getPersistentData().m_128359_("State", "Idle");
				}
			}
		}
	}
}

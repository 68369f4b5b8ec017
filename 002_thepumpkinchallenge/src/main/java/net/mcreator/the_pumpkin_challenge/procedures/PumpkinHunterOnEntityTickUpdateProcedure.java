/*
 * Runs one step of a counter-driven state machine for the pumpkin hunter, using the synced State
 * string ("Idle", "Reload", "Attack", "Stealth"), the DATA_IA counter and the DATA_Arrows count.
 * Each call first sets the texture from the arrow count and may apply the damaged behaviour. It
 * then advances the counter and acts only at particular counter values of the current state. Each
 * state change writes the new State and resets DATA_IA to 0, so the next state counts its steps
 * from zero. Idle traces a sight line to the target and chooses Attack, Stealth or Reload; Attack
 * fires, Reload refills to 5 arrows, and Stealth relocates and then reloads.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.the_pumpkin_challenge.entity.PumpkinHunterEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class PumpkinHunterOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String State = "";
		Entity Enemy = null;
		double AI = 0;
		double Arrows = 0;
		double Distance = 0;
		double AtanThing = 0;
		double Za = 0;
		double Ya = 0;
		double Xa = 0;
		double Range = 0;
		boolean Combat = false;
		 boolean found = false;

		// AI, Arrows and State are copied once here, and every later check in this call uses these
		// copies; for example, a counter read as 5 still compares as 5 after the increment below
		// writes 6.
		AI = (double) ((entity instanceof PumpkinHunterEntity) ? ((PumpkinHunterEntity) entity).m_20088_().m_135370_(PumpkinHunterEntity.DATA_IA) : 0);

		Arrows = (double) ((entity instanceof PumpkinHunterEntity) ? ((PumpkinHunterEntity) entity).m_20088_().m_135370_(PumpkinHunterEntity.DATA_Arrows) : 0);

		 State = (String) ((entity instanceof PumpkinHunterEntity) ? ((PumpkinHunterEntity) entity).m_20088_().m_135370_(PumpkinHunterEntity.DATA_State) : "");

		// A non-Mob entity, or a mob whose target lookup returns null, leaves Combat false, which
		// skips every branch that reads Enemy's position.
		Enemy = (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null);
		Combat = Enemy != null;

		// The texture is set before the dying check, so it is still updated on a call that returns
		// early.
		if (Arrows > 0)
		{
			if (entity instanceof PumpkinHunterEntity animatable)
       		 	animatable.setTexture("pumpkin_hunter_loaded");
		}	
		else
		{
			if (entity instanceof PumpkinHunterEntity animatable)
        	animatable.setTexture("pumpkin_hunter");
		}
		//Dying?
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 0) {
		     return;
		
		}	
		
		//Damaged: crouch and change movement speed
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 1.25) {
			entity.m_20260_((true));
			Entity ent = entity;
			if (!ent.m_9236_().m_5776_() && ent.m_20194_() != null) {
				// The command runs as the entity itself (@s) at permission level 4, and only when
				// the entity has a server, setting the base movement speed to 0.35.
				ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, ent.m_20182_(), ent.m_20155_(), ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, ent.m_7755_().getString(), ent.m_5446_(),
								ent.m_9236_().m_7654_(), ent),
						("attribute @s minecraft:generic.movement_speed base set " + 0.35));
			}
		}
		
		
		// The counter only stands still when the entity is Idle, has no target and holds all 5
		// arrows. An idle hunter with, say, 3 arrows and no target keeps counting until the Idle
		// branch reaches 50 and switches to Reload.
		if ((Combat == true) || !(State.equals("Idle")) || (Arrows < 5)) {
			if (entity instanceof PumpkinHunterEntity) {
				((PumpkinHunterEntity) entity).m_20088_().m_135381_(PumpkinHunterEntity.DATA_IA, (int) (AI + 1));
			}
		}
		//Idle AI
		if (State.equals("Idle")) {
			if (Combat) //Has a target
			{
				if (Arrows > 0) //Has Arrows
				{
					// The trace runs at counter values 0, 5, …, 95, so up to 20 traces are tried
					// before the AI == 100 branch takes over.
					if ((AI % 5) == 0 && AI < 100)
					{
						//Trace a line towards the target until a solid block is hit
						AtanThing = Math.atan2(Enemy.m_20189_() - z, Enemy.m_20185_() - x);
						// Range starts at 0 and grows by 0.5 per step, so the 64 sample points
						// reach out to 31.5 blocks. Each point moves Range along the horizontal
						// angle to the target and rises by sin(pitch) × Range, where pitch runs
						// from 0.75 of this entity's height to 0.75 of the enemy's height.
						for(int index0 = 0; index0 < 64; index0++)
						{
							Xa = x + Math.cos(AtanThing) * Range;
							Ya = y + entity.m_20206_() * 0.75 + Math.sin(Math.atan2(Enemy.m_20186_() + Enemy.m_20206_() * 0.75 - (y + entity.m_20206_()* 0.75), Math.hypot(x - Enemy.m_20185_(), z - Enemy.m_20189_()))) * Range;
							Za = z + Math.sin(AtanThing) * Range;
							Range += 0.5;
							// The trace stops at the first sampled block for which this check
							// holds, leaving found false, so a blocked line never leads to Attack.
							if ((world.m_8055_(BlockPos.m_274561_(Xa, Ya, Za))).m_60815_()) 
							{
								break;
							}

							 Vec3 _center = new Vec3(Xa, Ya, Za);
							 // The box is a 0.35-wide cube (0.175 on each side) around the sample
							 // point, and Enemy is matched by reference against each entity in it.
							 List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.175),
							 		e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
							 for (Entity entityiterator : _entfound) {
									if(Enemy == entityiterator)
									{
										found = true;
										break;
									}
							 }            

							if(found)
							{
								break;
							}

						}
						// A sighted target switches to Attack with the counter at 0, so Attack's
						// steps at counts 2, 5 and 12 follow in the next calls.
						if(found)
						{
							if (entity instanceof PumpkinHunterEntity)
								((PumpkinHunterEntity) entity).m_20088_().m_135381_(PumpkinHunterEntity.DATA_IA,0);
							if (entity instanceof PumpkinHunterEntity)
								((PumpkinHunterEntity) entity).m_20088_().m_135381_(PumpkinHunterEntity.DATA_State,"Attack");
						}
						// Returns on every fifth tick before 100 whether or not the target was
						// seen; at 100 the AI == 100 branch below gives up waiting.
						return;
					}
					else if (AI == 100)
					{
						// This branch is reached only when every trace up to count 95 failed. With
						// 3 or more arrows the hunter goes to Stealth; with 1 or 2 it goes to
						// Reload first.
						if (Arrows > 2) //Reload first?
						{							
							if (entity instanceof PumpkinHunterEntity)
								((PumpkinHunterEntity) entity).m_20088_().m_135381_(PumpkinHunterEntity.DATA_IA,0);
							if (entity instanceof PumpkinHunterEntity)
								((PumpkinHunterEntity) entity).m_20088_().m_135381_(PumpkinHunterEntity.DATA_State,"Stealth");
						}
						else
						{
							if (entity instanceof PumpkinHunterEntity)
								((PumpkinHunterEntity) entity).m_20088_().m_135381_(PumpkinHunterEntity.DATA_IA,0);
							if (entity instanceof PumpkinHunterEntity)
								((PumpkinHunterEntity) entity).m_20088_().m_135381_(PumpkinHunterEntity.DATA_State,"Reload");
						}						
						return;
					}
				}
				else if (AI == 10)//Next Step
				{
					if(entity.m_6144_()) //Stealth
					{
						if (entity instanceof PumpkinHunterEntity)
							((PumpkinHunterEntity) entity).m_20088_().m_135381_(PumpkinHunterEntity.DATA_IA,0);
						if (entity instanceof PumpkinHunterEntity)
							((PumpkinHunterEntity) entity).m_20088_().m_135381_(PumpkinHunterEntity.DATA_State,"Stealth");								
					}
				}
			}
			// Count 50 is reached here only without a target, or with a target and no arrows,
			// because with arrows the trace branch returns at every multiple of 5 below 100.
			if (AI == 50)
			{
				if (entity instanceof PumpkinHunterEntity)
					((PumpkinHunterEntity) entity).m_20088_().m_135381_(PumpkinHunterEntity.DATA_IA,0);
				if (entity instanceof PumpkinHunterEntity)
						((PumpkinHunterEntity) entity).m_20088_().m_135381_(PumpkinHunterEntity.DATA_State,"Reload");	
				return;
			}
		}
		else if(State.equals("Reload"))
		{
			// The 25-tick effect at amplifier 10 is reapplied on every Reload call, so it stays
			// active for the whole reload.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 25, 10, (false), (false)));
			if(AI == 2)
			{
				if (entity instanceof PumpkinHunterEntity)
    				((PumpkinHunterEntity) entity).setAnimation("reload");
				return;
			}
			else if (AI == 15)
			{
				if (entity instanceof PumpkinHunterEntity)
					((PumpkinHunterEntity) entity).m_20088_().m_135381_(PumpkinHunterEntity.DATA_Arrows,5);
				if(world instanceof Level _level)
				{
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.crossbow.loading_end")), SoundSource.NEUTRAL, 3, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.crossbow.loading_end")), SoundSource.NEUTRAL, 3, 1, false);
					}
				}
				return;
			}
			else if (AI == 35)
			{
				if (entity instanceof PumpkinHunterEntity)
					((PumpkinHunterEntity) entity).m_20088_().m_135381_(PumpkinHunterEntity.DATA_IA,0);
				if (entity instanceof PumpkinHunterEntity)
					((PumpkinHunterEntity) entity).m_20088_().m_135381_(PumpkinHunterEntity.DATA_State,"Idle");	
				return;
			}
		}
		else if (State.equals("Attack"))
		{
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 5, (false), (false)));
			if(Combat) //Face the target
			{
				Entity ent = entity;
				// The yaw is the angle to the target minus 90 degrees; a target due +z gives
				// atan2(1, 0) = 90° and a yaw of 0.
				ent.m_146922_((float) (Math.toDegrees(Math.atan2(Enemy.m_20189_() - z, Enemy.m_20185_() - x)) - 90));
				ent.m_146926_(0);
				ent.m_5618_(ent.m_146908_());
				ent.m_5616_(ent.m_146908_());
				// The new yaw and pitch are copied into the entity's other rotation fields so that
				// all of them agree with the direction just set.
				ent.f_19859_ = ent.m_146908_();
				ent.f_19860_ = ent.m_146909_();
				if (ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
			// Count 2 starts the shot animation without returning; nothing after the Stealth check
			// applies in this state, so the call ends anyway.
			if(AI == 2)
			{
				if (entity instanceof PumpkinHunterEntity)
    				((PumpkinHunterEntity) entity).setAnimation("shot");
			}
			else if (AI == 5)
			{
				if (entity instanceof PumpkinHunterEntity)
					((PumpkinHunterEntity) entity).m_20088_().m_135381_(PumpkinHunterEntity.DATA_Arrows,(int) (Arrows - 1));	
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.crossbow.shoot")), SoundSource.NEUTRAL, 1, (float) (1 - (Arrows * 0.2)));
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.crossbow.shoot")), SoundSource.NEUTRAL, 1,
								(float) (1 - (Arrows * 0.2)), false);
					}
				}
				if (world instanceof ServerLevel _level){
					Projectile _entityToSpawn = new Object() {
				        public Projectile getArrow(Level level, float damage, int knockback) {
				            AbstractArrow entityToSpawn = new Arrow(EntityType.f_20548_, level);
				            entityToSpawn.m_36781_(damage);
				            entityToSpawn.m_36735_(knockback);
				            return entityToSpawn;
				        }
				    }.getArrow(_level, (float) ((Arrows == 5) ? entity.getPersistentData().m_128459_("AttackPower") :  entity.getPersistentData().m_128459_("AttackPower") * 0.35), (Arrows == 5) ? 2 : 0);
					// The arrow starts 1.6 above the entity's position and is fired along the
					// entity's direction vector with the values 3 and 0.
					_entityToSpawn.m_6034_(x, y + 1.6, z);
					_entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 3, 0);
					_level.m_7967_(_entityToSpawn);
				}
			}
			else if (AI == 12)
			{
				// Count 12 returns the hunter to Idle, where the remaining arrow count decides
				// whether it traces again or reloads.
				if (entity instanceof PumpkinHunterEntity)
					((PumpkinHunterEntity) entity).m_20088_().m_135381_(PumpkinHunterEntity.DATA_IA,0);
				if (entity instanceof PumpkinHunterEntity)
					((PumpkinHunterEntity) entity).m_20088_().m_135381_(PumpkinHunterEntity.DATA_State,"Idle");	
				return;			
			}	
		}
		else if(State.equals("Stealth"))
		{
			if(AI == 2)
			{
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 42, 10, (false), (false)));
				if (entity instanceof PumpkinHunterEntity)
    				((PumpkinHunterEntity) entity).setAnimation("hide");
				return;	   				
			}
			else if(AI == 25)
			{
				if(Combat)
				{
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 140, 10, (false), (false)));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 2, (false), (false)));
					if (world instanceof ServerLevel _level) {
						// At count 25 with a target, 120 particles are spread 0.5 × 1 × 0.5 around
						// a point one block above the entity.
						_level.m_8767_(ParticleTypes.f_123755_, x, (y + 1), z, 120, 0.5, 1, 0.5, 0.25);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.bat.takeoff")), SoundSource.NEUTRAL, 3, 0);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.bat.takeoff")), SoundSource.NEUTRAL, 3, 0, false);
						}
					}
					//Look for a standing spot around the target
					for (int index1 = 0; index1 < 10; index1++) 
					{
						Distance = Mth.m_216263_(RandomSource.m_216327_(), 0, 2 * Math.PI);
						Xa = Enemy.m_20185_() + Math.cos(Distance) * 10;
						Ya = Enemy.m_20186_() + 3;
						Za = Enemy.m_20189_() + Math.sin(Distance) * 10;
						for(int index2 = 0; index2 < 10; index2++)
						{
							if((world.m_8055_(BlockPos.m_274561_(Xa, Ya, Za))).m_60800_(world, BlockPos.m_274561_(Xa, Ya, Za))  > 0.25)
							{
								found = (world.m_8055_(BlockPos.m_274561_(Xa, Ya + 1, Za))).m_60800_(world, BlockPos.m_274561_(Xa, Ya + 1, Za)) < 0.15 
								&& (world.m_8055_(BlockPos.m_274561_(Xa, Ya + 2, Za))).m_60800_(world, BlockPos.m_274561_(Xa, Ya + 2, Za)) < 0.15
								&& (world.m_8055_(BlockPos.m_274561_(Xa, Ya + 3, Za))).m_60800_(world, BlockPos.m_274561_(Xa, Ya + 3, Za)) < 0.15;
								break;
							}
							Ya -= 1;
						}
						if(found)
						{
							break;
						}
					}
					// Navigation aims one block above the chosen block. If no spot is found the
					// call does not return, and the counter simply runs on to 140.
					if(found)
					{
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26519_(Xa, Ya + 1, Za, 1);
						return;
					}
				}
				else
				{
					// Attempt lives in persistent data, so it survives across calls. Setting the
					// counter to 20 overrides this call's increment, so the check at 25 comes
					// round again after 5 more calls. After the fifth attempt the counter is left
					// to reach 140.
					entity.getPersistentData().m_128347_("Attempt", (entity.getPersistentData().m_128459_("Attempt") + 1));
					if((entity.getPersistentData().m_128459_("Attempt") < 5))
					{
						if (entity instanceof PumpkinHunterEntity)
							((PumpkinHunterEntity) entity).m_20088_().m_135381_(PumpkinHunterEntity.DATA_IA,20);
					}
				}
			}	
			else if(AI == 140)
			{
				// Attempt is reset only here, before the switch to Reload.
				entity.getPersistentData().m_128347_("Attempt", 0);
				if (entity instanceof PumpkinHunterEntity)
					((PumpkinHunterEntity) entity).m_20088_().m_135381_(PumpkinHunterEntity.DATA_IA,0);
				if (entity instanceof PumpkinHunterEntity)
					((PumpkinHunterEntity) entity).m_20088_().m_135381_(PumpkinHunterEntity.DATA_State,"Reload");	
				return;
			}
		}
	}

}

/*
 * Runs on every tick of the copper challenger. It pins the challenger in place, advances its "IA"
 * tick counter and hands control to the procedure for the current "Phase" string. In a tutorial
 * round it sends each phase's tutorial text to nearby players once. It then scans the arena column
 * for a living player. If it finds none, it ends the challenge by discarding itself and nearby
 * non-players and by freeing its arena flag in the shared map variables. Phase, IA and the
 * tutorial flags are kept in the entity's persistent data, which is passed to the called
 * procedures along with the entity.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.the_pumpkin_challenge.entity.BuilderPumpkinEntity;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModMobEffects;
import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CopperChallengerOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Alive is only set true by the player scan further down; if that scan finds no qualifying
		// player, the cleanup branch at the end runs.
		boolean Alive = false;
		{
			Entity _ent = entity;
			// Motion is reset to zero on every tick, so the challenger never drifts away from its
			// spawn point.
			_ent.m_20256_(new Vec3(0, 0, 0));
		}
		// IA counts ticks. A missing key reads as 0, and the spawn procedure holds it at -20 until
		// it sets Phase to "Start" and resets IA to 0.
		entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
		// The four Phase checks are separate ifs, not else-if. If a phase procedure changes Phase
		// during this tick, a later check can match and run in the same tick. A Phase that matches
		// none of the four runs no phase logic.
		if ((entity.getPersistentData().m_128461_("Phase")).equals("Start")) {
			CopperChallengerSpawningMessageProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getPersistentData().m_128461_("Phase")).equals("Building")) {
			BuildingPhaseProcedure.execute(world, x, y, z, entity);
			if (entity.getPersistentData().m_128471_("Tutorial") && !entity.getPersistentData().m_128471_("BuildingTutorial")) {
				// The search centre uses y 128, not the entity's y. The box extends 100 blocks
				// each way, so players between y 28 and 228 within 100 blocks horizontally are
				// reached. Sorting by squared distance only orders who is messaged first.
				Vec3 _center = new Vec3(x, 128, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Each line repeats the player and server-side check, so non-players and
					// client-side copies receive nothing.
					if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_()) {
						_player.m_5661_(Component.m_237113_(("\u00A78------------\u00A74Tutorial\u00A78------------")), false);
					}
					if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_()) {
						_player.m_5661_(Component.m_237113_(("\u00A7lThis is the building phase.")), false);
					}
					if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_()) {
						_player.m_5661_(Component.m_237113_(("\u00A7lWhen this phase is on, you will be allowed to build normally, otherwise not.")), false);
					}
					if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_()) {
						_player.m_5661_(Component.m_237113_(("\u00A7lThis phase only appears when you start the challenge.")), false);
					}
					if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_()) {
						_player.m_5661_(Component.m_237113_(("\u00A7lOr when you defeat a boss wave phase!.")), false);
					}
				}
				// The flag is set after the loop whether or not any player was found, so each
				// phase's tutorial is sent at most once per challenger.
				entity.getPersistentData().m_128379_("BuildingTutorial", true);
			}
		}
		if ((entity.getPersistentData().m_128461_("Phase")).equals("Resting")) {
			RestingPhaseProcedure.execute(world, x, y, z, entity);
			// Same one-shot tutorial pattern as the building phase, guarded by the separate
			// RestingTutorial flag.
			if (entity.getPersistentData().m_128471_("Tutorial")) {
				if (!entity.getPersistentData().m_128471_("RestingTutorial")) {
					Vec3 _center = new Vec3(x, 128, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_()) {
							_player.m_5661_(Component.m_237113_(("\u00A78------------\u00A74Tutorial\u00A78------------")), false);
						}
						if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_()) {
							_player.m_5661_(Component.m_237113_(("\u00A7lThis is the resting phase.")), false);
						}
						if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_()) {
							_player.m_5661_(Component.m_237113_(("\u00A7lOn this phase you have a short time to prepare yourself.")), false);
						}
						if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_()) {
							_player.m_5661_(Component.m_237113_(("\u00A7lOr to continue cleaning mobs that haven't died yet.")), false);
						}
						if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_()) {
							_player.m_5661_(Component.m_237113_(("\u00A7lYou can't build on this phase, but you can break some weak blocks such as grass any moment.")), false);
						}
					}
					entity.getPersistentData().m_128379_("RestingTutorial", true);
				}
			}
		}
		if ((entity.getPersistentData().m_128461_("Phase")).equals("Combat")) {
			CopperChallengerWavePhaseProcedure.execute(world, x, y, z, entity);
			// Same one-shot pattern again, guarded by CombatTutorial.
			if (entity.getPersistentData().m_128471_("Tutorial")) {
				if (!entity.getPersistentData().m_128471_("CombatTutorial")) {
					Vec3 _center = new Vec3(x, 128, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_()) {
							_player.m_5661_(Component.m_237113_(("\u00A78------------\u00A74Tutorial\u00A78------------")), false);
						}
						if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_()) {
							_player.m_5661_(Component.m_237113_(("\u00A7lThis is the Combat phase.")), false);
						}
						if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_()) {
							_player.m_5661_(Component.m_237113_(("\u00A7lMobs will spawn constantly on this phase.")), false);
						}
						if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_()) {
							_player.m_5661_(Component.m_237113_(("\u00A7lA certain amount of summoned mobs must die to progress.")), false);
						}
						if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_()) {
							_player.m_5661_(Component.m_237113_(("\u00A7lAfter the minimum needed amount of mobs spawns, the spawn rate will heavily go down!.")), false);
						}
					}
					entity.getPersistentData().m_128379_("CombatTutorial", true);
				}
			}
		}
		{
			// Liveness scan over the same 100-block box around y 128 that the tutorials use.
			Vec3 _center = new Vec3(x, 128, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// A player counts only with health above zero, so a dead player lingering in range
				// does not keep the challenge running.
				if (entityiterator instanceof Player && (entityiterator instanceof LivingEntity _livingEntity ? _livingEntity.m_21223_() : -1) > 0) {
					Alive = true;
				}
				// The BuilderPumpkinEntity query uses a box 200 blocks across centred on (x, 128,
				// z), which is the same ±100 extent. It is repeated for every entity found. While
				// no builder pumpkin exists, every living entity in range gets a 20-tick
				// CREATION_OUTBURST at amplifier 0, without ambient flag or particles. Because it
				// is reapplied each tick, the effect stays active; this includes players and the
				// challenger itself.
				if (world.m_6443_(BuilderPumpkinEntity.class, AABB.m_165882_(new Vec3(x, 128, z), 200, 200, 200), e -> true).isEmpty()) {
					if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(ThePumpkinChallengeModMobEffects.CREATION_OUTBURST.get(), 20, 0, false, false));
					}
				}
			}
		}
		// With no living player in range, the challenger and every entity but players within 100
		// blocks of its real position are removed, and the arena slot is released.
		if (!Alive) {
			// Discarding happens only on the server. The removed challenger stops ticking, so this
			// cleanup does not repeat.
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				if (!(entityiterator instanceof Player) && !entityiterator.f_19853_.m_5776_())
					entityiterator.m_146870_();
			}
			// Arena numbers 1 to 5 map to the flags CopperArena0 to CopperArena4, one lower than
			// the number; for example, Arena 3 clears CopperArena2. Any other Arena value clears
			// no flag and sends no message. syncData is called after each change so the cleared
			// flag is propagated.
			if (entity.getPersistentData().m_128459_("Arena") == 1) {
				// The announcement goes to every player on the server, and only when a server is
				// available on the server side.
				if (!world.m_5776_() && world.m_7654_() != null)
					world.m_7654_().m_6846_().m_240416_(Component.m_237113_("\u00A76The Pumpkin challenge's copper arena 1 is now free to use!"), false);
				ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena0 = false;
				ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
			} else if (entity.getPersistentData().m_128459_("Arena") == 2) {
				if (!world.m_5776_() && world.m_7654_() != null)
					world.m_7654_().m_6846_().m_240416_(Component.m_237113_("\u00A76The Pumpkin challenge's copper arena 2 is now free to use!"), false);
				ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena1 = false;
				ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
			} else if (entity.getPersistentData().m_128459_("Arena") == 3) {
				if (!world.m_5776_() && world.m_7654_() != null)
					world.m_7654_().m_6846_().m_240416_(Component.m_237113_("\u00A76The Pumpkin challenge's copper arena 3 is now free to use!"), false);
				ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena2 = false;
				ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
			} else if (entity.getPersistentData().m_128459_("Arena") == 4) {
				if (!world.m_5776_() && world.m_7654_() != null)
					world.m_7654_().m_6846_().m_240416_(Component.m_237113_("\u00A76The Pumpkin challenge's copper arena 4 is now free to use!"), false);
				ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena3 = false;
				ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
			} else if (entity.getPersistentData().m_128459_("Arena") == 5) {
				if (!world.m_5776_() && world.m_7654_() != null)
					world.m_7654_().m_6846_().m_240416_(Component.m_237113_("\u00A76The Pumpkin challenge's copper arena 5 is now free to use!"), false);
				ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena4 = false;
				ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}

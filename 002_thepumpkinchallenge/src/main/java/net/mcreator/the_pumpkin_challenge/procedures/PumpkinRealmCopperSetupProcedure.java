/*
 * Sends an entity to the first free copper arena of five and, if its PumpkinTPHolder flag is set,
 * prepares that arena. A chain of map-variable flags picks the arena and its fixed X/Z centre. The
 * choice is stored in the entity's persistent data as Arena, TPX and TPZ, which the teleport and
 * the queued task read back. Two ticks later the chosen flag is set, synced and announced. If no
 * challenger is near the centre, a one-tick task clears nearby entities, spawns a challenger,
 * places the copper island template and tags the challenger with its arena number and tier.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.the_pumpkin_challenge.ThePumpkinChallengeMod;
import net.mcreator.the_pumpkin_challenge.entity.TierChallengerEntity;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModEntities;
import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class PumpkinRealmCopperSetupProcedure {
	/**
	 * A null entity returns before any flag is read or any task is queued.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double TPX = 0;
		double TPZ = 0;
		double wait = 0;
		double Scenario = 0;
		// Flags are checked in order 0 to 4 and the first false one wins, so arena 1 is taken
		// whenever it is free. The flag is set only inside the two-tick task, so a call made
		// before that task runs still reads it as false and picks the same arena.
		if ((ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena0) == false) {
			ThePumpkinChallengeMod.queueServerWork(2, () -> {
				if (!world.m_5776_()) {
					if (world.m_7654_() != null)
						world.m_7654_().m_6846_().m_240416_(Component.m_237113_("§6The Pumpkin challenge's copper arena 1 is now on use"), false);
				}
				ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena0 = true;
				ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
			});
			// Scenario is the one-based arena number later stored as Arena, and TPX/TPZ is that
			// arena's centre.
			Scenario = 1;
			TPX = 720.0;
			TPZ = 720.0;
		} else if ((ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena1) == false) {
			ThePumpkinChallengeMod.queueServerWork(2, () -> {
				if (!world.m_5776_()) {
					if (world.m_7654_() != null)
						world.m_7654_().m_6846_().m_240416_(Component.m_237113_("§6The Pumpkin challenge's copper arena 2 is now on use"), false);
				}
				ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena1 = true;
				ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
			});
			Scenario = 2;
			TPX = -1800.0;
			TPZ = 1780.0;
		} else if ((ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena2) == false) {
			ThePumpkinChallengeMod.queueServerWork(2, () -> {
				if (!world.m_5776_()) {
					if (world.m_7654_() != null)
						world.m_7654_().m_6846_().m_240416_(Component.m_237113_("§6The Pumpkin challenge's copper arena 3 is now on use"), false);
				}
				ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena2 = true;
				ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
			});
			Scenario = 3;
			TPX = 592.0;
			TPZ = -753;
		} else if ((ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena3) == false) {
			ThePumpkinChallengeMod.queueServerWork(2, () -> {
				if (!world.m_5776_()) {
					if (world.m_7654_() != null)
						world.m_7654_().m_6846_().m_240416_(Component.m_237113_("§6The Pumpkin challenge's copper arena 4 is now on use"), false);
				}
				ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena3 = true;
				ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
			});
			Scenario = 4;
			TPX = -720;
			TPZ = -720;
		} else if ((ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena4) == false) {
			ThePumpkinChallengeMod.queueServerWork(2, () -> {
				if (!world.m_5776_()) {
					if (world.m_7654_() != null)
						world.m_7654_().m_6846_().m_240416_(Component.m_237113_("§6The Pumpkin challenge's copper arena 5 is now on use"), false);
				}
				ThePumpkinChallengeModVariables.MapVariables.get(world).CopperArena4 = true;
				ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
			});
			Scenario = 5;
			TPX = 700.0;
			TPZ = -150.0;
		}
		// These locals are reassigned, so Java does not let the lambdas capture them; the values
		// are written to persistent data and read back from there. If all five flags are true, no
		// branch runs, all three are stored as 0, and the entity is sent to (-1, 126, 0).
		entity.getPersistentData().m_128347_("Arena", Scenario);
		entity.getPersistentData().m_128347_("TPX", TPX);
		entity.getPersistentData().m_128347_("TPZ", TPZ);
		{
			Entity _ent = entity;
			// Places the entity one block less on X than the centre, at height 126; arena 1 gives
			// (719, 126, 720). A server player also has the position sent through its connection,
			// keeping its current yaw and pitch.
			_ent.m_6021_((entity.getPersistentData().m_128459_("TPX")) - 1, 126.0, entity.getPersistentData().m_128459_("TPZ"));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("TPX")) - 1, 126.0, entity.getPersistentData().m_128459_("TPZ"), _ent.m_146908_(), _ent.m_146909_());
		}
		// The flag is cleared before building, so a later call for the same entity only teleports
		// it and does not rebuild.
		if (entity.getPersistentData().m_128471_("PumpkinTPHolder")) {
			entity.getPersistentData().m_128379_("PumpkinTPHolder", false);
			// A challenger already inside a 180-block box centred at (TPX, 128, TPZ) means the
			// arena counts as built, so nothing is cleared or spawned.
			if ((world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3((entity.getPersistentData().m_128459_("TPX")), (128), (entity.getPersistentData().m_128459_("TPZ"))), 180, 180, 180), e -> true)).isEmpty()) {
				ThePumpkinChallengeMod.queueServerWork(1, () -> {
					Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("TPX")), (128), (entity.getPersistentData().m_128459_("TPZ")));
					// Gathers every entity within 100 blocks of the centre on each axis, sorted
					// nearest first; the order does not change which ones are removed.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Keeps players, tamable animals whose owner is a player, and entities
						// whose level reports client side. Every other entity is removed,
						// including an older challenger outside the 180-block check.
						if (!((entityiterator instanceof Player)
								|| ((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null) instanceof Player) || entityiterator.m_9236_().m_5776_())) {
							entityiterator.m_146870_();
						}
					}
					// The challenger is spawned at height 160 above the centre, for example (720,
					// 160, 720) for arena 1, before the island is placed.
					if (world instanceof ServerLevel _level)
						ThePumpkinChallengeModEntities.TIER_CHALLENGER.get().m_262496_(_level, BlockPos.m_274561_((entity.getPersistentData().m_128459_("TPX")), 160, (entity.getPersistentData().m_128459_("TPZ"))),
								MobSpawnType.MOB_SUMMONED);
					if (world instanceof ServerLevel _level) {
						// The template's corner goes at (TPX - 25, 117, TPZ - 24), which is (695,
						// 117, 696) for arena 1, with no rotation or mirroring. Placement is
						// skipped if the lookup returns null.
						StructureTemplate structuretemplate = _level.m_215082_().m_230359_(new ResourceLocation("the_pumpkin_challenge", "copper_tier_island"));
						if (structuretemplate != null)
							structuretemplate.m_230328_(_level,
									BlockPos.m_274561_((entity.getPersistentData().m_128459_("TPX")) - 25, 117.0, (entity.getPersistentData().m_128459_("TPZ")) - 24), BlockPos
											.m_274561_((entity.getPersistentData().m_128459_("TPX")) - 25, 117.0, (entity.getPersistentData().m_128459_("TPZ")) - 24),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
					// This search uses a 200-block box, wider than the 180-block guard. It runs
					// once for the check and once for each tag. Each tag call sorts by squared
					// distance to (TPX, 128, TPZ) and takes the nearest challenger, which is the
					// one just spawned unless another is closer.
					if (!(world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3((entity.getPersistentData().m_128459_("TPX")), (128), (entity.getPersistentData().m_128459_("TPZ"))), 200, 200, 200), e -> true))
							.isEmpty()) {
						((world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3((entity.getPersistentData().m_128459_("TPX")), (128), (entity.getPersistentData().m_128459_("TPZ"))), 200, 200, 200), e -> true).stream()
								.sorted(new Object() {
									// Builds a comparator that orders entities by squared distance
									// to the given point.
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
									}
								}.compareDistOf((entity.getPersistentData().m_128459_("TPX")), (128), (entity.getPersistentData().m_128459_("TPZ")))).findFirst().orElse(null)))
								.getPersistentData().m_128347_("Arena", entity.getPersistentData().m_128459_("Arena"));
						((world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3((entity.getPersistentData().m_128459_("TPX")), (128), (entity.getPersistentData().m_128459_("TPZ"))), 200, 200, 200), e -> true).stream()
								.sorted(new Object() {
									// Same comparator as above; this second lookup writes
									// PumpkinTier "Copper" onto the same nearest challenger.
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
									}
								}.compareDistOf((entity.getPersistentData().m_128459_("TPX")), (128), (entity.getPersistentData().m_128459_("TPZ")))).findFirst().orElse(null)))
								.getPersistentData().m_128359_("PumpkinTier", "Copper");
					}
				});
			}
		}
	}
}

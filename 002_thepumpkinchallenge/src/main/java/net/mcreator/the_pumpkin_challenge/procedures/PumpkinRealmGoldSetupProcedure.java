/*
 * Sends an entity to the first free gold arena of five and, if its PumpkinTPHolder flag is set,
 * builds that arena. The first false flag among five map variables picks a centre on the line Z =
 * 1800. The arena number and centre are saved in the entity's persistent data, where the teleport
 * and the delayed tasks read them. The chosen flag is set, synced and announced two ticks later,
 * and a second announcement is sent at once. If no challenger is near, a one-tick task clears
 * nearby entities. A nested five-tick task then spawns a challenger, places four island templates
 * as a two-by-two grid, and tags the challenger with its arena number and tier "Gold".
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

public class PumpkinRealmGoldSetupProcedure {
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
		// The checks run in order and the first false flag wins. Centres start at X 2750 and step
		// by 550 up to 4950. Because each flag is set only inside its two-tick task, a second call
		// made before that task runs picks the same arena again.
		if ((ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena0) == false) {
			ThePumpkinChallengeMod.queueServerWork(2, () -> {
				if (!world.m_5776_()) {
					if (world.m_7654_() != null)
						world.m_7654_().m_6846_().m_240416_(Component.m_237113_("§6The Pumpkin challenge's gold arena 1 is now on use"), false);
				}
				ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena0 = true;
				ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
			});
			// Scenario is the one-based arena number, saved below as Arena.
			Scenario = 1;
			TPX = 2750.0;
			TPZ = 1800.0;
		} else if ((ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena1) == false) {
			ThePumpkinChallengeMod.queueServerWork(2, () -> {
				if (!world.m_5776_()) {
					if (world.m_7654_() != null)
						world.m_7654_().m_6846_().m_240416_(Component.m_237113_("§6The Pumpkin challenge's gold arena 2 is now on use"), false);
				}
				ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena1 = true;
				ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
			});
			Scenario = 2;
			TPX = 3300.0;
			TPZ = 1800;
		} else if ((ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena2) == false) {
			ThePumpkinChallengeMod.queueServerWork(2, () -> {
				if (!world.m_5776_()) {
					if (world.m_7654_() != null)
						world.m_7654_().m_6846_().m_240416_(Component.m_237113_("§6The Pumpkin challenge's gold arena 3 is now on use"), false);
				}
				ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena2 = true;
				ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
			});
			Scenario = 3;
			TPX = 3850.0;
			TPZ = 1800.0;
		} else if ((ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena3) == false) {
			ThePumpkinChallengeMod.queueServerWork(2, () -> {
				if (!world.m_5776_()) {
					if (world.m_7654_() != null)
						world.m_7654_().m_6846_().m_240416_(Component.m_237113_("§6The Pumpkin challenge's gold arena 4 is now on use"), false);
				}
				ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena3 = true;
				ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
			});
			Scenario = 4;
			TPX = 4400.0;
			TPZ = 1800.0;
		} else if ((ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena4) == false) {
			ThePumpkinChallengeMod.queueServerWork(2, () -> {
				if (!world.m_5776_()) {
					if (world.m_7654_() != null)
						world.m_7654_().m_6846_().m_240416_(Component.m_237113_("§6The Pumpkin challenge's gold arena 5 is now on use"), false);
				}
				ThePumpkinChallengeModVariables.MapVariables.get(world).GoldArena4 = true;
				ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
			});
			Scenario = 5;
			TPX = 4950.0;
			TPZ = 1800;
		}
		// The locals are reassigned, so the lambdas cannot capture them and read the stored copies
		// instead. If every flag is already true, no branch runs, all three values are 0, and the
		// entity is sent to (0, 130, 0).
		entity.getPersistentData().m_128347_("Arena", Scenario);
		entity.getPersistentData().m_128347_("TPX", TPX);
		entity.getPersistentData().m_128347_("TPZ", TPZ);
		// This message is sent at once, alongside the delayed per-arena message. Scenario is a
		// double, so the text reads "gold arena 2.0" for arena 2, or "0.0" when every arena is
		// taken.
		if (!world.m_5776_()) {
			if (world.m_7654_() != null)
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_("§6The Pumpkin challenge's §ggold arena " + Scenario + " §6is now on use"), false);
		}
		{
			Entity _ent = entity;
			// Moves the entity to the centre itself at height 130, for example (3300, 130, 1800)
			// for arena 2. A server player also gets the move through its connection, with its
			// current yaw and pitch kept.
			_ent.m_6021_(entity.getPersistentData().m_128459_("TPX"), 130.0, entity.getPersistentData().m_128459_("TPZ"));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("TPX"), 130.0, entity.getPersistentData().m_128459_("TPZ"), _ent.m_146908_(), _ent.m_146909_());
		}
		// The flag is cleared before building, so the same entity calling again only teleports.
		if (entity.getPersistentData().m_128471_("PumpkinTPHolder")) {
			entity.getPersistentData().m_128379_("PumpkinTPHolder", false);
			// A challenger within a 180-block box around (TPX, 128, TPZ) means the arena already
			// exists, and all setup below is skipped.
			if ((world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3((entity.getPersistentData().m_128459_("TPX")), (128), (entity.getPersistentData().m_128459_("TPZ"))), 180, 180, 180), e -> true)).isEmpty()) {
				ThePumpkinChallengeMod.queueServerWork(1, () -> {
					Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("TPX")), (128), (entity.getPersistentData().m_128459_("TPZ")));
					// Collects every entity within 100 blocks of the centre on each axis, nearest
					// first; the order does not affect which are removed.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The empty branch keeps players, tamable animals owned by a player, and
						// entities on a client-side level. Everything else goes to the else branch
						// and is removed.
						if ((entityiterator instanceof Player) || ((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null) instanceof Player) || entityiterator.m_9236_().m_5776_()) {
						} else {
							entityiterator.m_146870_();
						}
					}
					// The extra five-tick delay runs spawning and building after the clearing
					// step, never in the same task.
					ThePumpkinChallengeMod.queueServerWork(5, () -> {
						// The challenger appears at height 164 above the centre, for example
						// (3300, 164, 1800) for arena 2.
						if (world instanceof ServerLevel _level)
							ThePumpkinChallengeModEntities.TIER_CHALLENGER.get().m_262496_(_level, BlockPos.m_274561_((entity.getPersistentData().m_128459_("TPX")), 164.0, (entity.getPersistentData().m_128459_("TPZ"))),
									MobSpawnType.MOB_SUMMONED);
						if (world instanceof ServerLevel _level) {
							// The island is made of four tiles spaced 36 blocks apart at height
							// 120, with corners at (X, Z), (X, Z - 36), (X - 36, Z) and (X - 36, Z
							// - 36). For arena 2 these are (3300, 1800), (3300, 1764), (3264,
							// 1800) and (3264, 1764). Each tile is skipped on its own if its
							// template lookup returns null.
							StructureTemplate structuretemplate = _level.m_215082_().m_230359_(new ResourceLocation("the_pumpkin_challenge", "gold_tier_island.0.0"));
							if (structuretemplate != null)
								structuretemplate.m_230328_(_level,
										BlockPos.m_274561_((entity.getPersistentData().m_128459_("TPX")) - 0, 120.0, (entity.getPersistentData().m_128459_("TPZ")) - 0), BlockPos
												.m_274561_((entity.getPersistentData().m_128459_("TPX")) - 0, 120.0, (entity.getPersistentData().m_128459_("TPZ")) - 0),
										new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
						if (world instanceof ServerLevel _level) {
							// This tile is offset 36 blocks on Z only.
							StructureTemplate structuretemplate = _level.m_215082_().m_230359_(new ResourceLocation("the_pumpkin_challenge", "gold_tier_island.0.1"));
							if (structuretemplate != null)
								structuretemplate.m_230328_(_level,
										BlockPos.m_274561_((entity.getPersistentData().m_128459_("TPX")) - 0, 120.0, (entity.getPersistentData().m_128459_("TPZ")) - 36), BlockPos
												.m_274561_((entity.getPersistentData().m_128459_("TPX")) - 0, 120.0, (entity.getPersistentData().m_128459_("TPZ")) - 36),
										new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
						if (world instanceof ServerLevel _level) {
							// This tile is offset 36 blocks on X only.
							StructureTemplate structuretemplate = _level.m_215082_().m_230359_(new ResourceLocation("the_pumpkin_challenge", "gold_tier_island.1.0"));
							if (structuretemplate != null)
								structuretemplate.m_230328_(_level,
										BlockPos.m_274561_((entity.getPersistentData().m_128459_("TPX")) - 36, 120.0, (entity.getPersistentData().m_128459_("TPZ")) - 0), BlockPos
												.m_274561_((entity.getPersistentData().m_128459_("TPX")) - 36, 120.0, (entity.getPersistentData().m_128459_("TPZ")) - 0),
										new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
						if (world instanceof ServerLevel _level) {
							// This tile is offset 36 blocks on both X and Z, completing the grid.
							StructureTemplate structuretemplate = _level.m_215082_().m_230359_(new ResourceLocation("the_pumpkin_challenge", "gold_tier_island.1.1"));
							if (structuretemplate != null)
								structuretemplate.m_230328_(_level,
										BlockPos.m_274561_((entity.getPersistentData().m_128459_("TPX")) - 36, 120.0, (entity.getPersistentData().m_128459_("TPZ")) - 36), BlockPos
												.m_274561_((entity.getPersistentData().m_128459_("TPX")) - 36, 120.0, (entity.getPersistentData().m_128459_("TPZ")) - 36),
										new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
						// The search uses a 200-block box, larger than the 180-block guard, and is
						// repeated for each tag. Every repeat picks the challenger nearest to
						// (TPX, 128, TPZ), normally the one spawned just above.
						if (!(world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3((entity.getPersistentData().m_128459_("TPX")), (128), (entity.getPersistentData().m_128459_("TPZ"))), 200, 200, 200), e -> true))
								.isEmpty()) {
							((world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3((entity.getPersistentData().m_128459_("TPX")), (128), (entity.getPersistentData().m_128459_("TPZ"))), 200, 200, 200), e -> true).stream()
									.sorted(new Object() {
										// Returns a comparator on squared distance to the given
										// point; the first result of this sort receives Arena.
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf((entity.getPersistentData().m_128459_("TPX")), (128), (entity.getPersistentData().m_128459_("TPZ")))).findFirst().orElse(null)))
									.getPersistentData().m_128347_("Arena", entity.getPersistentData().m_128459_("Arena"));
							((world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3((entity.getPersistentData().m_128459_("TPX")), (128), (entity.getPersistentData().m_128459_("TPZ"))), 200, 200, 200), e -> true).stream()
									.sorted(new Object() {
										// Same ordering again, so the same nearest challenger
										// receives PumpkinTier "Gold".
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf((entity.getPersistentData().m_128459_("TPX")), (128), (entity.getPersistentData().m_128459_("TPZ")))).findFirst().orElse(null)))
									.getPersistentData().m_128359_("PumpkinTier", "Gold");
						}
					});
				});
			}
		}
	}
}

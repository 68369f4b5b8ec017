/*
 * Sends an entity into the first free iron arena of five and, when the entity carries the
 * PumpkinTPHolder flag, builds that arena and its boss. execute picks the first arena whose
 * IronArena flag in MapVariables is false. It queues a task 2 ticks ahead that announces the arena
 * and marks it used, then writes Arena, TPX and TPZ into the entity's persistent data. The
 * teleport and the deferred build both read the coordinates back from that data. The build clears
 * non-player mobs, spawns a TierChallengerEntity, places four island templates and tags the
 * challenger with its arena number and the Iron tier.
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
import net.minecraft.world.entity.EntityType;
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

public class PumpkinRealmIronSetupProcedure {

  /**
   * A null entity returns before any flag is read. Spawning and template placement need world to
   * be a ServerLevel; with any other LevelAccessor those steps are skipped, while the flags,
   * teleport and persistent data are still handled.
   */
  public static void execute(LevelAccessor world, Entity entity) {
    if (entity == null)
      return;

    // If all five IronArena flags are already true, no branch below runs, so TPX, TPZ and Scenario
    // keep these zeros and are stored as 0.
    double TPX = 0;

    double TPZ = 0;
    double wait = 0;
    double Scenario = 0;
    // Arenas are tested in order 0 to 4 and only the first free one is taken. They lie on the line
    // Z = 2000, 360 blocks apart along X: arena n (1 to 5) gets TPX = 1800 + 360 * (n - 1), so
    // arena 3 gets 1800 + 720 = 2520.
    if (!ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena0) {
      {
        // The announcement and the flag update run together in one task queued 2 ticks ahead, so
        // IronArena0 still reads false until that task runs.
        ThePumpkinChallengeMod.queueServerWork(2, () -> {
          // The message is sent only off the client side and only when a server is present.
          if (!world.m_5776_()) {
            if (!world.m_5776_() && world.m_7654_() != null) {
              // Broadcasts the gold-coloured (§6) system message to every player in the server's
              // player list; false means it is not shown as an action-bar overlay.
              world.m_7654_().m_6846_().m_240416_(Component.m_237113_("\u00A76The Pumpkin challenge's iron arena 1 is now on use"), false);
            }
          }

          {
            // Marking IronArena0 as used makes the next call fall through to the next else-if and
            // pick arena 2.
            boolean _setval = true;
            ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena0 = _setval;
            ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
          }
        });
      }
      // Scenario is the arena number, 1 to 5, later stored as Arena and copied onto the
      // challenger.
      Scenario = 1;
      TPX = 1800;
      TPZ = 2000;
    } else if (!ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena1) {
      {
        // Same pattern as arena 1, announcing arena 2 and setting IronArena1.
        ThePumpkinChallengeMod.queueServerWork(2, () -> {
          if (!world.m_5776_()) {
            if (!world.m_5776_() && world.m_7654_() != null) {
              world.m_7654_().m_6846_().m_240416_(Component.m_237113_("\u00A76The Pumpkin challenge's iron arena 2 is now on use"), false);
            }
          }

          {
            boolean _setval = true;
            ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena1 = _setval;
            ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
          }
        });
      }
      // Arena 2: 1800 + 360 * 1 = 2160.
      Scenario = 2;
      TPX = 2160;
      TPZ = 2000;
    } else if (!ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena2) {
      {
        ThePumpkinChallengeMod.queueServerWork(2, () -> {
          if (!world.m_5776_()) {
            if (!world.m_5776_() && world.m_7654_() != null) {
              world.m_7654_().m_6846_().m_240416_(Component.m_237113_("\u00A76The Pumpkin challenge's iron arena 3 is now on use"), false);
            }
          }

          {
            boolean _setval = true;
            ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena2 = _setval;
            ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
          }
        });
      }
      // Arena 3: 1800 + 360 * 2 = 2520.
      Scenario = 3;
      TPX = 2520;
      TPZ = 2000;
    } else if (!ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena3) {
      {
        ThePumpkinChallengeMod.queueServerWork(2, () -> {
          if (!world.m_5776_()) {
            if (!world.m_5776_() && world.m_7654_() != null) {
              world.m_7654_().m_6846_().m_240416_(Component.m_237113_("\u00A76The Pumpkin challenge's iron arena 4 is now on use"), false);
            }
          }

          {
            boolean _setval = true;
            ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena3 = _setval;
            ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
          }
        });
      }
      // Arena 4: 1800 + 360 * 3 = 2880.
      Scenario = 4;
      TPX = 2880;
      TPZ = 2000;
    } else if (!ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena4) {
      {
        ThePumpkinChallengeMod.queueServerWork(2, () -> {
          if (!world.m_5776_()) {
            if (!world.m_5776_() && world.m_7654_() != null) {
              world.m_7654_().m_6846_().m_240416_(Component.m_237113_("\u00A76The Pumpkin challenge's iron arena 5 is now on use"), false);
            }
          }

          {
            boolean _setval = true;
            ThePumpkinChallengeModVariables.MapVariables.get(world).IronArena4 = _setval;
            ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
          }
        });
      }
      // Arena 5: 1800 + 360 * 4 = 3240.
      Scenario = 5;
      TPX = 3240;
      TPZ = 2000;
    }
    // The chosen arena and its centre go into persistent data so the build task, which runs after
    // execute returns, can read them; the locals are reassigned and so cannot be captured by the
    // lambda.
    entity.getPersistentData().m_128347_("Arena", Scenario);
    entity.getPersistentData().m_128347_("TPX", TPX);
    entity.getPersistentData().m_128347_("TPZ", TPZ);
    Entity _ent = entity;
    // Moves the entity to the arena centre at Y 128.
    _ent.m_6021_((entity.getPersistentData().m_128459_("TPX")), 128, entity.getPersistentData().m_128459_("TPZ"));
    // For a server player, the position is also sent through its network connection with the
    // current yaw and pitch, so the client moves as well.
    if (_ent instanceof ServerPlayer _serverPlayer)
      _serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("TPX")), 128, entity.getPersistentData().m_128459_("TPZ"), _ent.m_146908_(), _ent.m_146909_());
    // PumpkinTPHolder is a one-shot flag: it is cleared before building, so a second call for the
    // same entity only teleports.
    if (entity.getPersistentData().m_128471_("PumpkinTPHolder")) {
      entity.getPersistentData().m_128379_("PumpkinTPHolder", false);
      // The arena is rebuilt only when no TierChallengerEntity is inside a 180-block box (90 each
      // way) around the centre, so an occupied arena keeps its boss and terrain.
      if (world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3((entity.getPersistentData().m_128459_("TPX")), 128, (entity.getPersistentData().m_128459_("TPZ"))), 180, 180, 180), e -> true).isEmpty()) {
        {
          // The build runs 1 tick after the teleport above.
          ThePumpkinChallengeMod.queueServerWork(1, () -> {
            final Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("TPX")), 128, (entity.getPersistentData().m_128459_("TPZ")));
            // Collects every entity within 100 blocks of the centre on each axis, nearest first;
            // the order does not change which entities are removed.
            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream()
                .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
                .toList();
            for (Entity entityiterator : _entfound) {
              // Players, and tamable animals whose owner is a player, are kept; every other entity
              // in range is discarded, on the server side only.
              if (!(entityiterator instanceof Player)) {
                if (!((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null) instanceof Player)) {
                  if (!entityiterator.m_9236_().m_5776_()) {
                    entityiterator.m_146870_();
                  }
                }
              }
            }
            // Cleanup comes before this spawn so the new challenger is not discarded with the
            // rest; it appears 32 blocks above the centre, at Y 160.
            if (world instanceof ServerLevel _level) {
              ThePumpkinChallengeModEntities.TIER_CHALLENGER.get().m_262496_(_level, BlockPos.m_274561_((entity.getPersistentData().m_128459_("TPX")), 160, (entity.getPersistentData().m_128459_("TPZ"))), MobSpawnType.MOB_SUMMONED);
            }
            if (world instanceof ServerLevel _level) {
              // The four templates iron_tier_island.0.0, .0.1, .1.0 and .1.1 form a 2 by 2 grid at
              // Y 122. The first index shifts X by -28 and the second shifts Z by -28, so for TPX
              // 1800 and TPZ 2000 tile 1.1 goes to (1772, 122, 1972).
              StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("the_pumpkin_challenge", "iron_tier_island" + "." + "0" + "." + "0"));
              // A template that cannot be found is skipped, leaving its tile unbuilt.
              if (template != null) {
                // The same position is passed as origin and pivot, with no rotation or mirror, and
                // entities stored in the template are placed too; flag 3 updates neighbours and
                // sends the changes to clients.
                template.m_230328_(_level, BlockPos.m_274561_((entity.getPersistentData().m_128459_("TPX")) - 0, 122, (entity.getPersistentData().m_128459_("TPZ")) - 0),
                        BlockPos.m_274561_((entity.getPersistentData().m_128459_("TPX")) - 0, 122, (entity.getPersistentData().m_128459_("TPZ")) - 0),
                        new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
              }
            }
            if (world instanceof ServerLevel _level) {
              StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("the_pumpkin_challenge", "iron_tier_island" + "." + "0" + "." + "1"));
              if (template != null) {
                template.m_230328_(_level, BlockPos.m_274561_((entity.getPersistentData().m_128459_("TPX")) - 0, 122, (entity.getPersistentData().m_128459_("TPZ")) - 28),
                        BlockPos.m_274561_((entity.getPersistentData().m_128459_("TPX")) - 0, 122, (entity.getPersistentData().m_128459_("TPZ")) - 28),
                        new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
              }
            }
            if (world instanceof ServerLevel _level) {
              StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("the_pumpkin_challenge", "iron_tier_island" + "." + "1" + "." + "0"));
              if (template != null) {
                template.m_230328_(_level, BlockPos.m_274561_((entity.getPersistentData().m_128459_("TPX")) - 28, 122, (entity.getPersistentData().m_128459_("TPZ")) - 0),
                        BlockPos.m_274561_((entity.getPersistentData().m_128459_("TPX")) - 28, 122, (entity.getPersistentData().m_128459_("TPZ")) - 0),
                        new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
              }
            }
            if (world instanceof ServerLevel _level) {
              StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("the_pumpkin_challenge", "iron_tier_island" + "." + "1" + "." + "1"));
              if (template != null) {
                template.m_230328_(_level, BlockPos.m_274561_((entity.getPersistentData().m_128459_("TPX")) - 28, 122, (entity.getPersistentData().m_128459_("TPZ")) - 28),
                        BlockPos.m_274561_((entity.getPersistentData().m_128459_("TPX")) - 28, 122, (entity.getPersistentData().m_128459_("TPZ")) - 28),
                        new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
              }
            }
            // Searches a 200-block box around the centre; when it finds any challenger, the one
            // nearest the centre by squared distance gets this arena's number, then PumpkinTier
            // "Iron". The search and sort run again for each write, so both writes go to the same
            // nearest challenger.
            if (!world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3((entity.getPersistentData().m_128459_("TPX")), 128, (entity.getPersistentData().m_128459_("TPZ"))), 200, 200, 200), e -> true).isEmpty()) {
              (world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3((entity.getPersistentData().m_128459_("TPX")), 128, (entity.getPersistentData().m_128459_("TPZ"))), 200, 200, 200), e -> true).stream()
                      .sorted(new Object() {
                        // The anonymous object only builds a comparator on squared distance to the
                        // given point.
                        Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
                          return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
                        }
                      }.compareDistOf((entity.getPersistentData().m_128459_("TPX")), 128, (entity.getPersistentData().m_128459_("TPZ"))))
                      .findFirst().orElse(null)).getPersistentData().m_128347_("Arena", (entity.getPersistentData().m_128459_("Arena")));
              (world.m_6443_(TierChallengerEntity.class, AABB.m_165882_(new Vec3((entity.getPersistentData().m_128459_("TPX")), 128, (entity.getPersistentData().m_128459_("TPZ"))), 200, 200, 200), e -> true).stream()
                      .sorted(new Object() {
                        Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
                          return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
                        }
                      }.compareDistOf((entity.getPersistentData().m_128459_("TPX")), 128, (entity.getPersistentData().m_128459_("TPZ"))))
                      .findFirst().orElse(null)).getPersistentData().m_128359_("PumpkinTier", "Iron");
            }
          });
        }
      }
    }
  }
}

/*
 * Sets up a newly spawned challenge controller. Right away it marks wave 1 and holds IA at -20.
 * After a 40-tick delay it moves to the Start phase with IA 0, picks the loot level from its
 * tier's config, starts the normal music and scans nearby players. Each player found is added to
 * the Players list, may receive an intro tutorial message, and can supply the tier if the entity
 * has none.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.the_pumpkin_challenge.ThePumpkinChallengeMod;
import net.mcreator.the_pumpkin_challenge.configuration.PumpkinChallengeCopperConfigConfiguration;
import net.mcreator.the_pumpkin_challenge.configuration.PumpkinChallengeGoldConfigConfiguration;
import net.mcreator.the_pumpkin_challenge.configuration.PumpkinChallengeIronConfigConfiguration;
import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TierChallengerOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String Players = "";
		entity.getPersistentData().m_128347_("Wave", 1);
		// IA stays at -20 until the delayed task below sets it to 0.
		entity.getPersistentData().m_128347_("IA", -20);
		// The queued work runs 40 ticks later, using the world, position and entity captured now.
		ThePumpkinChallengeMod.queueServerWork(40, () -> {
			entity.getPersistentData().m_128359_("Phase", "Start");
			entity.getPersistentData().m_128347_("IA", 0);
			// Loot is chosen here, before the player scan, so only a tier already on the entity
			// when the task runs picks a config value. Any other tier string leaves Loot unset.
			if (entity.getPersistentData().m_128461_("PumpkinTier").equals("Copper")) {
				entity.getPersistentData().m_128347_("Loot", (PumpkinChallengeCopperConfigConfiguration.TIERBASEDIFFICULTY.get()));
			} else if (entity.getPersistentData().m_128461_("PumpkinTier").equals("Iron")) {
				entity.getPersistentData().m_128347_("Loot", (PumpkinChallengeIronConfigConfiguration.TIERBASEDIFFICULTY.get()));
			} else if (entity.getPersistentData().m_128461_("PumpkinTier").equals("Gold")) {
				entity.getPersistentData().m_128347_("Loot", (PumpkinChallengeGoldConfigConfiguration.TIERBASEDIFFICULTY.get()));
			}
			NormalMusicSetProcedure.execute(world, x, y, z);
			{
				Vec3 _center = new Vec3(x, y, z);
				// The box reaches 60 blocks each way (120 wide) and is sorted nearest first.
				// Player names therefore go into Players in order of distance, each followed by ",
				// ".
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(60), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Player) {
						entity.getPersistentData().m_128359_("Players", (entity.getPersistentData().m_128461_("Players") + (entityiterator.m_5446_().getString() + ", ")));
						// FirstWave is checked before FirstGoldWave, so a player flagged for both
						// gets only the general intro; either flag sets Tutorial. A player without
						// the capability is read from a fresh PlayerVariables.
						if ((entityiterator.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).FirstWave) {
							entity.getPersistentData().m_128379_("Tutorial", true);
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_((Component.m_237115_("tutorial.intro.0").getString())), false);
						} else if ((entityiterator.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).FirstGoldWave) {
							entity.getPersistentData().m_128379_("Tutorial", true);
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_((Component.m_237115_("tutorial.intro.gold").getString())), false);
						}
						// A tier already set (by the arena setup) is kept; otherwise the nearest
						// player with a tier tag gives it.
						if (entity.getPersistentData().m_128461_("PumpkinTier").equals("Copper") || entity.getPersistentData().m_128461_("PumpkinTier").equals("Iron")
								|| entity.getPersistentData().m_128461_("PumpkinTier").equals("Gold")) {
						} else {
							// Players come nearest first and the tier is copied only while it is
							// unset. A player whose tag is not one of the three tiers therefore
							// leaves the next player free to overwrite it.
							entity.getPersistentData().m_128359_("PumpkinTier", entityiterator.getPersistentData().m_128461_("PumpkinTier"));
						}
					}
				}
			}
		});
	}
}

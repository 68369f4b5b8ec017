package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Runs when a copper tier challenge is won through the exit gateway. If this run reached a later wave
 * than the best one recorded, its players become the tier's champions.
 */
public class CopperWinProcedure {
	public static void execute(LevelAccessor world, Entity Challenger) {
		if (Challenger == null)
			return;
		double Reached = 0;
		String Players = "";
		// "Wave" already counts the wave after the last one cleared, as the exit announcement
		// shows.
		Reached = Challenger.getPersistentData().m_128459_("Wave") - 1;
		Players = Challenger.getPersistentData().m_128461_("Players");
		// The names were stored each followed by ", ", so the last separator is cut off.
		if (Players.endsWith(", "))
			Players = Players.substring(0, Players.length() - 2);
		// Strictly greater, so a tie keeps the earlier champions.
		if (Reached > ThePumpkinChallengeModVariables.MapVariables.get(world).CopperTierChampionsWaves) {
			ThePumpkinChallengeModVariables.MapVariables.get(world).CopperTierChampions = Players;
			ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
			// Names and wave count are synced separately, one after the other.
			ThePumpkinChallengeModVariables.MapVariables.get(world).CopperTierChampionsWaves = Reached;
			ThePumpkinChallengeModVariables.MapVariables.get(world).syncData(world);
		}
	}
}

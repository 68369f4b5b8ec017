package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Each server tick of a player whose music BossMusicSetProcedure switched to "BossStart", runs
 * BossStartOSTProcedure: it plays the boss theme's opening and turns the state to "Boss".
 */
@Mod.EventBusSubscriber
public class BossOSTTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Runs only in the END phase and only on the server. A player without the capability is
		// checked against a fresh default instance. The check repeats every tick until
		// BossStartOSTProcedure changes the state.
		if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_() && "BossStart".equals(event.player
				.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables()).PumpkinOST))
			BossStartOSTProcedure.execute(event.player);
	}
}

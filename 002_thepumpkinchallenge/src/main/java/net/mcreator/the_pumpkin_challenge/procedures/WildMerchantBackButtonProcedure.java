/*
 * Moves the player back one merchant page and redraws it: WildMerchantPage is lowered by one and
 * synced, then TradesProcedure rebuilds the slots for the new page.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.world.entity.Entity;

public class WildMerchantBackButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The decrement has to come before the redraw because TradesProcedure reads the page.
		// Without the capability the page stays the same, but the redraw still runs.
		entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.WildMerchantPage = (entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).WildMerchantPage - 1;
			capability.syncPlayerVariables(entity);
		});
		TradesProcedure.execute(entity);
	}
}

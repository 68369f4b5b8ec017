/*
 * Adds one to the entity's stored wild merchant page, writes it back to the player-variables
 * capability with a sync, then runs TradesProcedure.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.world.entity.Entity;

public class WildMerchantNextButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double newPage = 0;
		// If the capability is absent, orElse supplies a default PlayerVariables for the read.
		// ifPresent then skips the write. No upper limit is checked here, so page 2 always becomes
		// 3.
		newPage = ((entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).WildMerchantPage + 1);
		{
			double _setval = newPage;
			entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WildMerchantPage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Runs only after the new page has been stored.
		TradesProcedure.execute(entity);
	}
}

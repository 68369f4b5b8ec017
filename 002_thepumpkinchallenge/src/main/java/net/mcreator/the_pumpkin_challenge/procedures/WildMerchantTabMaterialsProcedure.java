/*
 * Switches the entity's wild merchant view to the "Materials" tab. It resets the page to 0, stores
 * the tab, then runs TradesProcedure.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.world.entity.Entity;

public class WildMerchantTabMaterialsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double newPage = 0;
		String newTab = "";
		// The page is reset so that, for example, page 2 on "Gears" becomes page 0 on "Materials".
		newPage = 0;
		{
			double _setval = newPage;
			entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WildMerchantPage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		newTab = "Materials";
		{
			String _setval = newTab;
			// Each ifPresent call syncs on its own. With no capability, neither field changes, yet
			// TradesProcedure still runs.
			entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WildMerchantTab = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		TradesProcedure.execute(entity);
	}
}

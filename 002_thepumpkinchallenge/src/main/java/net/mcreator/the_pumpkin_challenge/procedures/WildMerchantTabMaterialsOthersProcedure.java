/*
 * Switches the entity's wild merchant view to the "Others" tab. It resets the page to 0, stores
 * the tab, then runs TradesProcedure.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.world.entity.Entity;

public class WildMerchantTabMaterialsOthersProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double newPage = 0;
		String newTab = "";
		// The page is reset so the new tab opens at 0 rather than keeping the previous tab's page
		// number.
		newPage = 0;
		{
			double _setval = newPage;
			entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WildMerchantPage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The stored value is "Others", the string the Others on and off conditions compare
		// against. Each write is followed by its own sync.
		newTab = "Others";
		{
			String _setval = newTab;
			entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WildMerchantTab = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		TradesProcedure.execute(entity);
	}
}

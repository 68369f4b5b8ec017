/*
 * Switches the entity's wild merchant view to the "Gears" tab. It resets the page to 0, stores the
 * tab, then runs TradesProcedure.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.world.entity.Entity;

public class WildMerchantTabGearsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double newPage = 0;
		String newTab = "";
		newPage = 0;
		{
			double _setval = newPage;
			entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WildMerchantPage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		newTab = "Gears";
		{
			String _setval = newTab;
			// syncPlayerVariables is called once per field, so twice in all. With no capability,
			// both writes are skipped but TradesProcedure still runs.
			entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WildMerchantTab = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		TradesProcedure.execute(entity);
	}
}

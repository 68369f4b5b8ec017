/*
 * Returns true when the stored wild merchant tab is anything other than "Others" and
 * WildMerchantEnabledProcedure also returns true. A null entity gives false.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.world.entity.Entity;

public class WildMerchantOthersOffConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Without the capability, a default PlayerVariables supplies the tab string that is
		// compared.
		return (!(entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).WildMerchantTab.equals("Others") && WildMerchantEnabledProcedure.execute(entity));
	}
}

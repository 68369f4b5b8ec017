/*
 * Returns true only when the stored wild merchant tab equals "Others" and
 * WildMerchantEnabledProcedure returns true. A null entity gives false.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.world.entity.Entity;

public class WildMerchantOthersOnConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// For an enabled entity this is the exact opposite of the Off condition. When not enabled,
		// both conditions are false.
		return ((entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).WildMerchantTab.equals("Others") && WildMerchantEnabledProcedure.execute(entity));
	}
}

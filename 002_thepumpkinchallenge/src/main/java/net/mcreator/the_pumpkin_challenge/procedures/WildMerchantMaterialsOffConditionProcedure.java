/*
 * True when Materials is not the selected tab and the merchant is enabled, so this and the
 * Materials On condition are both false while the merchant is disabled.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.world.entity.Entity;

public class WildMerchantMaterialsOffConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !(entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).WildMerchantTab.equals("Materials") && WildMerchantEnabledProcedure.execute(entity);
	}
}

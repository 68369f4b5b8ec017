/*
 * Decides whether the wild merchant screen's next-page button applies to a player. It takes the
 * list file recorded for the player's current tab, counts the entries in its "Sellings" array, and
 * tests whether more than six remain from the start of the current page. The File fields it opens
 * are the ones the registry procedure stores at setup.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class WildMerchantNextButtonConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean LastTab = false;
		File ProperFile = new File("");
		JsonObject JsonFile = new JsonObject();
		JsonArray Offers = new JsonArray();
		ItemStack SelectedItem = ItemStack.f_41583_;
		String TheThing = "";
		double ItemsInTab = 0;
		double PickedItem = 0;
		double StartOfPickedItem = 0;
		double StartFrom = 0;
		double ThisIteration = 0;
		double ItemNumber = 0;
		// Tab names must match exactly. An unmatched tab leaves ProperFile as new File(""), whose
		// read fails, so Offers stays empty. A player without the capability gets a fresh default
		// PlayerVariables for each lookup.
		if (((entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).WildMerchantTab).equals("Materials")) {
			ProperFile = ThePumpkinChallengeModVariables.WildMerchantMaterial;
		} else if (((entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).WildMerchantTab).equals("Gears")) {
			ProperFile = ThePumpkinChallengeModVariables.WildMerchantGear;
		} else if (((entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).WildMerchantTab).equals("Others")) {
			ProperFile = ThePumpkinChallengeModVariables.WildMerchantOther;
		}
		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(ProperFile));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				jsonstringbuilder.append(line);
			}
			bufferedReader.close();
			JsonFile = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			Offers = JsonFile.get("Sellings").getAsJsonArray();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Entries left from the start of the current page, using six per page. With 14 entries,
		// page 1 leaves 14 - 6 = 8, page 2 leaves 14 - 12 = 2.
		ItemsInTab = (Offers.size() - ((entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).WildMerchantPage) * 6);
		// Strictly greater than six: exactly six remaining entries fill the current page with
		// nothing after it, so 8 gives true and 2 or 6 give false.
		return ItemsInTab > 6;
	}
}

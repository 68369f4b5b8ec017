/*
 * Fills the merchant screen for the player's current tab and page. It reads that tab's JSON file
 * and takes its "Sellings" array, then clears menu slots 0–17. Unless
 * WildMerchantDissabledProcedure returns true, it then writes up to six offers. Each offer string
 * holds three "id*count;" segments: the first is shown in slots 0–5 and the other two in a pair of
 * slots from 6 to 17. The tab and page are read from the player capability, so they must be set
 * before this runs, as WildMerchantBackButtonProcedure does.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class TradesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean LastTab = false;
		File ProperFile = new File("");
		JsonObject JsonFile = new JsonObject();
		JsonArray Offers = new JsonArray();
		ItemStack SelectedItem = ItemStack.EMPTY;
		String TheThing = "";
		double ItemsInTab = 0;
		double PickedItem = 0;
		double StartOfPickedItem = 0;
		double StartFrom = 0;
		double ThisIteration = 0;
		double ItemNumber = 0;
		if ((entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).WildMerchantTab.equals("Materials")) {
			ProperFile = ThePumpkinChallengeModVariables.WildMerchantMaterial;
		} else if ((entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).WildMerchantTab.equals("Gears")) {
			ProperFile = ThePumpkinChallengeModVariables.WildMerchantGear;
		} else if ((entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).WildMerchantTab.equals("Others")) {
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
		// This is the number of offers left from this page onward, capped at six. For example, 14
		// offers on page 2 give min(14 - 12, 6) = 2, and page 0 gives 6.
		ItemsInTab = Math.min(Offers.size() - (entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).WildMerchantPage * 6, 6);
		{
			// Slots 0–17 are emptied first, with PickedItem serving as the slot index, so offers
			// from a previous tab or page do not carry over. Only menus that expose their slots as
			// a Supplier of a Map are touched.
			for (int index0 = 0; index0 < 18; index0++) {
				if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack((Blocks.AIR)).copy();
					_setstack.setCount(0);
					((Slot) _slots.get((int) PickedItem)).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
				PickedItem = PickedItem + 1;
			}
		}
		// This is checked after clearing, so a disabled merchant is left with an empty grid.
		if (WildMerchantDissabledProcedure.execute(entity))
			return;
		PickedItem = 0;
		{
			// ItemNumber is the offer's position on the page (0–5) and is not reset between
			// offers. PickedItem, StartFrom and ThisIteration are reset because each offer string
			// is scanned from its start.
			for (int index1 = 0; index1 < (int) ItemsInTab; index1++) {
				PickedItem = 0;
				ThisIteration = 0;
				StartOfPickedItem = 0;
				StartFrom = 0;
				for (int index2 = 0; index2 < 3; index2++) {
					StartOfPickedItem = PickedItem;
					while (true) {
						PickedItem = PickedItem + 1;
						// Both bounds of nextInt are equal, so this reads the offer at ItemNumber
						// + page * 6; for example, offer 3 on page 1 is index 9.
						TheThing = Offers.get(Mth.nextInt(RandomSource.create(), (int) (ItemNumber + ((entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).WildMerchantPage * 6)),
								(int) (ItemNumber + ((entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).WildMerchantPage * 6)))).getAsString();
						// PickedItem advances one character per pass. At a '*', the text from the
						// segment start up to the '*' is lowercased and looked up as an item id,
						// and the count will be read from just after it.
						if (TheThing.substring((int) StartOfPickedItem, (int) PickedItem).endsWith("*")) {
							StartFrom = PickedItem;
							SelectedItem = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(TheThing
									.substring((int) StartOfPickedItem, (int) (PickedItem - 1)).toLowerCase(Locale.ENGLISH))));
						} else if (TheThing.substring((int) StartFrom, (int) PickedItem).endsWith(";")) {
							// At the ';', the text between '*' and ';' becomes the count.
							// Unparsable text gives 0, and a decimal such as 2.5 is cast down to
							// 2.
							SelectedItem.setCount((int) new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert(TheThing.substring((int) StartFrom, (int) (PickedItem - 1))));
							if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _supplier && _supplier.get() instanceof Map _slots) {
								ItemStack _setstack = SelectedItem.copy();
								_setstack.setCount(Math.max(SelectedItem.getCount(), 0));
								((Slot) _slots.get((int) (ItemNumber + (ThisIteration == 0 ? 0 : ThisIteration + 5 + ItemNumber)))).set(_setstack);
								_player.containerMenu.broadcastChanges();
							}
							ThisIteration = ThisIteration + 1;
							// Leaving the while loop moves on to the next segment, whose scan
							// starts where this one ended.
							break;
						}
					}
				}
				ItemNumber = ItemNumber + 1;
			}
		}
	}
}

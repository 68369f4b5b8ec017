/*
 * Refills three merchant menu slots from a single offer string in the player's current Wild
 * Merchant tab. The tab name selects an offers file, which is read whole and parsed with Gson; its
 * Sellings array is indexed by the clicked slot plus six per page. That offer string is then
 * walked one character at a time as name*count; entries, and each entry becomes an item stack
 * written into the open container's slot map.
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
import net.minecraftforge.registries.ForgeRegistries;

public class BuyTradesProcedure {
	public static void execute(Entity entity, double slot) {
		if (entity == null)
			return;
		boolean LastTab = false;
		File ProperFile;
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
		ProperFile = new File("");
		// The tab name selects the offers file. Any other name leaves the path empty, so reading
		// it fails, is logged and nothing is refilled.
		if ((entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).WildMerchantTab.equals("Materials")) {
			ProperFile = ThePumpkinChallengeModVariables.WildMerchantMaterial;
		} else if ((entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).WildMerchantTab.equals("Gears")) {
			ProperFile = ThePumpkinChallengeModVariables.WildMerchantGear;
		} else if ((entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).WildMerchantTab.equals("Others")) {
			ProperFile = ThePumpkinChallengeModVariables.WildMerchantOther;
		}
		{
			try {
				BufferedReader bufferedReader = new BufferedReader(new FileReader(ProperFile));
				StringBuilder jsonstringbuilder = new StringBuilder();
				String line;
				while ((line = bufferedReader.readLine()) != null) {
					jsonstringbuilder.append(line);
				}
				bufferedReader.close();
				JsonFile = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
				// Each element of Sellings is read below as a string of name*count; entries.
				Offers = JsonFile.get("Sellings").getAsJsonArray();
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
		}
		ItemNumber = slot;
		// Each of the three passes consumes one name*count; entry and resumes where the previous
		// pass stopped, so the offer string must hold at least three entries.
		for (int index0 = 0; index0 < 3; index0++) {
			// StartOfPickedItem marks where this pass's entry begins, which is just after the
			// previous semicolon.
			StartOfPickedItem = PickedItem;
			while (true) {
				PickedItem += 1;
				// The lower and upper bounds are equal, so Mth.nextInt returns that bound and the
				// index is fixed: slot 2 on page 1 reads offer 2 + 6 = 8 on every pass.
				TheThing = (Offers.get(Mth.nextInt(RandomSource.create(),
						(int) (ItemNumber + (entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).WildMerchantPage * 6),
						(int) (ItemNumber + (entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).WildMerchantPage * 6))))
						.getAsString();
				// PickedItem grows by one character at a time; a span ending in * marks the
				// registry id, so "minecraft:stone*4;" yields minecraft:stone in lower case, and
				// StartFrom moves just past the *.
				if (TheThing.substring((int) StartOfPickedItem, (int) PickedItem).endsWith("*")) {
					StartFrom = PickedItem;
					SelectedItem = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(TheThing.substring((int) StartOfPickedItem, (int) (PickedItem - 1)).toLowerCase(Locale.ENGLISH))));
				} else if (TheThing.substring((int) StartFrom, (int) PickedItem).endsWith(";")) {
					SelectedItem.setCount((int) (new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(TheThing.substring((int) StartFrom, (int) (PickedItem - 1)))));
					if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
						ItemStack _setstack = SelectedItem.copy();
						_setstack.setCount(Math.max(SelectedItem.getCount(), 0));
						((Slot) _slots.get((int) (ItemNumber + (ThisIteration == 0 ? 0 : ThisIteration + 2 + 3 + ItemNumber)))).set(_setstack);
						// broadcastChanges sends the new slot contents to the client's menu.
						_player.containerMenu.broadcastChanges();
					}
					ThisIteration += 1;
					break;
				}
			}
		}
		ItemNumber += 1;
	}
}

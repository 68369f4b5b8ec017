/*
 * Carries out a purchase for one page slot. It loads the current tab's "Sellings" array the same
 * way TradesProcedure does. If the slot holds an offer, it reads that offer's second and third
 * "id*count;" segments as two prices and removes those items from the player's inventory. Whether
 * or not the slot held an offer, it then stores the slot in BuyConfirm, syncs it, and queues
 * BuyTradesProcedure for the same slot.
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

import net.mcreator.the_pumpkin_challenge.ThePumpkinChallengeMod;
import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class WildMerchantBuyProcedure {
	public static void execute(LevelAccessor world, Entity entity, double slot) {
		if (entity == null)
			return;
		boolean LastTab = false;
		File ProperFile = new File("");
		JsonObject JsonFile = new JsonObject();
		JsonArray Offers = new JsonArray();
		String TheThing = "";
		ItemStack SelectedItem = ItemStack.EMPTY;
		ItemStack Price0 = ItemStack.EMPTY;
		ItemStack Price1 = ItemStack.EMPTY;
		ItemStack SlotCheck = ItemStack.EMPTY;
		double ItemsInTab = 0;
		double PickedItem = 0;
		double StartOfPickedItem = 0;
		double StartFrom = 0;
		double ThisIteration = 0;
		double ItemNumber = 0;
		double Price0Quantity = 0;
		double Price1Quantity = 0;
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
		// This is the index of the last offer, counted from this page's start. For example, 8
		// offers on page 1 give 8 - 1 - 6 = 1, so slots 0 and 1 pass the check below and slots 2–5
		// skip payment.
		ItemsInTab = Offers.size() - 1 - (entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).WildMerchantPage * 6;
		ItemNumber = slot;
		if (ItemsInTab >= ItemNumber) {
			{
				// This uses the same segment scan as TradesProcedure, except the first segment is
				// only stepped over. With ThisIteration at 0 no stack is built and StartFrom stays
				// 0, so the first ';' ends that segment.
				for (int index0 = 0; index0 < 3; index0++) {
					StartOfPickedItem = PickedItem;
					while (true) {
						PickedItem = PickedItem + 1;
						TheThing = Offers.get(Mth.nextInt(RandomSource.create(), (int) (ItemNumber + ((entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).WildMerchantPage * 6)),
								(int) (ItemNumber + ((entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).WildMerchantPage * 6)))).getAsString();
						if (TheThing.substring((int) StartOfPickedItem, (int) PickedItem).endsWith("*")) {
							if (!(ThisIteration == 0)) {
								StartFrom = PickedItem;
								// A new ItemStack is made for each price, so setting the second
								// price's count cannot change Price0, which still refers to the
								// first stack.
								SelectedItem = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(TheThing
										.substring((int) StartOfPickedItem, (int) (PickedItem - 1)).toLowerCase(Locale.ENGLISH))));
							}
						} else if (TheThing.substring((int) StartFrom, (int) PickedItem).endsWith(";")) {
							if (!(ThisIteration == 0)) {
								// Unparsable counts become 0, and a decimal count such as 3.9 is
								// cast down to 3.
								SelectedItem.setCount((int) new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert(TheThing.substring((int) StartFrom, (int) (PickedItem - 1))));
							}
							// Segment 1 becomes Price0 and segment 2 becomes Price1. Segment 0
							// reaches this point only to advance the counter.
							if (ThisIteration == 1) {
								Price0 = SelectedItem;
							} else if (ThisIteration == 2) {
								Price1 = SelectedItem;
							}
							ThisIteration = ThisIteration + 1;
							break;
						}
					}
				}
			}
			ItemsInTab = 0;
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = Price0;
				// Removes up to Price0's count of that item from the inventory, with the player's
				// crafting slots also passed in. Stacks are matched by item alone, ignoring any
				// other stack data.
				_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), Price0.getCount(), _player.inventoryMenu.getCraftSlots());
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = Price1;
				_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), Price1.getCount(), _player.inventoryMenu.getCraftSlots());
			}
		}
		// This runs even when the slot held no offer, so BuyConfirm records the pressed slot
		// whenever the capability is present.
		double _setval = slot;
		entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.BuyConfirm = _setval;
			capability.syncPlayerVariables(entity);
		});
		// BuyTradesProcedure is deferred through queueServerWork with a delay of 1 instead of
		// being called directly, so it runs after this method has returned.
		ThePumpkinChallengeMod.queueServerWork(1, () -> {
			BuyTradesProcedure.execute(entity, slot);
		});
	}
}

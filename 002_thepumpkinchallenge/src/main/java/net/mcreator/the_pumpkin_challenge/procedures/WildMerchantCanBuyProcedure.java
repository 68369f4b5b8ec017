/*
 * Decides whether the player may buy the offer shown in a given merchant slot. A pending
 * confirmation is checked first. The code then reads the JSON file for the current tab and takes
 * the offer string at slot plus six times the page. It parses the two price entries of that
 * string, then totals matching items over the first 36 item-handler slots and compares the totals
 * with the prices. WildMerchantLockBuyProcedure returns the negation of this result.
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
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.registries.ForgeRegistries;

public class WildMerchantCanBuyProcedure {
	public static boolean execute(Entity entity, double slot) {
		if (entity == null)
			return false;
		boolean LastTab = false;
		File ProperFile = new File("");
		JsonObject JsonFile = new JsonObject();
		JsonArray Offers = new JsonArray();
		String TheThing = "";
		ItemStack SelectedItem = ItemStack.f_41583_;
		ItemStack Price0 = ItemStack.f_41583_;
		ItemStack Price1 = ItemStack.f_41583_;
		ItemStack SlotCheck = ItemStack.f_41583_;
		double ItemsInTab = 0;
		double PickedItem = 0;
		double StartOfPickedItem = 0;
		double StartFrom = 0;
		double ThisIteration = 0;
		double ItemNumber = 0;
		double Price0Quantity = 0;
		double Price1Quantity = 0;
		// A slot that is already awaiting confirmation stays buyable, and this check runs before
		// the disabled check, so it wins.
		if ((entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).BuyConfirm == slot)
			return true;
		// A disabled merchant, or a confirmation pending on another slot (any non-negative
		// BuyConfirm), locks every slot.
		if (WildMerchantDissabledProcedure.execute(entity)) {
			return false;
		} else if ((entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).BuyConfirm >= 0) {
			return false;
		}
		// Any other tab name leaves the empty path, whose open fails inside the try, so Offers
		// stays empty and the page check below returns false.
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
			// Lines are joined with no newline before parsing, and the offer list is the Sellings
			// array.
			JsonFile = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			Offers = JsonFile.get("Sellings").getAsJsonArray();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Index of the last offer relative to this page, at six offers per page. For example, 14
		// offers on page 2 give 14 - 1 - 12 = 1, so slots 0 and 1 (offers 12 and 13) pass.
		ItemsInTab = Offers.size() - 1 - (entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).WildMerchantPage * 6;
		ItemNumber = slot;
		if (ItemsInTab >= ItemNumber) {
			// The offer is a sequence of "id*count;" entries; the second and third entries are the prices
			for (int index0 = 0; index0 < 3; index0++) {
				StartOfPickedItem = PickedItem;
				for (boolean breaker = false; !breaker;) {
					PickedItem += 1;
					// Both bounds are slot + page*6, so the pick is always that one offer, and it
					// is re-read on every character step.
					TheThing = Offers
							.get(Mth.m_216271_(RandomSource.m_216327_(), (int) (ItemNumber + (entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).WildMerchantPage * 6),
											(int) (ItemNumber + (entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ThePumpkinChallengeModVariables.PlayerVariables())).WildMerchantPage * 6)))
							.getAsString();
					// A '*' ends an item id. The first entry's id is skipped, while later ids
					// become the candidate stack, and StartFrom marks where that entry's count
					// text begins.
					if (TheThing.substring((int) StartOfPickedItem, (int) PickedItem).endsWith("*")) {
						if (ThisIteration == 0)
							continue;
						StartFrom = PickedItem;
						SelectedItem = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(TheThing.substring((int) StartOfPickedItem, (int) (PickedItem - 1)).toLowerCase(Locale.ENGLISH))));
						continue;
					} else if (TheThing.substring((int) StartFrom, (int) PickedItem).endsWith(";")) {
						if (ThisIteration != 0)
							SelectedItem.m_41764_((int) new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert(TheThing.substring((int) StartFrom, (int) (PickedItem - 1))));
						// For example,
						// "minecraft:diamond*1;minecraft:emerald*5;minecraft:gold_ingot*2;" gives
						// Price0 of 5 emerald and Price1 of 2 gold ingot.
						if (ThisIteration == 1) {
							Price0 = SelectedItem;
						} else if (ThisIteration == 2) {
							Price1 = SelectedItem;
						}
						ThisIteration += 1;
						breaker = true;
					}
				}
			}
			// Quick reject before counting: a price whose item differs from the initial stack's
			// fails if the player's inventory check on it fails, and always fails for a
			// non-player.
			if ((Price0.m_41720_() != ItemStack.f_41583_.m_41720_() && !(entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(Price0) : false))
					|| (Price1.m_41720_() != ItemStack.f_41583_.m_41720_() && !(entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(Price1) : false))) {
				return false;
			} else {
				// ItemsInTab is reused as the slot index for a 36-slot scan through the
				// item-handler capability. Without that capability each read returns the initial
				// stack.
				ItemsInTab = 0;
				for (int index1 = 0; index1 < 36; index1++) {
					if (!new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
							return _retval.get();
						}
					}.getItemStack((int) ItemsInTab, entity).m_41793_()) {
						if (new Object() {
							public ItemStack getItemStack(int sltid, Entity entity) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
								return _retval.get();
							}
						}.getItemStack((int) ItemsInTab, entity).m_41720_() == Price0.m_41720_()) {
							// The Price0 branch is tried first, so when both prices name the same
							// item, all of its counts go into Price0Quantity. For example, prices
							// of 5 and 3 emerald with 7 held fail the final check, since 7 < 8.
							Price0Quantity += new Object() {
								public ItemStack getItemStack(int sltid, Entity entity) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
									return _retval.get();
								}
							}.getItemStack((int) ItemsInTab, entity).m_41613_();
						} else if (new Object() {
							public ItemStack getItemStack(int sltid, Entity entity) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
								return _retval.get();
							}
						}.getItemStack((int) ItemsInTab, entity).m_41720_() == Price1.m_41720_()) {
							Price1Quantity += new Object() {
								public ItemStack getItemStack(int sltid, Entity entity) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
									return _retval.get();
								}
							}.getItemStack((int) ItemsInTab, entity).m_41613_();
						}
					}
					ItemsInTab += 1;
				}
				// When both prices are the same item, the combined count must cover both amounts.
				return Price0Quantity >= Price0.m_41613_() + (Price0.m_41720_() == Price1.m_41720_() ? Price1.m_41613_() : 0)
						&& (Price1Quantity >= Price1.m_41613_() || Price0.m_41720_() == Price1.m_41720_());
			}
		}
		// Slots past the page's last offer are never buyable.
		return false;
	}
}

/*
 * Answers whether the offer in page slot 5 can be bought by passing the entity and slot 5 to
 * WildMerchantCanBuyProcedure; a null entity returns false.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class WildMerchantBuyDisplay5Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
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
		// The result is exactly what WildMerchantCanBuyProcedure returns. Slot 5 is the last of
		// the six offer positions, matching the last slot TradesProcedure fills on the page.
		return WildMerchantCanBuyProcedure.execute(entity, 5);
	}
}

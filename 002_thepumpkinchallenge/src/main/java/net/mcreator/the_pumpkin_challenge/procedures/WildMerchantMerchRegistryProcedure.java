/*
 * Writes the wild merchant's three default trade lists as pretty-printed JSON files in the game
 * directory's config/the_pumpkin_challenge_shop folder, then reads each file back to record its
 * trade count and File in static fields of ThePumpkinChallengeModVariables. A file is written only
 * when UPDATESHOPLIST is on or that file is missing, so with the flag off, edited lists are kept
 * across restarts. The pass runs on the mod-bus common setup event, and a public no-argument entry
 * lets other code run it again. One JsonObject and one JsonArray are reused through all three
 * writes and all three reads.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import javax.annotation.Nullable;

import net.mcreator.the_pumpkin_challenge.ThePumpkinChallengeMod;
import net.mcreator.the_pumpkin_challenge.configuration.PumpkinChallengeMainConfigConfiguration;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModItems;
import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * FMLCommonSetupEvent is posted on the mod event bus, so the subscriber must target that bus for
 * init to be called.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WildMerchantMerchRegistryProcedure {
	/**
	 * Runs the whole write-then-count pass once during common setup; the event itself is not
	 * passed on.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		execute();
	}

	/**
	 * Entry point for other code; the private overload never reads its event argument, so this
	 * call does the same work as the setup event.
	 */
	public static void execute() {
		execute(null);
	}

	private static void execute(@Nullable Event event) {
		// Shared by every section: each write stores its array under "Sellings", and each
		// read-back reassigns this variable to the object parsed from the file.
		JsonObject jsonObject = new JsonObject();
		// Holds one section's trade strings; it is replaced with a new array after the material
		// and gear writes, so the next file does not inherit earlier entries.
		JsonArray Trades = new JsonArray();
		File Gear = new File("");
		File Materials = new File("");
		File Other = new File("");

		// Each path resolves inside <game dir>/config/the_pumpkin_challenge_shop, and the
		// separator at the start of the child name still yields a file in that folder, e.g.
		// .../the_pumpkin_challenge_shop/wild_merchant_material.json.
		Materials = new File((FMLPaths.GAMEDIR.get().toString() + "/config/the_pumpkin_challenge_shop"), File.separator + "wild_merchant_material.json");
		Gear = new File((FMLPaths.GAMEDIR.get().toString() + "/config/the_pumpkin_challenge_shop"), File.separator + "wild_merchant_gear.json");
		Other = new File((FMLPaths.GAMEDIR.get().toString() + "/config/the_pumpkin_challenge_shop"), File.separator + "wild_merchant_other.json");

		// Written when the config flag asks for a refresh, which discards any edits, or when the
		// file is absent; an existing file with the flag off is only read and counted below.
		if (PumpkinChallengeMainConfigConfiguration.UPDATESHOPLIST.get() || !Materials.exists()) {
			try {
				// mkdirs creates the shop folder on a first run; if that fails, the failure is
				// only printed, the FileWriter below then throws, and that is printed too.
				Materials.getParentFile().mkdirs();
				Materials.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			// Each entry is three "registry-id*count;" segments, so an id ns:path with count 3
			// becomes "ns:path*3;" and a full entry looks like "a:b*3;c:d*1;e:f*1;". Block entries
			// pass through m_5456_(), whose result is looked up in the item registry.
			Trades.add(((ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.SHADOW_CLOTH.get())).toString() + "*3;" + (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.CORN.get()).toString()) + "*1;"
					+ (ForgeRegistries.ITEMS.getKey(Blocks.f_50016_.m_5456_())).toString() + "*1;"));
			Trades.add(((ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.ECTOPLASM.get())).toString() + "*3;" + (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.CORN.get()).toString()) + "*1;"
					+ (ForgeRegistries.ITEMS.getKey(Blocks.f_50016_.m_5456_())).toString() + "*1;"));
			Trades.add(((ForgeRegistries.ITEMS.getKey(Items.f_42454_)).toString() + "*3;" + (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.CORN.get()).toString()) + "*1;"
					+ (ForgeRegistries.ITEMS.getKey(Blocks.f_50016_.m_5456_())).toString() + "*1;"));
			Trades.add(((ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.QUALITY_SHADOW_CLOTH.get())).toString() + "*1;" + (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.SHADOW_CLOTH.get()).toString())
					+ "*16;" + (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.CONCENTRATED_ECTOPLASM.get())).toString() + "*1;"));
			Trades.add(((ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.CONCENTRATED_ECTOPLASM.get())).toString() + "*1;" + (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.CORN.get()).toString()) + "*2;"
					+ (ForgeRegistries.ITEMS.getKey(Blocks.f_50016_.m_5456_())).toString() + "*1;"));
			Trades.add(((ForgeRegistries.ITEMS.getKey(Items.f_42500_)).toString() + "*5;" + (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.CORN.get()).toString()) + "*1;"
					+ (ForgeRegistries.ITEMS.getKey(Blocks.f_50016_.m_5456_())).toString() + "*1;"));
			Trades.add(((ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.CORN.get())).toString() + "*1;" + (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.SHADOW_CLOTH.get()).toString()) + "*10;"
					+ (ForgeRegistries.ITEMS.getKey(Blocks.f_50016_.m_5456_())).toString() + "*1;"));
			Trades.add(((ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.CORN.get())).toString() + "*1;" + (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.ECTOPLASM.get()).toString()) + "*10;"
					+ (ForgeRegistries.ITEMS.getKey(Blocks.f_50016_.m_5456_())).toString() + "*1;"));
			Trades.add(((ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.CORN.get())).toString() + "*1;" + (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.SHADOW_CLOTH.get()).toString()) + "*4;"
					+ (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.ECTOPLASM.get()).toString()) + "*4;"));
			Trades.add(((ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.CORN.get())).toString() + "*1;" + (ForgeRegistries.ITEMS.getKey(Items.f_42500_).toString()) + "*16;"
					+ (ForgeRegistries.ITEMS.getKey(Blocks.f_50016_.m_5456_())).toString() + "*1;"));
			Trades.add(((ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.CORN.get())).toString() + "*1;" + (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.SHADOW_CLOTH.get()).toString()) + "*5;"
					+ (ForgeRegistries.ITEMS.getKey(Items.f_42500_).toString()) + "*10;"));
			Trades.add(((ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.CORN.get())).toString() + "*1;" + (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.ECTOPLASM.get()).toString()) + "*5;"
					+ (ForgeRegistries.ITEMS.getKey(Items.f_42500_).toString()) + "*10;"));
			// This entry starts with a vanilla block rather than a mod item, so the first segment
			// of an entry is not limited to mod items.
			Trades.add(((ForgeRegistries.ITEMS.getKey(Blocks.f_50133_.m_5456_())).toString() + "*1;" + (ForgeRegistries.ITEMS.getKey(Blocks.f_50143_.m_5456_()).toString()) + "*2;"
					+ (ForgeRegistries.ITEMS.getKey(Items.f_42577_)).toString() + "*3;"));
			// Fourteen entries in total, which is the count logged for this file when the defaults
			// have just been written.
			Trades.add(((ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.CORN.get())).toString() + "*1;" + (ForgeRegistries.ITEMS.getKey(Blocks.f_50143_.m_5456_()).toString()) + "*4;"
					+ (ForgeRegistries.ITEMS.getKey(Items.f_42577_)).toString() + "*3;"));
			// JsonObject.add replaces an existing member with the same name, so reusing jsonObject
			// never leaves an earlier section's array in a later file.
			jsonObject.add("Sellings", Trades);
			// Pretty printing spreads the array across lines; the read-back joins lines, so the
			// layout of a written or edited file does not affect parsing.
			Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
			try {
				// FileWriter truncates the file, so a refreshed file holds only the defaults and
				// nothing from the previous contents.
				FileWriter fileWriter = new FileWriter(Materials);
				fileWriter.write(mainGSONBuilderVariable.toJson(jsonObject));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			// Fresh array for the next section; without it the gear file would start with the
			// fourteen material entries.
			Trades = new JsonArray();
		}
		// Same rule as the material file, checked separately, so a missing gear file is recreated
		// even when the others already exist.
		if (PumpkinChallengeMainConfigConfiguration.UPDATESHOPLIST.get() || !Gear.exists()) {
			try {
				Gear.getParentFile().mkdirs();
				Gear.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			// PUMPKIN_REAPER_SCYTHE and EXECUTIONER_AXE each lead two entries with different
			// costs; both are kept as separate trades and both count toward the total.
			Trades.add((ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.PUMPKIN_REAPER_SCYTHE.get())).toString() + "*1;" + (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.CORN.get()).toString()) + "*5;"
					+ (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.SHADOW_CLOTH.get()).toString()) + "*10;");
			Trades.add((ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.PUMPKIN_BLADE.get())).toString() + "*1;" + (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.CORN.get())).toString() + "*5;"
					+ (ForgeRegistries.ITEMS.getKey(Blocks.f_50133_.m_5456_()).toString()) + "*25;");
			Trades.add((ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.EXECUTIONER_AXE.get())).toString() + "*1;" + (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.CORN.get())).toString() + "*10;"
					+ (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.CONCENTRATED_ECTOPLASM.get()).toString()) + "*10;");
			Trades.add((ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.PUMPKIN_REAPER_SCYTHE.get())).toString() + "*1;" + (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.CORN.get())).toString() + "*3;"
					+ (ForgeRegistries.ITEMS.getKey(Items.f_42416_).toString()) + "*10;");
			Trades.add((ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.MASKLING_KNIFE.get())).toString() + "*1;" + (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.CORN.get())).toString() + "*5;"
					+ (ForgeRegistries.ITEMS.getKey(Blocks.f_50016_.m_5456_()).toString()) + "*2;");
			Trades.add((ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.EXECUTIONER_AXE.get())).toString() + "*1;" + (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.CORN.get())).toString() + "*7;"
					+ (ForgeRegistries.ITEMS.getKey(Blocks.f_50075_.m_5456_()).toString()) + "*5;");
			Trades.add((ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.SOUL_TALISMAN.get())).toString() + "*1;" + (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.CORN.get())).toString() + "*3;"
					+ (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.CONCENTRATED_ECTOPLASM.get()).toString()) + "*2;");
			Trades.add(
					(ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.PUMPKIN_EXECUTIONER_HELMET.get())).toString() + "*1;" + (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.QUALITY_SHADOW_CLOTH.get()).toString())
							+ "*4;" + (ForgeRegistries.ITEMS.getKey(Blocks.f_50133_.m_5456_()).toString()) + "*32;");
			Trades.add((ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.PUMPKIN_EXECUTIONER_CHESTPLATE.get())).toString() + "*1;"
					+ (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.QUALITY_SHADOW_CLOTH.get())).toString() + "*10;" + (ForgeRegistries.ITEMS.getKey(Items.f_42500_).toString()) + "*64;");
			Trades.add(
					(ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.PUMPKIN_EXECUTIONER_LEGGINGS.get())).toString() + "*1;" + (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.QUALITY_SHADOW_CLOTH.get()).toString())
							+ "*8;" + (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.CONCENTRATED_ECTOPLASM.get()).toString()) + "*3;");
			Trades.add((ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.PUMPKIN_EXECUTIONER_BOOTS.get())).toString() + "*1;"
					+ (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.QUALITY_SHADOW_CLOTH.get())).toString() + "*3;" + (ForgeRegistries.ITEMS.getKey(Items.f_42454_).toString()) + "*16;");
			Trades.add((ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.PUMPKIN_HUNTER_HAT_HELMET.get())).toString() + "*1;" + (ForgeRegistries.ITEMS.getKey(Items.f_42454_).toString()) + "*32;"
					+ (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.CONCENTRATED_ECTOPLASM.get()).toString()) + "*8;");
			// Thirteen entries, the gear count logged after a fresh write.
			Trades.add((ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.HUNTER_CROSSBOW.get())).toString() + "*1;" + (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.CORN.get())).toString() + "*16;"
					+ (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.CONCENTRATED_ECTOPLASM.get()).toString()) + "*8;");
			jsonObject.add("Sellings", Trades);
			Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
			try {
				FileWriter fileWriter = new FileWriter(Gear);
				fileWriter.write(mainGSONBuilderVariable.toJson(jsonObject));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			// Reset so the other file starts empty.
			Trades = new JsonArray();
		}
		// Same rule again for the third file.
		if (PumpkinChallengeMainConfigConfiguration.UPDATESHOPLIST.get() || !Other.exists()) {
			try {
				Other.getParentFile().mkdirs();
				Other.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			Trades.add((ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.CORN_KERNEL.get())).toString() + "*3;" + (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.CORN.get()).toString()) + "*2;"
					+ (ForgeRegistries.ITEMS.getKey(Blocks.f_50016_.m_5456_())).toString() + "*1;");
			// Two entries, the count logged for this file after a fresh write.
			Trades.add((ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.CORN_KERNEL.get())).toString() + "*1;" + (ForgeRegistries.ITEMS.getKey(ThePumpkinChallengeModItems.ROTTEN_CORN.get()).toString()) + "*14;"
					+ (ForgeRegistries.ITEMS.getKey(Blocks.f_50016_.m_5456_())).toString() + "*1;");
			// No reset follows this write; the read-back below replaces Trades before it is used.
			jsonObject.add("Sellings", Trades);
			Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
			try {
				FileWriter fileWriter = new FileWriter(Other);
				fileWriter.write(mainGSONBuilderVariable.toJson(jsonObject));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
		/* Detecting number of trades */
		ThePumpkinChallengeMod.LOGGER.info("--------------------------");
		// The header and blank line frame the three per-file count lines and the closing rule
		// logged at the end.
		ThePumpkinChallengeMod.LOGGER.info("The Pumpkin Challenge Wild Merchant detected sales");
		ThePumpkinChallengeMod.LOGGER.info("");
		// Every file is read back, whether it was just written or kept, so a hand-edited file sets
		// the count. Lines are joined without separators, which JSON whitespace rules make
		// harmless. Malformed JSON, an empty file, or a missing or non-array "Sellings" member is
		// reported like a failed read, and the next file is still read.
		try {
			// Reads the material file whether it was just written or kept; with untouched defaults
			// this logs wild_merchant_material.json with 14 trades.
			BufferedReader bufferedReader = new BufferedReader(new FileReader(Materials));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				jsonstringbuilder.append(line);
			}
			bufferedReader.close();
			jsonObject = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			Trades = jsonObject.get("Sellings").getAsJsonArray();
			// The count and File are stored only after a successful parse, so a failed read leaves
			// these static fields at their previous values, and the next-button check then opens
			// whatever File was last stored.
			ThePumpkinChallengeModVariables.WildMerchanMaterials = Trades.size();
			ThePumpkinChallengeModVariables.WildMerchantMaterial = Materials;
			ThePumpkinChallengeMod.LOGGER.info(ThePumpkinChallengeModVariables.WildMerchantMaterial.getName() + " Is detected to have a total of "
					+ ThePumpkinChallengeModVariables.WildMerchanMaterials + " trades");
		} catch (IOException | RuntimeException e) {
			e.printStackTrace();
		}
		try {
			// Gear read-back; with untouched defaults it logs 13 trades.
			BufferedReader bufferedReader = new BufferedReader(new FileReader(Gear));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				jsonstringbuilder.append(line);
			}
			bufferedReader.close();
			jsonObject = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			Trades = jsonObject.get("Sellings").getAsJsonArray();
			// Same order as above: count first, then the File that other procedures open for this
			// tab.
			ThePumpkinChallengeModVariables.WildMerchantGears = Trades.size();
			ThePumpkinChallengeModVariables.WildMerchantGear = Gear;
			ThePumpkinChallengeMod.LOGGER.info(ThePumpkinChallengeModVariables.WildMerchantGear.getName() + " Is detected to have a total of " + ThePumpkinChallengeModVariables.WildMerchantGears + " trades");
		} catch (IOException | RuntimeException e) {
			e.printStackTrace();
		}
		try {
			// Third read-back; with untouched defaults it logs 2 trades.
			BufferedReader bufferedReader = new BufferedReader(new FileReader(Other));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				jsonstringbuilder.append(line);
			}
			bufferedReader.close();
			jsonObject = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			Trades = jsonObject.get("Sellings").getAsJsonArray();
			ThePumpkinChallengeModVariables.WildMerchantOthers = Trades.size();
			ThePumpkinChallengeModVariables.WildMerchantOther = Other;
			ThePumpkinChallengeMod.LOGGER.info(ThePumpkinChallengeModVariables.WildMerchantOther.getName() + " Is detected to have a total of " + ThePumpkinChallengeModVariables.WildMerchantOthers + " trades");
		} catch (IOException | RuntimeException e) {
			e.printStackTrace();
		}
		// Closing rule; it is logged even when every read failed, so a run with no count lines
		// means all three files failed to parse.
		ThePumpkinChallengeMod.LOGGER.info("-------------------");
	}
}

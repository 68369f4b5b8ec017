/*
 * Loads iron-tier wave, mob and boss tuning values from its own JSON file into static fields of
 * ThePumpkinChallengeModVariables, following the same create-then-read pattern as the copper setup
 * but with a separate file, separate keys and separate fields, so the two tiers never overwrite
 * each other. Forge calls init at common setup, and init enters the private execute through the
 * no-argument overload. A missing file is created, filled with defaults and then read back by a
 * recursive call, so values always reach the fields through the read branch. Key strings must
 * match exactly between the writer, the reader and existing files.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import javax.annotation.Nullable;

import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Mod-bus subscription is needed because FMLCommonSetupEvent is posted on that bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ConfigIronSetupProcedure {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		execute();
	}

	/**
	 * Supplies a null event, which the private overload ignores, so this can be called again to
	 * reload the iron values from disk.
	 */
	public static void execute() {
		execute(null);
	}

	private static void execute(@Nullable Event event) {
		File ConfigFile = new File("");
		JsonObject ConfigObject = new JsonObject();
		JsonObject ConfigObject2 = new JsonObject();
		// java.io.File joins the parent with the separator-prefixed child and normalizes them into
		// <game dir>/config/The Pumpkin Challenge/The Pumpkin Challenge Iron Config.json.
		ConfigFile = new File(FMLPaths.GAMEDIR.get().toString() + "/config/The Pumpkin Challenge", File.separator + "The Pumpkin Challenge Iron Config.json");
		// Defaults are written only when the file is absent, and an existing file is never
		// updated, so new keys added below are missing from older copies.
		if (!ConfigFile.exists()) {
			try {
				// Creates the folder chain and an empty file, which the writer below then fills.
				ConfigFile.getParentFile().mkdirs();
				ConfigFile.createNewFile();
			} catch (IOException exception) {
				// Only printed; the default-writing step still runs.
				exception.printStackTrace();
			}
			// Whole numbers such as 7 are written as JSON integers and read back as 7.0 through
			// getAsDouble.
			ConfigObject.addProperty("Iron Tier Difficulty Scaling Per Wave", 0.125);
			ConfigObject.addProperty("Iron Tier Difficulty Scaling Exponent Per Wave", 0.1);
			ConfigObject.addProperty("Iron Tier Waves Until Boss", 7);
			ConfigObject.addProperty("Iron Tier Loot Reward Multiplier", 1);
			ConfigObject.addProperty("Iron soul Base HP", 15);
			ConfigObject.addProperty("Iron soul HP Difficulty Scaling", 0.25);
			ConfigObject.addProperty("Iron soul Base Damage", 3);
			ConfigObject.addProperty("Iron soul Damage Difficulty Scaling", 0.35);
			ConfigObject.addProperty("Iron pumpkin reaper Base HP", 25);
			ConfigObject.addProperty("Iron pumpkin reaper HP Difficulty Scaling", 0.25);
			ConfigObject.addProperty("Iron pumpkin reaper Base Damage", 4);
			ConfigObject.addProperty("Iron pumpkin reaper Damage Difficulty Scaling", 0.25);
			ConfigObject.addProperty("Iron dark witch Base HP", 20);
			ConfigObject.addProperty("Iron dark witch HP Difficulty Scaling", 0.2);
			ConfigObject.addProperty("Iron dark witch Base Damage", 2);
			ConfigObject.addProperty("Iron dark witch Damage Difficulty Scaling", 0.175);
			ConfigObject.addProperty("Iron soul charger boss Base HP", 300);
			ConfigObject.addProperty("Iron soul charger boss HP Difficulty Scaling", 0.5);
			ConfigObject.addProperty("Iron soul charger boss Summon Hp Difficulty Scaling", 0.325);
			ConfigObject.addProperty("Iron soul charger boss Summon Damage Difficulty Scaling", 0.125);
			ConfigObject.addProperty("Iron soul charger boss Souls per summon", 2);
			ConfigObject.addProperty("Iron soul charger boss Souls per summon when half max souls", 1);
			ConfigObject.addProperty("Iron soul charger boss Max Souls", 20);
			ConfigObject.addProperty("Iron Pumpkin Reaper Boss Base HP", 225);
			ConfigObject.addProperty("Iron Pumpkin Reaper Boss HP Difficulty Scaling", 0.25);
			ConfigObject.addProperty("Iron Pumpkin Reaper Boss Base Damage", 5);
			ConfigObject.addProperty("Iron Pumpkin Reaper Boss Damage Difficulty Scaling", 0.375);
			// Pretty printing writes one property on each line.
			Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
			try {
				FileWriter fileWriter = new FileWriter(ConfigFile);
				fileWriter.write(mainGSONBuilderVariable.toJson(ConfigObject));
				fileWriter.close();
			} catch (IOException exception) {
				// A failed write is only printed before the recursive reread.
				exception.printStackTrace();
			}
			// Run again so the freshly written defaults are loaded
			execute();
		} else {
			try {
				BufferedReader bufferedReader = new BufferedReader(new FileReader(ConfigFile));
				StringBuilder jsonstringbuilder = new StringBuilder();
				String line;
				// Concatenating lines without newlines keeps the JSON valid, since the line breaks
				// sit only between tokens.
				while ((line = bufferedReader.readLine()) != null) {
					jsonstringbuilder.append(line);
				}
				bufferedReader.close();
				// Builds the JSON tree, and each assignment below then fetches one key by its
				// exact text.
				ConfigObject2 = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
				// A missing key gives null from get, and non-numeric text makes getAsDouble throw;
				// neither is caught by the IOException handler, so the earlier fields are updated
				// while the later ones keep their prior values.
				ThePumpkinChallengeModVariables.ConfigIronTierDifficultyScalingPerWave = ConfigObject2.get("Iron Tier Difficulty Scaling Per Wave").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigIronTierDifficultyScalingExponentPerWave = ConfigObject2.get("Iron Tier Difficulty Scaling Exponent Per Wave").getAsDouble();
				// A count of waves, held as a double, so the default 7 becomes 7.0.
				ThePumpkinChallengeModVariables.ConfigIronTierWavesUntilBoss = ConfigObject2.get("Iron Tier Waves Until Boss").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigIronTierLootRewardMultiplier = ConfigObject2.get("Iron Tier Loot Reward Multiplier").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigIronsoulBaseHP = ConfigObject2.get("Iron soul Base HP").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigIronsoulHPDifficultyScaling = ConfigObject2.get("Iron soul HP Difficulty Scaling").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigIronsoulBaseDamage = ConfigObject2.get("Iron soul Base Damage").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigIronsoulDamageDifficultyScaling = ConfigObject2.get("Iron soul Damage Difficulty Scaling").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigIronpumpkinreaperBaseHP = ConfigObject2.get("Iron pumpkin reaper Base HP").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigIronpumpkinreaperHPDifficultyScaling = ConfigObject2.get("Iron pumpkin reaper HP Difficulty Scaling").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigIronpumpkinreaperBaseDamage = ConfigObject2.get("Iron pumpkin reaper Base Damage").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigIronpumpkinreaperDamageDifficultyScaling = ConfigObject2.get("Iron pumpkin reaper Damage Difficulty Scaling").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigIrondarkwitchBaseHP = ConfigObject2.get("Iron dark witch Base HP").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigIrondarkwitchHPDifficultyScaling = ConfigObject2.get("Iron dark witch HP Difficulty Scaling").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigIrondarkwitchBaseDamage = ConfigObject2.get("Iron dark witch Base Damage").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigIrondarkwitchDamageDifficultyScaling = ConfigObject2.get("Iron dark witch Damage Difficulty Scaling").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigIronsoulchargerbossBaseHP = ConfigObject2.get("Iron soul charger boss Base HP").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigIronsoulchargerbossHPDifficultyScaling = ConfigObject2.get("Iron soul charger boss HP Difficulty Scaling").getAsDouble();
				ThePumpkinChallengeModVariables.IronsoulchargerbossSummonHpDifficultyScalingConfig = ConfigObject2.get("Iron soul charger boss Summon Hp Difficulty Scaling").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigIronsoulchargerbossSummonDamageDifficultyScaling = ConfigObject2.get("Iron soul charger boss Summon Damage Difficulty Scaling")
						.getAsDouble();
				ThePumpkinChallengeModVariables.ConfigIronsoulchargerbossSoulspersummon = ConfigObject2.get("Iron soul charger boss Souls per summon").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigIronsoulchargerbossSoulspersummonwhenhalfmaxsouls = ConfigObject2.get("Iron soul charger boss Souls per summon when half max souls")
						.getAsDouble();
				ThePumpkinChallengeModVariables.ConfigIronsoulchargerbossMaxSouls = ConfigObject2.get("Iron soul charger boss Max Souls").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigIronPumpkinReaperBossBaseHP = ConfigObject2.get("Iron Pumpkin Reaper Boss Base HP").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigIronPumpkinReaperBossHPDifficultyScaling = ConfigObject2.get("Iron Pumpkin Reaper Boss HP Difficulty Scaling").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigIronPumpkinReaperBossBaseDamage = ConfigObject2.get("Iron Pumpkin Reaper Boss Base Damage").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigIronPumpkinReaperBossDamageDifficultyScaling = ConfigObject2.get("Iron Pumpkin Reaper Boss Damage Difficulty Scaling").getAsDouble();
			} catch (IOException e) {
				// Handles only I/O failures while reading; after the trace is printed, the fields
				// keep whatever they held before.
				e.printStackTrace();
			}
		}
	}
}

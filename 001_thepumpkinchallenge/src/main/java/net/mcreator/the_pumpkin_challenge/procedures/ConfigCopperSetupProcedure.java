/*
 * Loads copper-tier wave, mob and boss tuning values from a JSON file under the game directory
 * into static fields of ThePumpkinChallengeModVariables, and creates that file with defaults when
 * it is absent. Forge calls init during common setup, which reaches the private execute through
 * the no-argument overload. On a first run the private method writes the defaults and then calls
 * itself, and that second pass takes the read branch, so the fields are only ever filled by
 * reading the file back. The key strings form a contract between the writer, the reader and any
 * file already on disk, so a key renamed on one side no longer matches.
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
 * Subscribed on the mod bus because FMLCommonSetupEvent is posted there, not on the game event
 * bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ConfigCopperSetupProcedure {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		execute();
	}

	/**
	 * The private overload never reads its event argument, so passing null is harmless, and
	 * calling this again later rereads the file into the same fields.
	 */
	public static void execute() {
		execute(null);
	}

	private static void execute(@Nullable Event event) {
		File ConfigFile = new File("");
		JsonObject ConfigObject = new JsonObject();
		JsonObject ConfigObject2 = new JsonObject();
		// The child begins with File.separator, but java.io.File joins and normalizes the parts,
		// giving <game dir>/config/The Pumpkin Challenge/The Pumpkin Challenge Copper Config.json.
		ConfigFile = new File(FMLPaths.GAMEDIR.get().toString() + "/config/The Pumpkin Challenge", File.separator + "The Pumpkin Challenge Copper Config.json");
		// Only a missing file gets defaults; an existing file is read as it is and never
		// rewritten, so a key added to the defaults below will not appear in older files.
		if (!ConfigFile.exists()) {
			try {
				// mkdirs builds the config folder chain when needed, and createNewFile leaves an
				// empty file that the writer below fills.
				ConfigFile.getParentFile().mkdirs();
				ConfigFile.createNewFile();
			} catch (IOException exception) {
				// A failure here is only printed; the method still goes on to the write step.
				exception.printStackTrace();
			}
			// Whole-number defaults such as 5 are written as JSON numbers and come back as 5.0,
			// because every value is read with getAsDouble.
			ConfigObject.addProperty("CopperTier Difficulty Scaling Per Wave", 0.1);
			ConfigObject.addProperty("Copper Tier Difficulty Scaling Exponent Per Wave", 0.1);
			ConfigObject.addProperty("Copper Tier Waves Until Boss", 5);
			ConfigObject.addProperty("Copper Tier Loot Reward Multiplier", 1);
			ConfigObject.addProperty("Copper soul Base HP", 12);
			ConfigObject.addProperty("Copper soul HP Difficulty Scaling", 0.25);
			ConfigObject.addProperty("Copper soul Base Damage", 2);
			ConfigObject.addProperty("Copper soul Damage Difficulty Scaling", 0.35);
			ConfigObject.addProperty("Copper pumpkin reaper Base HP", 20);
			ConfigObject.addProperty("Copper pumpkin reaper HP Difficulty Scaling", 0.25);
			ConfigObject.addProperty("Copper pumpkin reaper Base Damage", 3);
			ConfigObject.addProperty("Copper pumpkin reaper Damage Difficulty Scaling", 0.25);
			ConfigObject.addProperty("Copper dark witch Base HP", 15);
			ConfigObject.addProperty("Copper dark witch HP Difficulty Scaling", 0.175);
			ConfigObject.addProperty("Copper dark witch Base Damage", 1.5);
			ConfigObject.addProperty("Copper dark witch Damage Difficulty Scaling", 0.175);
			ConfigObject.addProperty("Copper Soul Charger Boss Base HP", 200);
			ConfigObject.addProperty("Copper Soul Charger Boss HP Difficulty Scaling", 0.5);
			ConfigObject.addProperty("Copper Soul Charger Boss Summon Hp Difficulty Scaling", 0.325);
			ConfigObject.addProperty("Copper Soul Charger Boss Summon Damage Difficulty Scaling", 0.125);
			ConfigObject.addProperty("Copper Soul Charger Boss Souls per summon", 2);
			ConfigObject.addProperty("Copper Soul Charger Boss Souls per summon when half max souls", 1);
			ConfigObject.addProperty("Copper Soul Charger Boss Max Souls", 20);
			ConfigObject.addProperty("Copper Pumpkin Reaper Boss Base HP", 150);
			ConfigObject.addProperty("Copper Pumpkin Reaper Boss HP Difficulty Scaling", 0.25);
			ConfigObject.addProperty("Copper Pumpkin Reaper Boss Base Damage", 4);
			ConfigObject.addProperty("Copper Pumpkin Reaper Boss Damage Difficulty Scaling", 0.375);
			// Pretty printing puts one key-value pair on each line of the file.
			Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
			try {
				FileWriter fileWriter = new FileWriter(ConfigFile);
				fileWriter.write(mainGSONBuilderVariable.toJson(ConfigObject));
				fileWriter.close();
			} catch (IOException exception) {
				// A write failure is only printed, and the recursive call still follows.
				exception.printStackTrace();
			}
			// Run again so the freshly written defaults are loaded
			execute();
		} else {
			try {
				BufferedReader bufferedReader = new BufferedReader(new FileReader(ConfigFile));
				StringBuilder jsonstringbuilder = new StringBuilder();
				String line;
				// Lines are joined without separators; this keeps the JSON valid because
				// pretty-printed line breaks fall only between tokens.
				while ((line = bufferedReader.readLine()) != null) {
					jsonstringbuilder.append(line);
				}
				bufferedReader.close();
				// Parses the whole text into a JSON tree; each line after it looks up one key by
				// its exact string.
				ConfigObject2 = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
				// Each key must be present with a numeric value: a missing key makes get return
				// null, and non-numeric text makes getAsDouble throw. Neither is an IOException,
				// so the catch below does not handle it, fields assigned earlier keep their new
				// values and later ones keep their old values.
				ThePumpkinChallengeModVariables.ConfigCopperTierDifficultyScalingPerWave = ConfigObject2.get("CopperTier Difficulty Scaling Per Wave").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigCopperTierDifficultyScalingExponentPerWave = ConfigObject2.get("Copper Tier Difficulty Scaling Exponent Per Wave").getAsDouble();
				// A wave count, but it is stored as a double, for example 5 as 5.0.
				ThePumpkinChallengeModVariables.ConfigCopperTierWavesUntilBoss = ConfigObject2.get("Copper Tier Waves Until Boss").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigCopperTierLootRewardMultiplier = ConfigObject2.get("Copper Tier Loot Reward Multiplier").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigCoppersoulBaseHP = ConfigObject2.get("Copper soul Base HP").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigCoppersoulHPDifficultyScaling = ConfigObject2.get("Copper soul HP Difficulty Scaling").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigCoppersoulBaseDamage = ConfigObject2.get("Copper soul Base Damage").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigCoppersoulDamageDifficultyScaling = ConfigObject2.get("Copper soul Damage Difficulty Scaling").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigCopperpumpkinreaperBaseHP = ConfigObject2.get("Copper pumpkin reaper Base HP").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigCopperpumpkinreaperHPDifficultyScaling = ConfigObject2.get("Copper pumpkin reaper HP Difficulty Scaling").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigCopperpumpkinreaperBaseDamage = ConfigObject2.get("Copper pumpkin reaper Base Damage").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigCopperpumpkinreaperDamageDifficultyScaling = ConfigObject2.get("Copper pumpkin reaper Damage Difficulty Scaling").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigCopperdarkwitchBaseHP = ConfigObject2.get("Copper dark witch Base HP").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigCopperdarkwitchHPDifficultyScaling = ConfigObject2.get("Copper dark witch HP Difficulty Scaling").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigCopperdarkwitchBasedamage = ConfigObject2.get("Copper dark witch Base Damage").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigCopperdarkwitchDamageDifficultyScaling = ConfigObject2.get("Copper dark witch Damage Difficulty Scaling").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigCopperSoulChargerBossBaseHP = ConfigObject2.get("Copper Soul Charger Boss Base HP").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigCopperSoulChargerBossHPDifficultyScaling = ConfigObject2.get("Copper Soul Charger Boss HP Difficulty Scaling").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigCopperSoulChargerBossSummonHpDifficultyScaling = ConfigObject2.get("Copper Soul Charger Boss Summon Hp Difficulty Scaling").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigCopperSoulChargerBossSummonDamageDifficultyScaling = ConfigObject2.get("Copper Soul Charger Boss Summon Damage Difficulty Scaling")
						.getAsDouble();
				ThePumpkinChallengeModVariables.ConfigCopperSoulChargerBossMaxSouls = ConfigObject2.get("Copper Soul Charger Boss Max Souls").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigCopperSoulChargerBossSoulspersummon = ConfigObject2.get("Copper Soul Charger Boss Souls per summon").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigCopperSoulChargerBossSoulspersummonwhenhalfmaxsouls = ConfigObject2.get("Copper Soul Charger Boss Souls per summon when half max souls")
						.getAsDouble();
				ThePumpkinChallengeModVariables.ConfigCopperPumpkinReaperBossBaseHP = ConfigObject2.get("Copper Pumpkin Reaper Boss Base HP").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigCopperPumpkinReaperBossHPDifficultyScaling = ConfigObject2.get("Copper Pumpkin Reaper Boss HP Difficulty Scaling").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigCopperPumpkinReaperBossBaseDamage = ConfigObject2.get("Copper Pumpkin Reaper Boss Base Damage").getAsDouble();
				ThePumpkinChallengeModVariables.ConfigCopperPumpkinReaperBossDamageDifficultyScaling = ConfigObject2.get("Copper Pumpkin Reaper Boss Damage Difficulty Scaling").getAsDouble();
			} catch (IOException e) {
				// Covers only read errors, such as the file being unreadable; the trace is printed
				// and every field keeps its previous value.
				e.printStackTrace();
			}
		}
	}
}

/*
 * Declares the mod's main Forge configuration: one shared builder collects named entries grouped
 * into sections, and the static block defines every entry with a default and then builds the
 * finished spec. Each entry is kept in a public static ConfigValue handle that other code reads
 * for spawn odds, a shop update switch, and per-mob health, damage and scaling numbers. Order of
 * definition matters: each push opens a section, the defines that follow land under that section's
 * path, and pop closes it. SPEC is built last so that it contains every entry, and values come
 * from the loaded config file or fall back to the defaults given here.
 */
package net.mcreator.the_pumpkin_challenge.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class PumpkinChallengeMainConfigConfiguration {
	/**
	 * This must stay declared above the static block, which uses it by simple name. Java would
	 * reject a forward reference to a static final field read before its declaration.
	 */
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	/**
	 * Assigned once, at the end of the static block, after every push has been matched by a pop.
	 * An entry defined after the build call would not be part of this spec.
	 */
	public static final ForgeConfigSpec SPEC;
	/**
	 * The handles are assigned inside the static block rather than here, because BUILDER must
	 * create each one in sequence within its section. Other code reads the configured value
	 * through each handle's get().
	 */
	public static final ForgeConfigSpec.ConfigValue<Double> LOSTSOULOVERWORLDSPAWNAODDS;
	public static final ForgeConfigSpec.ConfigValue<Double> LOSTSOULNETHERSPAWNAODDS;
	public static final ForgeConfigSpec.ConfigValue<Boolean> UPDATESHOPLIST;

	/**
	 * Each mob group follows the same four-entry pattern of base health, health scale, base damage
	 * and damage scale, all Double. How a scale is applied is decided only by the code that reads
	 * it.
	 */
	public static final ForgeConfigSpec.ConfigValue<Double> MASKLINGBASEHP;
	public static final ForgeConfigSpec.ConfigValue<Double> MASKLINGHPSCALE;
	public static final ForgeConfigSpec.ConfigValue<Double> MASKLINGBASEDAMAGE;
	public static final ForgeConfigSpec.ConfigValue<Double> MASKLINGDAMAGESCALE;

	public static final ForgeConfigSpec.ConfigValue<Double> PUMPKINRIDERBASEHP;
	public static final ForgeConfigSpec.ConfigValue<Double> PUMPKINRIDERHPSCALE;
	public static final ForgeConfigSpec.ConfigValue<Double> PUMPKINRIDERBASEDAMAGE;
	public static final ForgeConfigSpec.ConfigValue<Double> PUMPKINRIDERDAMAGESCALE;
	/**
	 * The healing switch and its amount are separate entries, so the amount keeps its value even
	 * while the switch is false.
	 */
	public static final ForgeConfigSpec.ConfigValue<Boolean> PUMPKINRIDERWARSCREAMHEALING;
	public static final ForgeConfigSpec.ConfigValue<Double> PUMPKINRIDERWARSCREAMHEALINGAMOUNT;

	public static final ForgeConfigSpec.ConfigValue<Double> PUMPKINKNIGHTBASEHP;
	public static final ForgeConfigSpec.ConfigValue<Double> PUMPKINKNIGHTHPSCALE;
	public static final ForgeConfigSpec.ConfigValue<Double> PUMPKINKNIGHTBASEDAMAGE;
	public static final ForgeConfigSpec.ConfigValue<Double> PUMPKINKNIGHTDAMAGESCALE;

	public static final ForgeConfigSpec.ConfigValue<Double> LOSTSOULBASEHP;
	public static final ForgeConfigSpec.ConfigValue<Double> LOSTSOULHPSCALE;
	public static final ForgeConfigSpec.ConfigValue<Double> LOSTSOULBASEDAMAGE;
	public static final ForgeConfigSpec.ConfigValue<Double> LOSTSOULDAMAGESCALE;

	public static final ForgeConfigSpec.ConfigValue<Double> PUMPKINREAPERBASEHP;
	public static final ForgeConfigSpec.ConfigValue<Double> PUMPKINREAPERHPSCALE;
	public static final ForgeConfigSpec.ConfigValue<Double> PUMPKINREAPERBASEDAMAGE;
	public static final ForgeConfigSpec.ConfigValue<Double> PUMPKINREAPERDAMAGESCALE;

	public static final ForgeConfigSpec.ConfigValue<Double> PUMPKINHARVESTERBASEHP;
	public static final ForgeConfigSpec.ConfigValue<Double> PUMPKINHARVESTERHPSCALE;
	public static final ForgeConfigSpec.ConfigValue<Double> PUMPKINHARVESTERBASEDAMAGE;
	public static final ForgeConfigSpec.ConfigValue<Double> PUMPKINHARVESTERDAMAGESCALE;

	public static final ForgeConfigSpec.ConfigValue<Double> DARKWITCHBASEHP;
	public static final ForgeConfigSpec.ConfigValue<Double> DARKWITCHHPSCALE;
	public static final ForgeConfigSpec.ConfigValue<Double> DARKWITCHBASEDAMAGE;
	public static final ForgeConfigSpec.ConfigValue<Double> DARKWITCHDAMAGESCALE;

	public static final ForgeConfigSpec.ConfigValue<Double> SOULCHARGERBASEHP;
	public static final ForgeConfigSpec.ConfigValue<Double> SOULCHARGERHPSCALE;
	public static final ForgeConfigSpec.ConfigValue<Double> SOULCHARGERBASEDAMAGE;
	public static final ForgeConfigSpec.ConfigValue<Double> SOULCHARGERDAMAGESCALE;
	/**
	 * These summon counts are declared as Double to match their decimal defaults, such as 20.0.
	 * Readers receive a double and must convert it themselves if they need a whole count.
	 */
	public static final ForgeConfigSpec.ConfigValue<Double> SOULCHARGERMAXSUMMONS;
	public static final ForgeConfigSpec.ConfigValue<Double> SOULCHARGERSUMMONS;
	public static final ForgeConfigSpec.ConfigValue<Double> SOULCHARGERSUMMONSAFTERHALFMAX;

	public static final ForgeConfigSpec.ConfigValue<Double> PUMPBATBASEHP;
	public static final ForgeConfigSpec.ConfigValue<Double> PUMPBATHPSCALE;
	public static final ForgeConfigSpec.ConfigValue<Double> PUMPBATBASEDAMAGE;
	public static final ForgeConfigSpec.ConfigValue<Double> PUMPBATDAMAGESCALE;

	public static final ForgeConfigSpec.ConfigValue<Double> SHREAKERBASEHP;
	public static final ForgeConfigSpec.ConfigValue<Double> SHREAKERHPSCALE;
	public static final ForgeConfigSpec.ConfigValue<Double> SHREAKERBASEDAMAGE;
	public static final ForgeConfigSpec.ConfigValue<Double> SHREAKERDAMAGESCALE;

	public static final ForgeConfigSpec.ConfigValue<Double> SCARECROWBASEHP;
	public static final ForgeConfigSpec.ConfigValue<Double> SCARECROWHPSCALE;
	public static final ForgeConfigSpec.ConfigValue<Double> SCARECROWBASEDAMAGE;
	public static final ForgeConfigSpec.ConfigValue<Double> SCARECROWDAMAGESCALE;

	public static final ForgeConfigSpec.ConfigValue<Double> EXECUTIONERBASEHP;
	public static final ForgeConfigSpec.ConfigValue<Double> EXECUTIONERHPSCALE;
	public static final ForgeConfigSpec.ConfigValue<Double> EXECUTIONERBASEDAMAGE;
	public static final ForgeConfigSpec.ConfigValue<Double> EXECUTIONERDAMAGESCALE;


	public static final ForgeConfigSpec.ConfigValue<Double> PUMPKINHUNTERBASEHP;
	public static final ForgeConfigSpec.ConfigValue<Double> PUMPKINHUNTERHPSCALE;
	public static final ForgeConfigSpec.ConfigValue<Double> PUMPKINHUNTERBASEDAMAGE;
	public static final ForgeConfigSpec.ConfigValue<Double> PUMPKINHUNTERDAMAGESCALE;




	static {


		// Section names become table headers in the config file, and the entry names inside them
		// become keys. Renaming either string makes Forge treat the entry as new and fall back to
		// its default, so a value a player had set is not carried over.
		BUILDER.push("Overall configs");
        // Each entry takes its type from its default. A default of 0.1 makes this a Double entry,
        // so a file value of another type fails validation and is replaced by the default.
        LOSTSOULOVERWORLDSPAWNAODDS = BUILDER.define("Lost Soul Overworld Spawna Odds", 0.1);
        LOSTSOULNETHERSPAWNAODDS = BUILDER.define("Lost Soul Nether Spawna Odds", 0.2);
		// comment(...) attaches its text only to the define chained directly after it. This entry
		// is a Boolean that defaults to true.
		UPDATESHOPLIST = BUILDER.comment("This config is defeault true, whenever its true it will always update the wild merchant shop, dissable if you want to edit the shop listings. This also allows auto updating the shop list.")
				.define("Wild Merchant Update shop", true);
		BUILDER.pop();



		BUILDER.push("Maskling Settings");
		MASKLINGBASEHP = BUILDER.define("Maskling Base Hp", 10.0D);
		MASKLINGHPSCALE = BUILDER.define("Maskling Hp Scale", 0.1D);
		MASKLINGBASEDAMAGE = BUILDER.define("Maskling Base Damage", 2.5D);
		MASKLINGDAMAGESCALE = BUILDER.define("Maskling Damage Scale", 0.25D);
		BUILDER.pop();

		BUILDER.push("Pumpkin Rider");
		PUMPKINRIDERBASEHP = BUILDER.define("Pumpkin Rider Base Hp", 225.0D);
		PUMPKINRIDERHPSCALE = BUILDER.define("Pumpkin Rider Hp Scale", 0.125D);
		PUMPKINRIDERBASEDAMAGE = BUILDER.define("Pumpkin Rider Base Damage", 7.5D);
		PUMPKINRIDERDAMAGESCALE = BUILDER.define("Pumpkin Rider Damage Scale", 0.25D);
		PUMPKINRIDERWARSCREAMHEALING = BUILDER.define("Pumpkin Rider War Scream Healing", true);
		// The 0.1 default lies inside the range the comment describes, but define is used without
		// a range check, so values outside 0 to 1 are still accepted.
		PUMPKINRIDERWARSCREAMHEALINGAMOUNT = BUILDER.comment("In percentage from 0 to 1").define("Pumpkin Rider War Scream Healing Amount",0.1);
		BUILDER.pop();

		BUILDER.push("Pumpkin Knight");
		PUMPKINKNIGHTBASEHP = BUILDER.define("Pumpkin Knight Base Hp", 25.0D);
		PUMPKINKNIGHTHPSCALE = BUILDER.define("Pumpkin Knight Hp Scale", 0.075D);
		PUMPKINKNIGHTBASEDAMAGE = BUILDER.define("Pumpkin Knight Base Damage", 5.0D);
		PUMPKINKNIGHTDAMAGESCALE = BUILDER.define("Pumpkin Knight Damage Scale", 0.2D);
		BUILDER.pop();

		BUILDER.push("Lost Soul");
		LOSTSOULBASEHP = BUILDER.define("Lost Soul Base Hp", 12.0D);
		LOSTSOULHPSCALE = BUILDER.define("Lost Soul Hp Scale", 0.05D);
		LOSTSOULBASEDAMAGE = BUILDER.define("Lost Soul Base Damage", 2.0D);
		LOSTSOULDAMAGESCALE = BUILDER.define("Lost Soul Damage Scale", 0.35D);
		BUILDER.pop();

		BUILDER.push("Pumpkin Reaper");
		PUMPKINREAPERBASEHP = BUILDER.define("Pumpkin Reaper Base Hp", 20.0D);
		PUMPKINREAPERHPSCALE = BUILDER.define("Pumpkin Reaper Hp Scale", 0.1D);
		PUMPKINREAPERBASEDAMAGE = BUILDER.define("Pumpkin Reaper Base Damage", 3.5D);
		PUMPKINREAPERDAMAGESCALE = BUILDER.define("Pumpkin Reaper Damage Scale", 0.375D);
		BUILDER.pop();

		BUILDER.push("Pumpkin Harvester");
		PUMPKINHARVESTERBASEHP = BUILDER.define("Pumpkin Harvester Base Hp", 150.0D);
		PUMPKINHARVESTERHPSCALE = BUILDER.define("Pumpkin Harvester Hp Scale", 0.125D);
		PUMPKINHARVESTERBASEDAMAGE = BUILDER.define("Pumpkin Harvester Base Damage", 6.0D);
		PUMPKINHARVESTERDAMAGESCALE = BUILDER.define("Pumpkin Harvester Damage Scale", 0.375D);
		BUILDER.pop();

		BUILDER.push("Dark Witch");
		DARKWITCHBASEHP = BUILDER.define("Dark Witch Base Hp", 15.0D);
		DARKWITCHHPSCALE = BUILDER.define("Dark Witch Hp Scale", 0.05D);
		DARKWITCHBASEDAMAGE = BUILDER.define("Dark Witch Base Damage", 1.5D);
		DARKWITCHDAMAGESCALE = BUILDER.define("Dark Witch Damage Scale", 0.075D);
		BUILDER.pop();

		BUILDER.push("Soul Charger");
		SOULCHARGERBASEHP = BUILDER.define("Soul Charger Base Hp", 100.0D);
		SOULCHARGERHPSCALE = BUILDER.define("Soul Charger Hp Scale", 0.25D);
		SOULCHARGERBASEDAMAGE = BUILDER.define("Soul Charger Base Damage", 8.0D);
		SOULCHARGERDAMAGESCALE = BUILDER.define("Soul Charger Damage Scale", 0.25D);
		// Nothing here links the max, per-use and after-half-max counts to one another. Each
		// accepts any double, including zero or negatives, and it is left to the readers to keep
		// them consistent.
		SOULCHARGERMAXSUMMONS = BUILDER.define("Soul Charger Max Summons", 20.0D);
		SOULCHARGERSUMMONS = BUILDER.define("Soul Charger Summons", 2.0D);
		SOULCHARGERSUMMONSAFTERHALFMAX = BUILDER.define("Soul Charger Summons After Half Max", 1.0D);
		BUILDER.pop();

		BUILDER.push("Pumpbat");
		PUMPBATBASEHP = BUILDER.define("Pumpbat Base Hp", 5.0D);
		PUMPBATHPSCALE = BUILDER.define("Pumpbat Hp Scale", 0.65D);
		PUMPBATBASEDAMAGE = BUILDER.define("Pumpbat Base Damage", 1.0D);
		PUMPBATDAMAGESCALE = BUILDER.define("Pumpbat Damage Scale", 0.35D);
		BUILDER.pop();

		BUILDER.push("The Shreaker");
		SHREAKERBASEHP = BUILDER.define("The Shreaker Base Hp", 165.0D);
		SHREAKERHPSCALE = BUILDER.define("The Shreaker Hp Scale", 0.25D);
		SHREAKERBASEDAMAGE = BUILDER.define("The Shreaker Base Damage", 5.0D);
		SHREAKERDAMAGESCALE = BUILDER.define("The Shreaker Damage Scale", 0.35D);
		BUILDER.pop();



		BUILDER.push("Scarecrow");
		SCARECROWBASEHP = BUILDER.define("Scarecrow Base Hp", 15.0D);
		SCARECROWHPSCALE = BUILDER.define("Scarecrow Hp Scale", 0.5D);
		// The Scarecrow's two damage handles are stored under the keys Scarecrow Base Healing and
		// Scarecrow Healing Scale. Edits to the config file must use those key names to reach
		// these fields.
		SCARECROWBASEDAMAGE =BUILDER.define("Scarecrow Base Healing", 1.0D);
		SCARECROWDAMAGESCALE =BUILDER.define("Scarecrow Healing Scale",1.0D);

		BUILDER.pop();

		BUILDER.push("Executioner");
		EXECUTIONERBASEHP = BUILDER.define("Executioner Base Hp", 50.0D);
		EXECUTIONERHPSCALE =BUILDER.define("Executioner Hp Scale",0.15D);
		EXECUTIONERBASEDAMAGE = BUILDER.define("Executioner Base Damage",10.0D);
		EXECUTIONERDAMAGESCALE = BUILDER.define("Executioner Damage Scale",0.15D);
		BUILDER.pop();

		BUILDER.push("Pumpkin Hunter");
		// Keys are matched exactly, including spacing and any trailing space. The strings in this
		// section must stay character for character as written, or values already saved under them
		// will no longer load into these handles.
		PUMPKINHUNTERBASEHP = BUILDER.define("Pumpkin Hunte rBase Hp ",200.0D);
		PUMPKINHUNTERHPSCALE =BUILDER.define("Pumpkin Hunter Hp Scale ",0.125D);
		PUMPKINHUNTERBASEDAMAGE = BUILDER.define("Pumpkin Hunter Base Damage" ,3.0D);
		PUMPKINHUNTERDAMAGESCALE = BUILDER.define("Pumpkin Hunter Damage Scale" ,0.25D);
		BUILDER.pop();



		// build() turns the collected definitions into SPEC. The static block runs once when the
		// class loads, so SPEC and every handle are set before outside code can touch this class's
		// fields.
		SPEC = BUILDER.build();
	}
}

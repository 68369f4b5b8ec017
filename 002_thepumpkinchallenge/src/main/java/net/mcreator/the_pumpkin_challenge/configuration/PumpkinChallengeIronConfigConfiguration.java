package net.mcreator.the_pumpkin_challenge.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Holds the settings of the iron tier's challenge: the challenger's starting difficulty and how it
 * grows per cleared wave, how often a boss wave comes, and how large each wave's quota is. Every
 * value is a plain define with no range check.
 */
public class PumpkinChallengeIronConfigConfiguration {
	/**
	 * All sections share this one builder: each push must be closed by its matching pop, and every
	 * define has to run before build below or it is left out of SPEC.
	 */
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Double> TIERBASEDIFFICULTY;
	public static final ForgeConfigSpec.ConfigValue<Double> TIERBASEDIFFICULTYGAIN;
	public static final ForgeConfigSpec.ConfigValue<Double> TIERBASEDIFFICULTYSCALE;
	public static final ForgeConfigSpec.ConfigValue<Double> TIERWAVEUNTILBOSS;

	public static final ForgeConfigSpec.ConfigValue<Boolean> TIERHPQUOTA;
	public static final ForgeConfigSpec.ConfigValue<Double> TIERBASEHPQUOTA;
	public static final ForgeConfigSpec.ConfigValue<Double> TIERHPQUOTAINCREASE;
	public static final ForgeConfigSpec.ConfigValue<Double> TIERHPQUOTASCALE;
	public static final ForgeConfigSpec.ConfigValue<Double> TIERBASEWAVEQUOTA;
	public static final ForgeConfigSpec.ConfigValue<Double> TIERWAVEQUOTAINCREASE;

	static {
		// Section and key names are what the config file stores. Renaming one means a value
		// already saved under the old name is no longer read, so the default is used instead.
		BUILDER.push("Iron Tier Difficulty");
		// The challenger's "Loot" (shown as Difficulty) starts here and, after each cleared wave,
		// grows by the gain plus the scale times its current value.
		TIERBASEDIFFICULTY = BUILDER.comment("Difficulty of the first wave").define("Iron Tier Base Difficulty", 1.0D);
		TIERBASEDIFFICULTYGAIN = BUILDER.comment("Difficulty added after each cleared wave").define("Iron Tier Difficulty Gain", 0.125D);
		TIERBASEDIFFICULTYSCALE = BUILDER.comment("Share of the current difficulty added after each cleared wave").define("Iron Tier Difficulty Scale", 0.1D);
		// A wave whose number divides evenly by this value is a boss wave.
		TIERWAVEUNTILBOSS = BUILDER.comment("Every this many waves a boss wave comes").define("Iron Tier Waves Until Boss", 7.0D);
		BUILDER.pop();

		BUILDER.push("Iron Tier Wave Quota");
		// With the HP quota a wave ends after its mobs have lost enough health; without it, after
		// enough kills.
		TIERHPQUOTA = BUILDER.comment("true: waves need damage dealt, false: waves need kills").define("Iron Tier HP Quota", false);
		// These defines carry no comment, so the written file shows only their keys and defaults.
		TIERBASEHPQUOTA = BUILDER.define("Iron Tier Base HP Quota", 40.0D);
		TIERHPQUOTAINCREASE = BUILDER.define("Iron Tier HP Quota Increase", 5.0D);
		TIERHPQUOTASCALE = BUILDER.define("Iron Tier HP Quota Scale", 2.0D);
		TIERBASEWAVEQUOTA = BUILDER.define("Iron Tier Base Wave Quota", 5.0D);
		TIERWAVEQUOTAINCREASE = BUILDER.define("Iron Tier Wave Quota Increase", 1.0D);
		BUILDER.pop();

		// Values can be read with get() only after Forge has registered SPEC and loaded the file.
		SPEC = BUILDER.build();
	}
}

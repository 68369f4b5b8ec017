package net.mcreator.the_pumpkin_challenge.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Holds the settings of the gold tier's challenge: the challenger's starting difficulty and how it
 * grows per cleared wave, how often a boss wave comes, and how large each wave's quota is. Every
 * value is a plain define with no range check.
 */
public class PumpkinChallengeGoldConfigConfiguration {
	/**
	 * The builder is used only while the static block runs; SPEC is the finished result.
	 */
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	/**
	 * These values cannot be read until Forge has loaded SPEC; calling get() before that throws.
	 */
	public static final ForgeConfigSpec.ConfigValue<Double> TIERBASEDIFFICULTY;
	public static final ForgeConfigSpec.ConfigValue<Double> TIERBASEDIFFICULTYGAIN;
	public static final ForgeConfigSpec.ConfigValue<Double> TIERBASEDIFFICULTYSCALE;
	/**
	 * This is a Double, although it counts waves. With the default 7.0, waves 7, 14 and 21 are
	 * boss waves.
	 */
	public static final ForgeConfigSpec.ConfigValue<Double> TIERWAVEUNTILBOSS;

	public static final ForgeConfigSpec.ConfigValue<Boolean> TIERHPQUOTA;
	public static final ForgeConfigSpec.ConfigValue<Double> TIERBASEHPQUOTA;
	public static final ForgeConfigSpec.ConfigValue<Double> TIERHPQUOTAINCREASE;
	public static final ForgeConfigSpec.ConfigValue<Double> TIERHPQUOTASCALE;
	public static final ForgeConfigSpec.ConfigValue<Double> TIERBASEWAVEQUOTA;
	public static final ForgeConfigSpec.ConfigValue<Double> TIERWAVEQUOTAINCREASE;

	static {
		BUILDER.push("Gold Tier Difficulty");
		// The challenger's "Loot" (shown as Difficulty) starts here and, after each cleared wave,
		// grows by the gain plus the scale times its current value.
		TIERBASEDIFFICULTY = BUILDER.comment("Difficulty of the first wave").define("Gold Tier Base Difficulty", 1.0D);
		// By the rule above, the defaults take the difficulty from 1.0 to 1.25 after wave one,
		// then to 1.525.
		TIERBASEDIFFICULTYGAIN = BUILDER.comment("Difficulty added after each cleared wave").define("Gold Tier Difficulty Gain", 0.15D);
		TIERBASEDIFFICULTYSCALE = BUILDER.comment("Share of the current difficulty added after each cleared wave").define("Gold Tier Difficulty Scale", 0.1D);
		// A wave whose number divides evenly by this value is a boss wave.
		TIERWAVEUNTILBOSS = BUILDER.comment("Every this many waves a boss wave comes").define("Gold Tier Waves Until Boss", 7.0D);
		BUILDER.pop();

		BUILDER.push("Gold Tier Wave Quota");
		// With the HP quota a wave ends after its mobs have lost enough health; without it, after
		// enough kills.
		TIERHPQUOTA = BUILDER.comment("true: waves need damage dealt, false: waves need kills").define("Gold Tier HP Quota", false);
		// comment() applies to the next define only, so these quota keys are written to the file
		// without comments.
		TIERBASEHPQUOTA = BUILDER.define("Gold Tier Base HP Quota", 40.0D);
		TIERHPQUOTAINCREASE = BUILDER.define("Gold Tier HP Quota Increase", 5.0D);
		TIERHPQUOTASCALE = BUILDER.define("Gold Tier HP Quota Scale", 2.0D);
		TIERBASEWAVEQUOTA = BUILDER.define("Gold Tier Base Wave Quota", 5.0D);
		TIERWAVEQUOTAINCREASE = BUILDER.define("Gold Tier Wave Quota Increase", 1.0D);
		BUILDER.pop();

		// This must stay last, because anything defined after build() is absent from SPEC.
		SPEC = BUILDER.build();
	}
}

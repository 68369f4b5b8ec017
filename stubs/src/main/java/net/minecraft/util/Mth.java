// Stand-in of Minecraft's Mth: small math helpers (random ranges, floor, clamp, trigonometry).
package net.minecraft.util;

public class Mth {
	/** nextInt: a number in [min, max], or min when max < min. */
	public static int m_216271_(RandomSource random, int min, int max) {
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}

	public static int nextInt(RandomSource random, int min, int max) {
		return m_216271_(random, min, max);
	}

	/** nextDouble: a number in [min, max), or min when max <= min. */
	public static double m_216263_(RandomSource random, double min, double max) {
		return min >= max ? min : random.nextDouble() * (max - min) + min;
	}

	public static double nextDouble(RandomSource random, double min, double max) {
		return m_216263_(random, min, max);
	}

	/** floor */
	public static int m_14107_(double v) {
		return (int) Math.floor(v);
	}

	public static int ceil(double v) {
		return (int) Math.ceil(v);
	}
}

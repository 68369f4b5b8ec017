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

	public static float nextFloat(RandomSource random, float min, float max) {
		return min >= max ? min : random.nextFloat() * (max - min) + min;
	}

	/** floor */
	public static int m_14107_(double v) {
		return (int) Math.floor(v);
	}

	public static int floor(double v) {
		return m_14107_(v);
	}

	public static int ceil(double v) {
		return (int) Math.ceil(v);
	}

	public static int clamp(int v, int min, int max) {
		return v < min ? min : Math.min(v, max);
	}

	public static float clamp(float v, float min, float max) {
		return v < min ? min : Math.min(v, max);
	}

	public static double clamp(double v, double min, double max) {
		return v < min ? min : Math.min(v, max);
	}

	public static float sin(float v) {
		return (float) Math.sin(v);
	}

	public static float cos(float v) {
		return (float) Math.cos(v);
	}

	public static float sqrt(float v) {
		return (float) Math.sqrt(v);
	}

	public static float abs(float v) {
		return Math.abs(v);
	}

	public static float lerp(float t, float a, float b) {
		return a + t * (b - a);
	}

	public static double lerp(double t, double a, double b) {
		return a + t * (b - a);
	}

	/** An angle brought into [-180, 180). */
	public static float wrapDegrees(float deg) {
		float f = deg % 360.0F;
		if (f >= 180.0F)
			f -= 360.0F;
		if (f < -180.0F)
			f += 360.0F;
		return f;
	}

	public static double wrapDegrees(double deg) {
		double d = deg % 360.0;
		if (d >= 180.0)
			d -= 360.0;
		if (d < -180.0)
			d += 360.0;
		return d;
	}
}

// Stand-in of Minecraft's RandomSource: a source of random numbers (backed by java.util.Random).
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	static RandomSource m_216327_() {
		return create();
	}

	static RandomSource create() {
		return new Simple(new Random());
	}

	int nextInt(int bound);

	float nextFloat();

	double nextDouble();

	double nextGaussian();

	default int m_188503_(int bound) {
		return nextInt(bound);
	}

	default float m_188501_() {
		return nextFloat();
	}

	default double m_188500_() {
		return nextDouble();
	}

	default double m_188583_() {
		return nextGaussian();
	}

	/**
	 * Backed by java.util.Random rather than the game's own generators, and it offers no seeding
	 * or forking.
	 */
	class Simple implements RandomSource {
		private final Random random;

		public Simple(Random random) {
			this.random = random;
		}

		public int nextInt(int bound) {
			return random.nextInt(bound);
		}

		public float nextFloat() {
			return random.nextFloat();
		}

		public double nextDouble() {
			return random.nextDouble();
		}

		public double nextGaussian() {
			return random.nextGaussian();
		}
	}
}

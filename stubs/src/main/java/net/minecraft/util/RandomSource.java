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

	static RandomSource create(long seed) {
		return new Simple(new Random(seed));
	}

	int nextInt();

	int nextInt(int bound);

	float nextFloat();

	double nextDouble();

	boolean nextBoolean();

	double nextGaussian();

	long nextLong();

	/** A number in [origin, bound). */
	default int nextInt(int origin, int bound) {
		if (origin >= bound)
			throw new IllegalArgumentException("bound - origin is non positive");
		return origin + nextInt(bound - origin);
	}

	default int m_188502_() {
		return nextInt();
	}

	default int m_188503_(int bound) {
		return nextInt(bound);
	}

	default float m_188501_() {
		return nextFloat();
	}

	default double m_188500_() {
		return nextDouble();
	}

	default boolean m_188499_() {
		return nextBoolean();
	}

	default double m_188583_() {
		return nextGaussian();
	}

	class Simple implements RandomSource {
		private final Random random;

		public Simple(Random random) {
			this.random = random;
		}

		public int nextInt() {
			return random.nextInt();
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

		public boolean nextBoolean() {
			return random.nextBoolean();
		}

		public double nextGaussian() {
			return random.nextGaussian();
		}

		public long nextLong() {
			return random.nextLong();
		}
	}
}

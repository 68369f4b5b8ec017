// Stand-in of Minecraft's DustParticleOptions: a coloured dust particle (RGB 0..1 and a scale).
package net.minecraft.core.particles;

import org.joml.Vector3f;

public class DustParticleOptions implements ParticleOptions {
	/**
	 * Colour and scale are dropped here, unlike Minecraft.
	 */
	public DustParticleOptions(Vector3f color, float scale) {
	}

	@Override
	public ParticleType<?> m_6012_() {
		return ParticleTypes.DUST;
	}
}

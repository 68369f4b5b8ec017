// Stand-in of Minecraft's DustParticleOptions: a coloured dust particle (RGB 0..1 and a scale).
package net.minecraft.core.particles;

import org.joml.Vector3f;

public class DustParticleOptions implements ParticleOptions {
	private final Vector3f color;
	private final float scale;

	public DustParticleOptions(Vector3f color, float scale) {
		this.color = color;
		this.scale = Math.max(0.01F, Math.min(4.0F, scale));
	}

	@Override
	public ParticleType<?> m_6012_() {
		return ParticleTypes.DUST;
	}
}

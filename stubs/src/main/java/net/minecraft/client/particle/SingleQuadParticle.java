// Stand-in of Minecraft's SingleQuadParticle: a particle drawn as one camera-facing quad of some size.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class SingleQuadParticle extends Particle {
	// quadSize
	protected float f_107663_ = 0.1F * (this.f_107223_.m_188501_() * 0.5F + 0.5F) * 2.0F;

	protected SingleQuadParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	/** getQuadSize */
	public float getQuadSize(float partialTick) {
		return this.f_107663_;
	}

	@Override
	public String describe() {
		return super.describe() + String.format(" size %.3f", getQuadSize(0));
	}
}

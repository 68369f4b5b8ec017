// Stand-in of Minecraft's Particle: a client-side particle with position, motion, age and lifetime, ticked until removed.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
	// xo, yo, zo
	// x, y, z
	protected double f_107212_, f_107213_, f_107214_;
	// xd, yd, zd
	protected double f_107215_, f_107216_, f_107217_;
	// hasPhysics
	protected boolean f_107219_ = true;
	// removed
	protected boolean f_107220_;
	// random
	protected final RandomSource f_107223_ = RandomSource.create();
	// age
	protected int f_107224_;
	// lifetime
	protected int f_107225_;
	// gravity
	protected float f_107226_;
	// friction
	protected float f_172258_ = 0.98F;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.m_107250_(0.2F, 0.2F);
		this.f_107212_ = x;
		this.f_107213_ = y;
		this.f_107214_ = z;
		this.f_107225_ = (int) (4.0F / (f_107223_.m_188501_() * 0.9F + 0.1F));
	}

	/** tick (the hook particles override, by its plain name) */
	public void tick() {
		if (this.f_107224_++ >= this.f_107225_) {
			this.m_107274_();
			return;
		}
		this.f_107216_ -= 0.04 * this.f_107226_;
		this.m_6257_(this.f_107215_, this.f_107216_, this.f_107217_);
		this.f_107215_ *= this.f_172258_;
		this.f_107216_ *= this.f_172258_;
		this.f_107217_ *= this.f_172258_;
	}

	// move (no block collision in the stand-in)
	public void m_6257_(double dx, double dy, double dz) {
		this.f_107212_ += dx;
		this.f_107213_ += dy;
		this.f_107214_ += dz;
	}

	// remove
	public void m_107274_() {
		this.f_107220_ = true;
	}

	// isAlive
	public boolean m_107276_() {
		return !this.f_107220_;
	}

	// setSize
	protected void m_107250_(float width, float height) {
	}

	/** getLightColor */
	protected int getLightColor(float partialTick) {
		// Always 0 here; the game reads the light at the particle's block.
		return 0;
	}

	/** getRenderType */
	public abstract ParticleRenderType getRenderType();

	/** Stand-in: one line describing the particle as it would be drawn now. */
	public String describe() {
		return String.format("%s age %d/%d at (%.2f, %.2f, %.2f) %s light %d", getClass().getSimpleName(), f_107224_, f_107225_, f_107212_, f_107213_, f_107214_, getRenderType(), getLightColor(0));
	}
}

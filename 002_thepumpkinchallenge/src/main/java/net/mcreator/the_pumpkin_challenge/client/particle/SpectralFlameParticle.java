package net.mcreator.the_pumpkin_challenge.client.particle;

import net.mcreator.the_pumpkin_challenge.procedures.FlameParticleVisualScaleProcedure;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A spectral flame: it drifts with the speed it is spawned with, glows, and shrinks as it ages (FlameParticleVisualScaleProcedure, which reaches 0 at age 135, its lifetime).
 */
@OnlyIn(Dist.CLIENT)
public class SpectralFlameParticle extends TextureSheetParticle {
	public static SpectralFlameParticleProvider provider(SpriteSet spriteSet) {
		return new SpectralFlameParticleProvider(spriteSet);
	}

	/**
	 * One provider per particle type shares the sprite set among all its particles.
	 */
	public static class SpectralFlameParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public SpectralFlameParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new SpectralFlameParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	private final SpriteSet spriteSet;

	protected SpectralFlameParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		// 135 must equal the age at which FlameParticleVisualScaleProcedure reaches 0. Otherwise
		// the flame vanishes before its life ends, or lingers at zero size.
		this.f_107225_ = 135;
		// With no gravity the flame keeps only the speed it was spawned with.
		this.f_107226_ = 0f;
		this.f_107219_ = false;
		this.f_107215_ = vx;
		this.f_107216_ = vy;
		this.f_107217_ = vz;
		this.m_108339_(spriteSet);
	}

	/**
	 * 15728880 is 0xF000F0: light level 15 shifted to 240 in both the block and the sky halves.
	 */
	@Override
	public int getLightColor(float partialTick) {
		// Flames glow at full brightness.
		return 15728880;
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.f_107431_;
	}

	/**
	 * At age 0 the quad has the base size, and by age 135 it has none.
	 */
	@Override
	public float getQuadSize(float scale) {
		// Shrinks with age, from full size at birth to nothing at the end of its life.
		return super.getQuadSize(scale) * (float) FlameParticleVisualScaleProcedure.execute(this.f_107224_);
	}

	@Override
	public void tick() {
		super.tick();
		if (!this.f_107220_) {
			// Steps through the sprite set as it ages.
			this.m_108339_(this.spriteSet);
		}
	}
}

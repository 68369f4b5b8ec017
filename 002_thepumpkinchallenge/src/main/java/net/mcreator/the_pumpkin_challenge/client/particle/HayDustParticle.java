/*
 * A provider is made per sprite set and builds one particle per spawn request, passing the spawn
 * position and speed straight in. Each tick the particle then picks its sprite frame from its age,
 * until the base tick removes it at the end of its lifetime.
 */
package net.mcreator.the_pumpkin_challenge.client.particle;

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
 * Hay dust from the scarecrow: short-lived specks that fall slowly.
 */
@OnlyIn(Dist.CLIENT)
public class HayDustParticle extends TextureSheetParticle {
	public static HayDustParticleProvider provider(SpriteSet spriteSet) {
		return new HayDustParticleProvider(spriteSet);
	}

	public static class HayDustParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public HayDustParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			// The particle type argument is not used, so every request gets the same kind of
			// particle.
			return new HayDustParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	private final SpriteSet spriteSet;

	protected HayDustParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		// Lifetime of 40 ticks. The sprite frame is chosen from the age measured against this
		// value.
		this.f_107225_ = 40;
		this.f_107226_ = 0.05f;
		// With physics off, the specks pass through blocks instead of landing on them.
		this.f_107219_ = false;
		// The spawn speed is used as given, with no random spread added.
		this.f_107215_ = vx;
		this.f_107216_ = vy;
		this.f_107217_ = vz;
		this.m_108339_(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void tick() {
		super.tick();
		// super.tick can remove the particle once its age reaches the lifetime, so the frame is
		// only updated while the particle is still alive.
		if (!this.f_107220_) {
			// Steps through the sprite set as it ages.
			this.m_108339_(this.spriteSet);
		}
	}
}

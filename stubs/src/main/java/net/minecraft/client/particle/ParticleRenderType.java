// Stand-in of Minecraft's ParticleRenderType: how a particle's quads are drawn (opaque, translucent, lit sheet).
package net.minecraft.client.particle;

public class ParticleRenderType {
	// PARTICLE_SHEET_TRANSLUCENT
	public static final ParticleRenderType f_107431_ = new ParticleRenderType("PARTICLE_SHEET_TRANSLUCENT");

	private final String name;

	private ParticleRenderType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}

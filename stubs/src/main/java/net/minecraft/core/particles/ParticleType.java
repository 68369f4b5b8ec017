// Stand-in of Minecraft's ParticleType: a kind of particle (registered by id).
package net.minecraft.core.particles;

import net.minecraftforge.registries.ForgeRegistries;

public class ParticleType<T extends ParticleOptions> {
	/**
	 * overrideLimiter is ignored here; Minecraft keeps it.
	 */
	public ParticleType(boolean overrideLimiter) {
	}

	@Override
	public String toString() {
		Object id = ForgeRegistries.PARTICLE_TYPES.getKey(this);
		return id == null ? super.toString() : id.toString();
	}
}

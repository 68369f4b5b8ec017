// Stand-in of Minecraft's ParticleTypes: the vanilla particles the mod names, registered under their real ids.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
	public static final SimpleParticleType f_123792_ = simple("angry_villager");
	public static final SimpleParticleType f_123797_ = simple("crit");
	public static final SimpleParticleType f_123799_ = simple("dragon_breath");
	public static final ParticleType<DustParticleOptions> DUST = register("dust", new ParticleType<>(false));
	public static final SimpleParticleType f_123808_ = simple("enchanted_hit");
	public static final SimpleParticleType f_123810_ = simple("end_rod");
	public static final SimpleParticleType END_ROD = f_123810_;
	public static final SimpleParticleType f_123745_ = simple("soul_fire_flame");
	public static final SimpleParticleType f_123747_ = simple("flash");
	public static final SimpleParticleType f_123755_ = simple("large_smoke");
	public static final SimpleParticleType f_123813_ = simple("explosion");

	private static SimpleParticleType simple(String name) {
		return register(name, new SimpleParticleType(false));
	}

	/**
	 * Entries go into the Forge particle-type registry when this class loads; vanilla registers
	 * them in its built-in particle registry instead.
	 */
	private static <T extends ParticleType<?>> T register(String name, T type) {
		ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation("minecraft", name), type);
		return type;
	}

	/** Stand-in: loads this class, so the vanilla entries are in the registry. */
	public static void bootstrap() {
	}
}

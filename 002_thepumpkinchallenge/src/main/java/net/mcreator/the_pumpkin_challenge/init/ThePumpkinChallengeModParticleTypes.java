/*
 * Declares three particle types in the mod's namespace through a deferred register; the holders
 * resolve only after the register is attached to the mod event bus.
 */
package net.mcreator.the_pumpkin_challenge.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ThePumpkinChallengeModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "the_pumpkin_challenge");
	/**
	 * Passing true lets the flames show at any distance and on minimal particle settings.
	 */
	public static final RegistryObject<SimpleParticleType> SPECTRAL_FLAME = REGISTRY.register("spectral_flame", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SHADOW_FLAME = REGISTRY.register("shadow_flame", () -> new SimpleParticleType(true));
	/**
	 * Passing false, unlike the flames, leaves hay dust under the normal distance and
	 * particle-setting limits.
	 */
	public static final RegistryObject<SimpleParticleType> HAY_DUST = REGISTRY.register("hay_dust", () -> new SimpleParticleType(false));
}

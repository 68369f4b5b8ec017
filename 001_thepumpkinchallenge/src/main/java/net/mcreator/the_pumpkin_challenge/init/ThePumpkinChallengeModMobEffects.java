/*
 * Registers the mod's single mob effect, a CreationOutburstMobEffect, under the id
 * creation_outburst through its own MOB_EFFECTS deferred register.
 */
package net.mcreator.the_pumpkin_challenge.init;

import net.mcreator.the_pumpkin_challenge.potion.CreationOutburstMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ThePumpkinChallengeModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "the_pumpkin_challenge");
	/**
	 * Calling get() on this field only works after the mob effect registry event has run; before
	 * that, the RegistryObject holds no value.
	 */
	public static final RegistryObject<MobEffect> CREATION_OUTBURST = REGISTRY.register("creation_outburst", () -> new CreationOutburstMobEffect());
}

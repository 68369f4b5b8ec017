/*
 * Registers six sound events through a SOUND_EVENTS deferred register. Each one is built by a
 * static SoundEvent call from a ResourceLocation whose namespace and path repeat its own registry
 * id.
 */
package net.mcreator.the_pumpkin_challenge.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ThePumpkinChallengeModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "the_pumpkin_challenge");
	/**
	 * The ResourceLocation names the sound event itself, and every entry keeps it equal to the
	 * registry id. Changing one id string therefore means changing both copies within that entry.
	 */
	public static final RegistryObject<SoundEvent> BATTLE_THEME = REGISTRY.register("battle_theme", () -> SoundEvent.m_262824_(new ResourceLocation("the_pumpkin_challenge", "battle_theme")));
	public static final RegistryObject<SoundEvent> BATTLE_THEME_START = REGISTRY.register("battle_theme_start",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_pumpkin_challenge", "battle_theme_start")));
	public static final RegistryObject<SoundEvent> BOSS_THEME = REGISTRY.register("boss_theme", () -> SoundEvent.m_262824_(new ResourceLocation("the_pumpkin_challenge", "boss_theme")));
	public static final RegistryObject<SoundEvent> BOSS_THEME_START = REGISTRY.register("boss_theme_start", () -> SoundEvent.m_262824_(new ResourceLocation("the_pumpkin_challenge", "boss_theme_start")));
	public static final RegistryObject<SoundEvent> BATTLE_OST = REGISTRY.register("battle_ost", () -> SoundEvent.m_262824_(new ResourceLocation("the_pumpkin_challenge", "battle_ost")));
	public static final RegistryObject<SoundEvent> BOSS_OST = REGISTRY.register("boss_ost", () -> SoundEvent.m_262824_(new ResourceLocation("the_pumpkin_challenge", "boss_ost")));
}

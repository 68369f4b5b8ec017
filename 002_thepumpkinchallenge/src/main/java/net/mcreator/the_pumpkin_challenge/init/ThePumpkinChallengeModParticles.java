/*
 * On the client, binds each of the three registered particle types to a provider factory that
 * receives its sprite set, so spawned particles can be drawn. The types must already be registered
 * when this event fires, since get is called on them.
 */
package net.mcreator.the_pumpkin_challenge.init;

import net.mcreator.the_pumpkin_challenge.client.particle.HayDustParticle;
import net.mcreator.the_pumpkin_challenge.client.particle.ShadowFlameParticle;
import net.mcreator.the_pumpkin_challenge.client.particle.SpectralFlameParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this class from loading on a dedicated server, which has no rendering classes.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ThePumpkinChallengeModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(ThePumpkinChallengeModParticleTypes.SPECTRAL_FLAME.get(), SpectralFlameParticle::provider);
		event.registerSpriteSet(ThePumpkinChallengeModParticleTypes.SHADOW_FLAME.get(), ShadowFlameParticle::provider);
		event.registerSpriteSet(ThePumpkinChallengeModParticleTypes.HAY_DUST.get(), HayDustParticle::provider);
	}
}

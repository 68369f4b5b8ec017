// Stand-in of Forge's RegisterParticleProvidersEvent: the client's mod-bus event where particle types get their providers.
package net.minecraftforge.client.event;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.eventbus.api.Event;

public class RegisterParticleProvidersEvent extends Event {
	/** A provider built from the sprite set of the type's particle JSON. */
	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
		Minecraft.m_91087_().f_91061_.register(type, registration);
	}
}

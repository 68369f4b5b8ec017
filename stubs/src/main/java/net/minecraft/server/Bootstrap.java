// Stand-in of Minecraft's Bootstrap: puts the vanilla entries (blocks, items, effects, sounds, particles) into the registries, once.
package net.minecraft.server;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
	private static boolean done;

	/** bootStrap */
	public static synchronized void m_135870_() {
		if (done)
			return;
		// Unlike Minecraft's bootstrap, this neither freezes nor validates the registries.
		done = true;
		Blocks.bootstrap();
		SoundEvents.bootstrap();
		ParticleTypes.bootstrap();
		// the other owners' vanilla entries register when their classes load
		for (String c : new String[] { "net.minecraft.world.item.Items", "net.minecraft.world.effect.MobEffects", "net.minecraft.world.damagesource.DamageTypes",
				"net.minecraft.world.entity.EntityType" }) {
			try {
				Class.forName(c, true, Bootstrap.class.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException("Missing vanilla class " + c, e);
			}
		}
	}
}

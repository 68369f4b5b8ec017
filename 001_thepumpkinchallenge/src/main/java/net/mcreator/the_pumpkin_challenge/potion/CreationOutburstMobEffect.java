/*
 * Harmful status effect with no tick logic of its own; it reports a fixed translation key and
 * answers true to m_6584_ for every duration and amplifier.
 */
package net.mcreator.the_pumpkin_challenge.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CreationOutburstMobEffect extends MobEffect {
	public CreationOutburstMobEffect() {
		super(MobEffectCategory.HARMFUL, -6724096);
	}

	@Override
	public String m_19481_() {
		return "effect.the_pumpkin_challenge.creation_outburst";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}

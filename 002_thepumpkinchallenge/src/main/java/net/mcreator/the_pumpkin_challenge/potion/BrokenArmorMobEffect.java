package net.mcreator.the_pumpkin_challenge.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Applied by the executioner and its axe. Each level takes a quarter of the armor and armor
 * toughness away while it lasts (level 2, amplifier 1, halves them).
 */
public class BrokenArmorMobEffect extends MobEffect {
	public BrokenArmorMobEffect() {
		super(MobEffectCategory.HARMFUL, -10066330);
		// Each modifier has its own UUID, which identifies it when the effect ends. Worked
		// example: at level 1, armor 20 becomes 20 × (1 − 0.25) = 15.
		this.m_19472_(Attributes.f_22284_, "6c3f7a52-2d8e-4b8f-9a51-0b6e2f3c1a01", -0.25, AttributeModifier.Operation.MULTIPLY_TOTAL);
		this.m_19472_(Attributes.f_22285_, "6c3f7a52-2d8e-4b8f-9a51-0b6e2f3c1a02", -0.25, AttributeModifier.Operation.MULTIPLY_TOTAL);
	}

	@Override
	public String m_19481_() {
		return "effect.the_pumpkin_challenge.broken_armor";
	}
}

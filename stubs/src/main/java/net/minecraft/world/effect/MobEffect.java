// Stand-in of Minecraft's MobEffect: an effect kind with its category, colour, attribute modifiers and per-tick work.
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
	private final Map<Attribute, AttributeModifier> attributeModifiers = new LinkedHashMap<>();
	private String descriptionId;

	/**
	 * Category and colour are dropped, unlike the game's class, which keeps them for its getters.
	 */
	protected MobEffect(MobEffectCategory category, int color) {
	}

	/** applyEffectTick: the effect's work, on the ticks isDurationEffectTick allows. */
	public void m_6742_(LivingEntity entity, int amplifier) {
		this.applyEffectTick(entity, amplifier);
	}

	public void applyEffectTick(LivingEntity entity, int amplifier) {
		if (this == MobEffects.f_19605_) {
			if (entity.m_21223_() < entity.m_21233_())
				entity.m_5634_(1.0F);
		} else if (this == MobEffects.f_19614_) {
			if (entity.m_21223_() > 1.0F)
				entity.m_6469_(entity.m_269291_().magic(), 1.0F);
		} else if (this == MobEffects.f_19615_) {
			entity.m_6469_(entity.m_269291_().wither(), 1.0F);
		} else if (this == MobEffects.f_19601_) {
			entity.m_5634_((float) Math.max(4 << amplifier, 0));
		} else if (this == MobEffects.f_19602_) {
			entity.m_6469_(entity.m_269291_().magic(), (float) (6 << amplifier));
		}
	}

	/** isDurationEffectTick: whether this tick of the effect does its work. */
	public boolean m_6584_(int duration, int amplifier) {
		return this.isDurationEffectTick(duration, amplifier);
	}

	public boolean isDurationEffectTick(int duration, int amplifier) {
		int k;
		if (this == MobEffects.f_19605_)
			k = 50 >> amplifier;
		else if (this == MobEffects.f_19614_)
			k = 25 >> amplifier;
		else if (this == MobEffects.f_19615_)
			k = 40 >> amplifier;
		else
			return this.m_8093_() && duration >= 1;
		return k <= 0 || duration % k == 0;
	}

	/** isInstantenous */
	public boolean m_8093_() {
		return this == MobEffects.f_19601_ || this == MobEffects.f_19602_;
	}

	/** getDescriptionId: "effect.<namespace>.<path>" of its registry id. */
	public String m_19481_() {
		if (this.descriptionId == null) {
			ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey(this);
			// Without a registry id the game yields effect.unregistered_sadface; this stub returns
			// effect.unregistered and does not cache it.
			if (id == null)
				return "effect.unregistered";
			this.descriptionId = "effect." + id.m_135827_() + "." + id.m_135815_();
		}
		return this.descriptionId;
	}

	/** addAttributeModifier: the modifier applied (times amplifier + 1) while the effect is on. */
	public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
		this.attributeModifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), this::m_19481_, amount, operation));
		return this;
	}

	/** removeAttributeModifiers */
	public void m_6386_(LivingEntity entity, AttributeMap map, int amplifier) {
		for (Map.Entry<Attribute, AttributeModifier> e : this.attributeModifiers.entrySet()) {
			AttributeInstance inst = map.m_22146_(e.getKey());
			if (inst != null)
				inst.m_22130_(e.getValue());
		}
	}

	/** addAttributeModifiers */
	public void m_6385_(LivingEntity entity, AttributeMap map, int amplifier) {
		for (Map.Entry<Attribute, AttributeModifier> e : this.attributeModifiers.entrySet()) {
			AttributeInstance inst = map.m_22146_(e.getKey());
			if (inst != null) {
				AttributeModifier m = e.getValue();
				inst.m_22130_(m);
				inst.m_22125_(new AttributeModifier(m.m_22209_(), this.m_19481_() + " " + amplifier, this.m_7048_(amplifier, m), m.m_22217_()));
			}
		}
	}

	/** getAttributeModifierValue */
	public double m_7048_(int amplifier, AttributeModifier modifier) {
		return modifier.m_22218_() * (amplifier + 1);
	}
}

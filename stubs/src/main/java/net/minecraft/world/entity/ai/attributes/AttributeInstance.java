// Stand-in of Minecraft's AttributeInstance: one attribute of an entity, its base value and modifiers.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
	private final Attribute attribute;
	private double baseValue;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

	public AttributeInstance(Attribute attribute, double baseValue) {
		this.attribute = attribute;
		this.baseValue = baseValue;
	}

	public double m_22115_() {
		return this.baseValue;
	}

	public void m_22100_(double value) {
		this.baseValue = value;
	}

	/** getValue: base, plus additions, times (1 + base multipliers), times each total multiplier; then clamped. */
	public double m_22135_() {
		double d = this.baseValue;
		for (AttributeModifier m : this.modifiers.values())
			if (m.m_22217_() == AttributeModifier.Operation.ADDITION)
				d += m.m_22218_();
		double e = d;
		for (AttributeModifier m : this.modifiers.values())
			if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE)
				e += d * m.m_22218_();
		for (AttributeModifier m : this.modifiers.values())
			if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL)
				e *= 1.0 + m.m_22218_();
		return this.attribute.m_6740_(e);
	}

	/** addTransientModifier */
	public void m_22118_(AttributeModifier modifier) {
		if (this.modifiers.putIfAbsent(modifier.m_22209_(), modifier) != null)
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
	}

	/** addPermanentModifier */
	public void m_22125_(AttributeModifier modifier) {
		// Minecraft also records a permanent modifier so that it is saved with the entity; this
		// stub adds it just like a transient one.
		this.m_22118_(modifier);
	}

	public void m_22130_(AttributeModifier modifier) {
		this.modifiers.remove(modifier.m_22209_());
	}

	public void m_22120_(UUID id) {
		this.modifiers.remove(id);
	}
}

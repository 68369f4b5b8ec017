// Stand-in of Minecraft's AttributeSupplier: the attributes and base values an entity type starts with.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
	private final Map<Attribute, Double> instances;

	public AttributeSupplier(Map<Attribute, Double> instances) {
		this.instances = new LinkedHashMap<>(instances);
	}

	public boolean m_22258_(Attribute attribute) {
		return this.instances.containsKey(attribute);
	}

	/** createInstance: a fresh instance, or null when the supplier does not hold the attribute. */
	public AttributeInstance createInstance(Attribute attribute) {
		Double d = this.instances.get(attribute);
		return d == null ? null : new AttributeInstance(attribute, d);
	}

	public static Builder m_22244_() {
		return new Builder();
	}

	public static class Builder {
		private final Map<Attribute, Double> builder = new LinkedHashMap<>();

		public Builder() {
		}

		/** add with the attribute's default value */
		public Builder m_22266_(Attribute attribute) {
			this.builder.put(attribute, attribute.m_22082_());
			return this;
		}

		/** add */
		public Builder m_22268_(Attribute attribute, double value) {
			// Minecraft throws when a built builder is changed; this stub does not.
			this.builder.put(attribute, value);
			return this;
		}

		public Builder add(Attribute attribute, double value) {
			return this.m_22268_(attribute, value);
		}

		/** build */
		public AttributeSupplier m_22265_() {
			return new AttributeSupplier(this.builder);
		}
	}
}

// Stand-in of Minecraft's Attribute: a named value kind (max health, speed...) with its default.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final double defaultValue;
	private final String descriptionId;

	protected Attribute(String descriptionId, double defaultValue) {
		this.descriptionId = descriptionId;
		this.defaultValue = defaultValue;
	}

	public double m_22082_() {
		return this.defaultValue;
	}

	/** sanitizeValue */
	public double m_6740_(double value) {
		return value;
	}

	@Override
	public String toString() {
		return this.descriptionId;
	}
}

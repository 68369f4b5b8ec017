// Stand-in of Minecraft's Property: a named block-state property with a fixed set of values.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
	private final String name;

	protected Property(String name, Class<T> valueClass) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** getPossibleValues */
	public abstract List<T> m_6908_();

	/** The text form of a value (as in "facing=north"). */
	public String getName(T value) {
		return value instanceof Enum<?> e ? e.toString().toLowerCase(java.util.Locale.ROOT) : String.valueOf(value);
	}

	@Override
	public String toString() {
		return "Property{name=" + name + ", values=" + m_6908_() + "}";
	}
}

// Stand-in of Minecraft's Property: a named block-state property with a fixed set of values.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final Class<T> valueClass;

	protected Property(String name, Class<T> valueClass) {
		this.name = name;
		this.valueClass = valueClass;
	}

	public String getName() {
		return name;
	}

	/** getPossibleValues */
	public abstract List<T> m_6908_();

	public Collection<T> getPossibleValues() {
		return m_6908_();
	}

	/** The text form of a value (as in "facing=north"). */
	public String getName(T value) {
		return value instanceof Enum<?> e ? e.toString().toLowerCase(java.util.Locale.ROOT) : String.valueOf(value);
	}

	/** The value with this text form, if any. */
	public Optional<T> getValue(String text) {
		for (T v : m_6908_())
			if (getName(v).equals(text))
				return Optional.of(v);
		return Optional.empty();
	}

	@Override
	public String toString() {
		return "Property{name=" + name + ", values=" + m_6908_() + "}";
	}
}

// Stand-in of Minecraft's IntegerProperty: a block-state property over an integer range.
package net.minecraft.world.level.block.state.properties;

import java.util.ArrayList;
import java.util.List;

public class IntegerProperty extends Property<Integer> {
	private final List<Integer> values;

	protected IntegerProperty(String name, int min, int max) {
		super(name, Integer.class);
		// Same bounds as the game, which gives a separate message for each bound.
		if (min < 0 || max <= min)
			throw new IllegalArgumentException("Bad range for property " + name + ": " + min + ".." + max);
		List<Integer> v = new ArrayList<>();
		for (int i = min; i <= max; i++)
			v.add(i);
		this.values = List.copyOf(v);
	}

	/** create */
	public static IntegerProperty m_61631_(String name, int min, int max) {
		return new IntegerProperty(name, min, max);
	}

	@Override
	public List<Integer> m_6908_() {
		return values;
	}
}

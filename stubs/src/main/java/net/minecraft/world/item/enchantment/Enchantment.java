// Stand-in of Minecraft's Enchantment: an enchantment kind with its id and maximum level.
package net.minecraft.world.item.enchantment;

import java.util.HashMap;
import java.util.Map;

public class Enchantment {
	private static final Map<String, Enchantment> BY_ID = new HashMap<>();

	private final String id;

	public Enchantment(String id, int maxLevel) {
		// maxLevel is ignored here.
		this.id = id;
		BY_ID.put(toString(), this);
	}

	@Override
	public String toString() {
		return "minecraft:" + id;
	}
}

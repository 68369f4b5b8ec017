// Stand-in of Minecraft's Enchantment: an enchantment kind with its id and maximum level.
package net.minecraft.world.item.enchantment;

import java.util.HashMap;
import java.util.Map;

public class Enchantment {
	private static final Map<String, Enchantment> BY_ID = new HashMap<>();

	private final String id;
	private final int maxLevel;

	public Enchantment(String id, int maxLevel) {
		this.id = id;
		this.maxLevel = maxLevel;
		BY_ID.put(toString(), this);
	}

	/** Stand-in: the enchantment with this id (minecraft:sweeping), or null. */
	public static Enchantment byId(String id) {
		if (Enchantments.f_44960_ == null) // loads the vanilla enchantments
			return null;
		return BY_ID.get(id.contains(":") ? id : "minecraft:" + id);
	}

	/** getMaxLevel */
	public int m_6586_() {
		return maxLevel;
	}

	/** getDescriptionId */
	public String m_44704_() {
		return "enchantment.minecraft." + id;
	}

	@Override
	public String toString() {
		return "minecraft:" + id;
	}
}

// Stand-in of Minecraft's MobCategory: the spawn categories an entity type belongs to.
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER("monster", 70, false), MISC("misc", -1, true);

	private final String name;
	private final int max;
	private final boolean isFriendly;

	MobCategory(String name, int max, boolean isFriendly) {
		this.name = name;
		this.max = max;
		this.isFriendly = isFriendly;
	}
}

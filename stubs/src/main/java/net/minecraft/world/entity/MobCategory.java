// Stand-in of Minecraft's MobCategory: the spawn categories an entity type belongs to.
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER("monster", 70, false), MISC("misc", -1, true);


	/**
	 * The arguments are ignored; Minecraft keeps them.
	 */
	MobCategory(String name, int max, boolean isFriendly) {
	}
}

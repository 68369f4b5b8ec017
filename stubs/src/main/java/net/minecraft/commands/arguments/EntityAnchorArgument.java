// Stand-in of Minecraft's EntityAnchorArgument: the anchor (feet or eyes) an entity looks from or at.
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
	/**
	 * Only EYES here; Minecraft also has FEET.
	 */
	public enum Anchor {
		EYES;
	}
}

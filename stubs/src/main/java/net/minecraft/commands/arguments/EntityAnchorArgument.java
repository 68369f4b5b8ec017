// Stand-in of Minecraft's EntityAnchorArgument: the anchor (feet or eyes) an entity looks from or at.
package net.minecraft.commands.arguments;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class EntityAnchorArgument {
	public enum Anchor {
		EYES;
	}
}

// Stand-in of Minecraft's EntityAnchorArgument: the anchor (feet or eyes) an entity looks from or at.
package net.minecraft.commands.arguments;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class EntityAnchorArgument {
	public enum Anchor {
		FEET, EYES;

		/** Stand-in: the anchor's point on an entity (its position, or its eye height above it). */
		public Vec3 apply(Entity entity) {
			Vec3 p = entity.m_20182_();
			return this == EYES ? new Vec3(p.f_82479_, entity.m_20188_(), p.f_82481_) : p;
		}
	}
}

// Stand-in of Minecraft's TamableAnimal: a mob that a player can own (the stand-in skips the animal/breeding layers).
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends PathfinderMob {
	private UUID ownerUUID;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	/** getOwner: the owning living entity if it is in the same level. */
	public LivingEntity m_269323_() {
		if (this.ownerUUID == null || this.m_9236_() == null)
			return null;
		// Any living entity matches here; Minecraft looks the owner up among players only.
		for (LivingEntity e : this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_(1.0E7), e -> this.ownerUUID.equals(e.m_20148_())))
			return e;
		return null;
	}
}

// Stand-in of Minecraft's PathNavigation: walks a mob straight toward a point or an entity (no path finding, no terrain).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
	protected final Mob mob;
	private Vec3 targetPos;
	private Entity targetEntity;
	protected double speedModifier;

	public PathNavigation(Mob mob, Level level) {
		this.mob = mob;
	}

	/** moveTo(x, y, z, speed): heads for the point; false if the mob cannot move. */
	public boolean m_26519_(double x, double y, double z, double speed) {
		this.targetEntity = null;
		this.targetPos = new Vec3(x, y, z);
		this.speedModifier = speed;
		// This is always true here; Minecraft's returns false when no path is found.
		return true;
	}

	/** moveTo(entity, speed): follows the entity. */
	public boolean m_5624_(Entity entity, double speed) {
		this.targetEntity = entity;
		this.targetPos = null;
		this.speedModifier = speed;
		return true;
	}

	public void m_26517_(double speed) {
		this.speedModifier = speed;
	}

	public boolean m_26571_() {
		return this.targetPos == null && this.targetEntity == null;
	}

	public void m_26573_() {
		this.targetPos = null;
		this.targetEntity = null;
	}

	/** How far the mob gets per tick: speed attribute times the speed modifier, halved (walking pace). */
	protected double stepLength() {
		double speed = this.mob.m_21204_().m_22171_(Attributes.f_22279_) ? this.mob.m_21133_(Attributes.f_22279_) : 0.25;
		return speed * this.speedModifier * 0.5;
	}

	/** Moves the mob one step toward its goal and faces it; the goal is reached within half a block. */
	public void tick() {
		Vec3 goal;
		if (this.targetEntity != null) {
			if (this.targetEntity.m_213877_()) {
				this.m_26573_();
				return;
			}
			goal = this.targetEntity.m_20182_();
		} else if (this.targetPos != null) {
			goal = this.targetPos;
		} else {
			return;
		}
		double dx = goal.f_82479_ - this.mob.m_20185_();
		double dy = this.canFly() ? goal.f_82480_ - this.mob.m_20186_() : 0.0;
		double dz = goal.f_82481_ - this.mob.m_20189_();
		double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
		double reach = this.targetEntity != null ? (this.mob.m_20205_() + this.targetEntity.m_20205_()) / 2.0 + 0.5 : 0.5;
		if (dist <= reach) {
			if (this.targetEntity == null)
				this.m_26573_();
			return;
		}
		double step = Math.min(this.stepLength(), dist - reach + 0.01);
		if (step <= 0)
			return;
		float yaw = (float) (Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F;
		this.mob.m_146922_(yaw);
		this.mob.m_5618_(yaw);
		this.mob.m_5616_(yaw);
		// Sets the position directly, through blocks; Minecraft's steers the move control along a
		// path.
		this.mob.m_6034_(this.mob.m_20185_() + dx / dist * step, this.mob.m_20186_() + dy / dist * step, this.mob.m_20189_() + dz / dist * step);
	}

	/** Flying navigations also move vertically. */
	protected boolean canFly() {
		return false;
	}
}

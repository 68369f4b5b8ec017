// Stand-in of Minecraft's RandomStrollGoal: now and then the mob walks to a random spot within 10 blocks.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
	protected final PathfinderMob mob;
	protected double wantedX, wantedY, wantedZ;
	protected final double speedModifier;
	protected int interval;

	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
		this(mob, speedModifier, 120);
	}

	public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.interval = interval;
		this.setFlags(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean canUse() {
		if (this.mob.m_217043_().m_188503_(this.interval) != 0)
			return false;
		Vec3 pos = this.getPosition();
		if (pos == null)
			return false;
		this.wantedX = pos.f_82479_;
		this.wantedY = pos.f_82480_;
		this.wantedZ = pos.f_82481_;
		return true;
	}

	/**
	 * Never null here: a point 1 to 10 blocks off at the mob's height, with no terrain check;
	 * Minecraft looks for a walkable spot and may find none.
	 */
	protected Vec3 getPosition() {
		double angle = this.mob.m_217043_().m_188500_() * Math.PI * 2.0;
		double dist = 1.0 + this.mob.m_217043_().m_188500_() * 9.0;
		return new Vec3(this.mob.m_20185_() + Math.cos(angle) * dist, this.mob.m_20186_(), this.mob.m_20189_() + Math.sin(angle) * dist);
	}

	@Override
	public boolean canContinueToUse() {
		return !this.mob.m_21573_().m_26571_();
	}

	@Override
	public void start() {
		this.mob.m_21573_().m_26519_(this.wantedX, this.wantedY, this.wantedZ, this.speedModifier);
	}

	@Override
	public void stop() {
		this.mob.m_21573_().m_26573_();
	}
}

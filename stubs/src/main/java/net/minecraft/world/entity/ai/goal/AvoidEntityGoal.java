// Stand-in of Minecraft's AvoidEntityGoal: the mob runs away from the nearest entity of a kind that comes too close.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	protected final PathfinderMob mob;
	private final double walkSpeedModifier;
	private final double sprintSpeedModifier;
	protected T toAvoid;
	protected final float maxDist;
	protected final Class<T> avoidClass;
	private Vec3 fleeTo;

	public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier) {
		this.mob = mob;
		this.avoidClass = avoidClass;
		this.maxDist = maxDist;
		this.walkSpeedModifier = walkSpeedModifier;
		this.sprintSpeedModifier = sprintSpeedModifier;
		this.setFlags(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean canUse() {
		this.toAvoid = null;
		double best = Double.MAX_VALUE;
		for (T e : this.mob.m_9236_().m_6443_(this.avoidClass, this.mob.m_20191_().m_82377_(this.maxDist, 3.0, this.maxDist),
				e -> e != this.mob && e.m_6084_() && !(e instanceof Player p && (p.m_7500_() || p.m_5833_())))) {
			double d = this.mob.m_20280_(e);
			if (d < best && d <= this.maxDist * this.maxDist) {
				best = d;
				this.toAvoid = e;
			}
		}
		if (this.toAvoid == null)
			return false;
		// Minecraft picks a random reachable spot farther from the threat and fails when no path
		// exists; this stub flees 7 to 10 blocks in a straight line, with no path check.
		double dx = this.mob.m_20185_() - this.toAvoid.m_20185_();
		double dz = this.mob.m_20189_() - this.toAvoid.m_20189_();
		double len = Math.sqrt(dx * dx + dz * dz);
		if (len < 1.0E-4) {
			double a = this.mob.m_217043_().m_188500_() * Math.PI * 2.0;
			dx = Math.cos(a);
			dz = Math.sin(a);
			len = 1.0;
		}
		double run = 7.0 + this.mob.m_217043_().m_188500_() * 3.0;
		this.fleeTo = new Vec3(this.mob.m_20185_() + dx / len * run, this.mob.m_20186_(), this.mob.m_20189_() + dz / len * run);
		return true;
	}

	@Override
	public boolean canContinueToUse() {
		return !this.mob.m_21573_().m_26571_();
	}

	@Override
	public void start() {
		this.mob.m_21573_().m_26519_(this.fleeTo.f_82479_, this.fleeTo.f_82480_, this.fleeTo.f_82481_, this.walkSpeedModifier);
	}

	@Override
	public void stop() {
		this.toAvoid = null;
		this.mob.m_21573_().m_26573_();
	}

	@Override
	public void tick() {
		if (this.toAvoid != null)
			this.mob.m_21573_().m_26517_(this.mob.m_20280_(this.toAvoid) < 49.0 ? this.sprintSpeedModifier : this.walkSpeedModifier);
	}
}

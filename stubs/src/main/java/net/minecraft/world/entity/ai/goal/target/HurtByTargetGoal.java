// Stand-in of Minecraft's HurtByTargetGoal: the mob targets whoever last hurt it (optionally alerting others of its kind).
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] toIgnoreDamage;
	private boolean alertSameType;
	private int timestamp;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob, true);
		this.toIgnoreDamage = toIgnoreDamage;
		this.setFlags(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean canUse() {
		int ts = this.mob.m_21213_();
		LivingEntity attacker = this.mob.m_21188_();
		if (ts == this.timestamp || attacker == null)
			return false;
		for (Class<?> c : this.toIgnoreDamage)
			if (c.isAssignableFrom(attacker.getClass()))
				return false;
		return canAttack(this.mob, attacker);
	}

	@Override
	public void start() {
		this.targetMob = this.mob.m_21188_();
		this.mob.m_6710_(this.targetMob);
		this.timestamp = this.mob.m_21213_();
		// alertSameType stays false, since the stub has no setAlertOthers, so this branch never
		// runs.
		if (this.alertSameType) {
			double d = this.getFollowDistance();
			for (Mob other : this.mob.m_9236_().m_6443_(this.mob.getClass(), this.mob.m_20191_().m_82377_(d, 10.0, d), e -> e != this.mob && e.m_5448_() == null))
				other.m_6710_(this.targetMob);
		}
		super.start();
	}
}

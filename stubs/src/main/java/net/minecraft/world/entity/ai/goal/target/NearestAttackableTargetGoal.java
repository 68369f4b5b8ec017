// Stand-in of Minecraft's NearestAttackableTargetGoal: now and then the mob targets the nearest entity of a kind within follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> targetType;
	protected final int randomInterval;
	protected LivingEntity target;
	private final Predicate<LivingEntity> selector;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		this(mob, targetType, 10, mustSee, mustReach, null);
	}

	/**
	 * mustReach is never read and TargetGoal drops mustSee, so unlike Minecraft a target needs no
	 * line of sight or reachable path.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
		super(mob, mustSee);
		this.targetType = targetType;
		this.randomInterval = randomInterval;
		this.selector = selector;
		this.setFlags(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean canUse() {
		if (this.randomInterval > 0 && this.mob.m_217043_().m_188503_(this.randomInterval) != 0)
			return false;
		this.findTarget();
		return this.target != null;
	}

	protected void findTarget() {
		double d = this.getFollowDistance();
		this.target = null;
		double best = Double.MAX_VALUE;
		for (T e : this.mob.m_9236_().m_6443_(this.targetType, this.mob.m_20191_().m_82377_(d, 4.0, d), e -> canAttack(this.mob, e) && (this.selector == null || this.selector.test(e)))) {
			double dist = this.mob.m_20280_(e);
			if (dist < best && dist <= d * d) {
				best = dist;
				this.target = e;
			}
		}
	}

	@Override
	public void start() {
		this.mob.m_6710_(this.target);
		this.targetMob = this.target;
		super.start();
	}
}

// Stand-in of Minecraft's TargetGoal: a goal that picks the mob's target; it keeps it while it is alive and within follow range.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public abstract class TargetGoal extends Goal {
	protected final Mob mob;
	protected LivingEntity targetMob;

	/**
	 * mustSee is ignored here; Minecraft's drops a target left unseen too long.
	 */
	public TargetGoal(Mob mob, boolean mustSee) {
		this.mob = mob;
	}

	@Override
	public boolean canContinueToUse() {
		LivingEntity target = this.mob.m_5448_();
		if (target == null)
			target = this.targetMob;
		if (target == null || !canAttack(this.mob, target))
			return false;
		double d = this.getFollowDistance();
		if (this.mob.m_20280_(target) > d * d)
			return false;
		this.mob.m_6710_(target);
		return true;
	}

	protected double getFollowDistance() {
		return this.mob.m_21204_().m_22171_(Attributes.f_22277_) ? this.mob.m_21133_(Attributes.f_22277_) : 16.0;
	}

	@Override
	public void start() {
	}

	@Override
	public void stop() {
		this.mob.m_6710_(null);
		this.targetMob = null;
	}

	/** Whether the mob may target it: alive, in the same level, not itself, not a creative or spectator player. */
	protected static boolean canAttack(Mob mob, LivingEntity target) {
		if (target == mob || !target.m_6084_() || target.m_9236_() != mob.m_9236_())
			return false;
		return !(target instanceof Player p && (p.m_7500_() || p.m_5833_()));
	}
}

// Stand-in of Minecraft's MeleeAttackGoal: the mob runs to its target and hits it when in reach (once per 20 ticks).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob mob;
	private final double speedModifier;
	private int ticksUntilNextAttack;

	/**
	 * followingTargetEvenIfNotSeen is ignored; in Minecraft it keeps the mob chasing a target it
	 * cannot see.
	 */
	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean canUse() {
		LivingEntity target = this.mob.m_5448_();
		return target != null && target.m_6084_();
	}

	@Override
	public boolean canContinueToUse() {
		LivingEntity target = this.mob.m_5448_();
		if (target == null || !target.m_6084_())
			return false;
		return !(target instanceof net.minecraft.world.entity.player.Player p && (p.m_7500_() || p.m_5833_()));
	}

	@Override
	public void start() {
		this.mob.m_21573_().m_5624_(this.mob.m_5448_(), this.speedModifier);
		this.ticksUntilNextAttack = 0;
	}

	@Override
	public void stop() {
		this.mob.m_21573_().m_26573_();
	}

	@Override
	public void tick() {
		LivingEntity target = this.mob.m_5448_();
		if (target == null)
			return;
		this.mob.m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_146892_());
		this.mob.m_21573_().m_5624_(target, this.speedModifier);
		this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
		this.checkAndPerformAttack(target, this.mob.m_20280_(target));
	}

	protected void checkAndPerformAttack(LivingEntity target, double distanceSqr) {
		if (distanceSqr <= this.getAttackReachSqr(target) && this.ticksUntilNextAttack <= 0) {
			this.ticksUntilNextAttack = 20;
			// Unlike Minecraft, the stub does not swing the mob's arm before the hit.
			this.mob.m_7327_(target);
		}
	}

	protected double getAttackReachSqr(LivingEntity target) {
		return this.mob.m_20205_() * 2.0F * this.mob.m_20205_() * 2.0F + target.m_20205_();
	}
}

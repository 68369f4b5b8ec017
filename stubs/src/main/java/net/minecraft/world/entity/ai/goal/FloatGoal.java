// Stand-in of Minecraft's FloatGoal: a mob in water swims up (the stand-in has no fluids, so it never runs).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
	private final Mob mob;

	public FloatGoal(Mob mob) {
		this.mob = mob;
		this.setFlags(EnumSet.of(Goal.Flag.JUMP));
	}

	@Override
	public boolean canUse() {
		return this.mob.m_20069_();
	}

	@Override
	public void tick() {
		// Minecraft jumps on most ticks instead.
		this.mob.m_20334_(this.mob.m_20184_().f_82479_, 0.04, this.mob.m_20184_().f_82481_);
	}
}

// Stand-in of Minecraft's RandomLookAroundGoal: now and then the mob turns its head to a random direction for a while.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
	private final Mob mob;
	private float relYaw;
	private int lookTime;

	public RandomLookAroundGoal(Mob mob) {
		this.mob = mob;
		this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean canUse() {
		return this.mob.m_217043_().m_188501_() < 0.02F;
	}

	@Override
	public boolean canContinueToUse() {
		return this.lookTime >= 0;
	}

	@Override
	public void start() {
		this.relYaw = (float) (this.mob.m_217043_().m_188500_() * 360.0 - 180.0);
		this.lookTime = 20 + this.mob.m_217043_().m_188503_(20);
	}

	@Override
	public void tick() {
		this.lookTime--;
		// Turns the head directly, unlike Minecraft, which goes through the look control.
		this.mob.m_5616_(this.mob.m_146908_() + this.relYaw);
	}
}

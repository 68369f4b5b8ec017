// Stand-in of Minecraft's LookAtPlayerGoal: now and then the mob looks at the nearest entity of a kind within range.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
	protected final Mob mob;
	protected Entity lookAt;
	protected final float lookDistance;
	private int lookTime;
	protected final float probability;
	protected final Class<? extends LivingEntity> lookAtType;

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
		this(mob, lookAtType, lookDistance, 0.02F);
	}

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability) {
		this.mob = mob;
		this.lookAtType = lookAtType;
		this.lookDistance = lookDistance;
		this.probability = probability;
		this.setFlags(EnumSet.of(Goal.Flag.LOOK));
	}

	@Override
	public boolean canUse() {
		if (this.mob.m_217043_().m_188501_() >= this.probability)
			return false;
		if (this.mob.m_5448_() != null)
			this.lookAt = this.mob.m_5448_();
		else {
			this.lookAt = null;
			double best = Double.MAX_VALUE;
			for (LivingEntity e : this.mob.m_9236_().m_6443_(this.lookAtType, this.mob.m_20191_().m_82377_(this.lookDistance, 3.0, this.lookDistance), e -> e != this.mob && e.m_6084_())) {
				double d = this.mob.m_20280_(e);
				if (d < best) {
					best = d;
					this.lookAt = e;
				}
			}
		}
		return this.lookAt != null;
	}

	@Override
	public boolean canContinueToUse() {
		return this.lookAt != null && this.lookAt.m_6084_() && this.mob.m_20280_(this.lookAt) <= this.lookDistance * this.lookDistance && this.lookTime > 0;
	}

	@Override
	public void start() {
		this.lookTime = 40 + this.mob.m_217043_().m_188503_(40);
	}

	@Override
	public void stop() {
		this.lookAt = null;
	}

	@Override
	public void tick() {
		if (this.lookAt != null && this.lookAt.m_6084_()) {
			float yRot = this.mob.m_146908_();
			this.mob.m_7618_(EntityAnchorArgument.Anchor.EYES, this.lookAt.m_146892_());
			this.mob.m_5616_(this.mob.m_146908_());
			this.mob.m_146922_(yRot);
			this.lookTime--;
		}
	}
}

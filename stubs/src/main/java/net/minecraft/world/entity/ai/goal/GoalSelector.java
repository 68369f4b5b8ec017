// Stand-in of Minecraft's GoalSelector: runs a mob's goals by priority each tick; a goal holds its controls (move, look...) while it runs.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
	private final List<WrappedGoal> availableGoals = new ArrayList<>();
	private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

	/** addGoal: lower priority numbers come first. */
	public void m_25352_(int priority, Goal goal) {
		int i = 0;
		while (i < this.availableGoals.size() && this.availableGoals.get(i).priority <= priority)
			i++;
		this.availableGoals.add(i, new WrappedGoal(priority, goal));
	}

	public void addGoal(int priority, Goal goal) {
		this.m_25352_(priority, goal);
	}

	/**
	 * One tick: running goals that cannot continue stop; then each idle goal whose controls are free (or held by a
	 * less important interruptable goal) and whose canUse holds starts; then every running goal ticks.
	 */
	public void tick() {
		for (WrappedGoal w : this.availableGoals)
			if (w.running && !w.goal.canContinueToUse())
				this.stop(w);
		for (WrappedGoal w : this.availableGoals) {
			if (w.running || !this.canTakeFlags(w) || !w.goal.canUse())
				continue;
			for (Goal.Flag f : w.goal.getFlags()) {
				WrappedGoal holder = this.lockedFlags.get(f);
				if (holder != null && holder.running)
					this.stop(holder);
				this.lockedFlags.put(f, w);
			}
			w.running = true;
			w.goal.start();
		}
		for (WrappedGoal w : this.availableGoals)
			if (w.running)
				w.goal.tick();
	}

	private boolean canTakeFlags(WrappedGoal w) {
		for (Goal.Flag f : w.goal.getFlags()) {
			WrappedGoal holder = this.lockedFlags.get(f);
			if (holder != null && holder.running && holder != w && (holder.priority <= w.priority || !holder.goal.isInterruptable()))
				return false;
		}
		return true;
	}

	private void stop(WrappedGoal w) {
		w.running = false;
		w.goal.stop();
		this.lockedFlags.values().removeIf(h -> h == w);
	}

	private static final class WrappedGoal {
		final int priority;
		final Goal goal;
		boolean running;

		WrappedGoal(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}
}

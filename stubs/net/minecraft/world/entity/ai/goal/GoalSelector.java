// Stand-in for the host: runs goals by priority; a goal runs only while no higher one holds its controls.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

public class GoalSelector {
	private final List<WrappedGoal> goals = new ArrayList<>();

	public void addGoal(int priority, Goal goal) {
		goals.add(new WrappedGoal(priority, goal));
		goals.sort(Comparator.comparingInt(w -> w.priority));
	}

	public void tick() {
		EnumSet<Goal.Flag> taken = EnumSet.noneOf(Goal.Flag.class);
		for (WrappedGoal w : goals) {
			// Here a goal earlier in the list stops a running one even at equal priority, while
			// Minecraft needs a strictly higher priority to replace it.
			boolean free = Collections.disjoint(taken, w.goal.getFlags());
			if (w.running && (!free || !w.goal.canContinueToUse())) {
				w.running = false;
				w.goal.stop();
			}
			if (!w.running && free && w.goal.canUse()) {
				w.running = true;
				w.goal.start();
			}
			if (w.running) {
				taken.addAll(w.goal.getFlags());
				w.goal.tick();
			}
		}
	}

	private static class WrappedGoal {
		final int priority;
		final Goal goal;
		boolean running;

		WrappedGoal(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}
}

// Stand-in of Minecraft's GoalSelector: a mob's prioritized goals; each tick stops what should not continue,
// starts what can start and ticks what runs.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

public class GoalSelector {
    private final Set<PrioritizedGoal> goals = new LinkedHashSet<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new PrioritizedGoal(priority, goal));
    }

    public Set<PrioritizedGoal> method_35115() {
        return goals;
    }

    public void tick() {
        for (PrioritizedGoal goal : goals.stream().sorted((a, b) -> a.getPriority() - b.getPriority()).toList()) {
            if (goal.running && !goal.method_19058().method_6266()) {
                goal.running = false;
                goal.method_19058().method_6270();
            } else if (!goal.running && goal.method_19058().method_6264()) {
                goal.running = true;
                goal.method_19058().method_6269();
            }
            if (goal.running) {
                goal.method_19058().method_6268();
            }
        }
    }
}

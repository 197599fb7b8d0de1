// Stand-in of Minecraft's PrioritizedGoal: a goal with its priority in a goal selector.
package net.minecraft;

public class PrioritizedGoal {
    private final int priority;
    private final class_1352 goal;
    boolean running;

    PrioritizedGoal(int priority, class_1352 goal) {
        this.priority = priority;
        this.goal = goal;
    }

    public int getPriority() {
        return priority;
    }

    public class_1352 method_19058() {
        return goal;
    }

    public boolean isRunning() {
        return running;
    }
}

// Stand-in of Minecraft's MobEntity: goals, navigation, looking, targets, body armour and right-click handling.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1308 extends class_1309 {
    protected final GoalSelector field_6201 = new GoalSelector();
    protected class_1408 field_6189;
    private final LookControl lookControl = new LookControl();
    private final Map<class_7, Float> pathfindingPenalties = new EnumMap<>(class_7.class);
    private class_1309 target;
    /** The spawn reason the mob was initialised with. */
    public class_3730 spawnReason;

    public class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.field_6189 = new class_1409(this, world);
        this.experiencePoints = 5;
        if (!world.method_8608()) {
            initGoals();
        }
    }

    protected void initGoals() {
    }

    public GoalSelector getGoalSelector() {
        return field_6201;
    }

    public class_1408 method_5942() {
        return field_6189;
    }

    public LookControl method_5988() {
        return lookControl;
    }

    public int method_5978() {
        return 40;
    }

    public void method_5941(class_7 nodeType, float penalty) {
        pathfindingPenalties.put(nodeType, penalty);
    }

    public float method_5944(class_7 nodeType) {
        // Only one node type gets a nonzero default penalty here, while Minecraft falls back to
        // each node type's own default, such as -1 for a blocked node.
        return pathfindingPenalties.getOrDefault(nodeType, nodeType == class_7.field_18 ? 8.0F : 0.0F);
    }

    /**
     * Always false in this stub, unlike Minecraft, which reports whether the mob is leashed.
     */
    public boolean method_5934() {
        return false;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    public class_1309 getTarget() {
        return target;
    }

    public class_3414 method_5994() {
        return null;
    }

    public boolean method_56677() {
        return !method_6118(class_1304.field_48824).method_7960();
    }

    public void method_56678(class_1799 stack) {
        method_5673(class_1304.field_48824, stack);
    }

    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData) {
        this.spawnReason = spawnReason;
        return entityData;
    }

    @Override
    public class_1269 interact(class_1657 player, class_1268 hand) {
        return method_5992(player, hand);
    }

    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!method_73183().method_8608()) {
            field_6201.tick();
        }
    }
}

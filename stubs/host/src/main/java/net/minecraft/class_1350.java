// Stand-in of Minecraft's FollowOwnerGoal: a tamed mob walks to its owner beyond minDistance until within
// maxDistance, or teleports near the owner when the mob says it should.
package net.minecraft;

import java.util.EnumSet;

public class class_1350 extends class_1352 {
    private final class_1321 tameable;
    private final double speed;
    private final float minDistance;
    private final float maxDistance;
    private class_1309 owner;
    private int updateCountdownTicks;

    public class_1350(class_1321 tameable, double speed, float minDistance, float maxDistance) {
        this.tameable = tameable;
        this.speed = speed;
        this.minDistance = minDistance;
        this.maxDistance = maxDistance;
        // Any navigation type is accepted here, unlike Minecraft, which throws an
        // IllegalArgumentException unless the mob uses ground or bird navigation.
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    public double getSpeed() {
        return speed;
    }

    public float getMinDistance() {
        return minDistance;
    }

    private boolean cannotFollow() {
        return tameable.method_24345() || tameable.method_5765() || tameable.method_5934();
    }

    @Override
    public boolean method_6264() {
        class_1309 candidate = tameable.method_35057();
        if (candidate == null || candidate.method_7325() || cannotFollow()
                || tameable.method_5858(candidate) < (double) (minDistance * minDistance)) {
            return false;
        }
        owner = candidate;
        return true;
    }

    @Override
    public boolean method_6266() {
        return !tameable.method_5942().method_6357() && !cannotFollow()
                && tameable.method_5858(owner) > (double) (maxDistance * maxDistance);
    }

    @Override
    public void method_6269() {
        updateCountdownTicks = 0;
    }

    @Override
    public void method_6270() {
        owner = null;
        tameable.method_5942().method_6340();
    }

    @Override
    public void method_6268() {
        boolean teleport = tameable.method_60714();
        if (!teleport) {
            tameable.method_5988().method_6226(owner, 10.0F, tameable.method_5978());
        }
        if (--updateCountdownTicks <= 0) {
            updateCountdownTicks = method_38847(10);
            if (teleport) {
                tameable.method_60713();
            } else {
                tameable.method_5942().method_6335(owner, speed);
            }
        }
    }
}

// Stand-in of Minecraft's EntityNavigation: the entity a mob is walking to, and its speed.
package net.minecraft;

public class class_1408 {
    protected final class_1308 mob;
    private class_1297 target;
    private double speed;

    public class_1408(class_1308 mob, class_1937 world) {
        this.mob = mob;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        this.target = entity;
        this.speed = speed;
        return true;
    }

    public void method_6340() {
        target = null;
    }

    public boolean method_6357() {
        return target == null;
    }

    public class_1297 getTarget() {
        return target;
    }

    public double getSpeed() {
        return speed;
    }
}

// Stand-in of Minecraft's LookControl: the entity a mob looks at.
package net.minecraft;

public class LookControl {
    private class_1297 lookTarget;

    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) {
        this.lookTarget = entity;
    }
}

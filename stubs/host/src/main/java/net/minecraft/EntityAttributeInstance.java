// Stand-in of Minecraft's EntityAttributeInstance: an attribute's base value on one entity.
package net.minecraft;

public class EntityAttributeInstance {
    private double baseValue;

    public EntityAttributeInstance(double baseValue) {
        this.baseValue = baseValue;
    }

    public void method_6192(double baseValue) {
        this.baseValue = baseValue;
    }

    public double getValue() {
        return baseValue;
    }
}

// Stand-in of Minecraft's PassiveEntity: breeding age (negative for babies).
package net.minecraft;

public class class_1296 extends class_1314 {
    private int breedingAge;

    public class_1296(class_1299<? extends class_1296> type, class_1937 world) {
        super(type, world);
    }

    public int method_5618() {
        return breedingAge;
    }

    public void method_5614(int age) {
        // Only stores the age, while Minecraft also syncs the baby flag.
        this.breedingAge = age;
    }

    public boolean method_6109() {
        return breedingAge < 0;
    }

    public void method_7217(boolean baby) {
        method_5614(baby ? -24000 : 0);
    }

    public class_1296 method_6717(class_3218 world, class_1296 otherParent) {
        return null;
    }
}

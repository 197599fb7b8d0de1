// Stand-in of Minecraft's StatusEffects (the ones the ancient bone picks from).
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5924 = of("regeneration");
    public static final class_6880<class_1291> field_5907 = of("resistance");
    public static final class_6880<class_1291> field_5910 = of("strength");
    public static final class_6880<class_1291> field_5904 = of("speed");
    public static final class_6880<class_1291> field_5918 = of("fire_resistance");
    public static final class_6880<class_1291> field_5898 = of("field_5898");

    /**
     * Marks every effect beneficial; Minecraft reads each effect's own category.
     */
    private static class_6880<class_1291> of(String name) {
        return class_6880.of(null, new class_1291(name, true));
    }
}

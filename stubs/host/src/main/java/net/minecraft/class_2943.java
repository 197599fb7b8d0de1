// Stand-in of Minecraft's TrackedDataHandlerRegistry (the handlers the mod uses).
package net.minecraft;

public class class_2943 {
    /** FLOAT */
    public static final TrackedDataHandler<Float> field_13320 = new TrackedDataHandler<>("float");
    /** STRING */
    public static final TrackedDataHandler<String> field_13326 = new TrackedDataHandler<>("string");
}

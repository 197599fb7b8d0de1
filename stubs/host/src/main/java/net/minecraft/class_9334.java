// Stand-in of Minecraft's DataComponentTypes (the one the mod uses).
package net.minecraft;

public class class_9334 {
    /** CUSTOM_DATA */
    public static final ComponentType<class_9279> field_49628 = new ComponentType<>("minecraft:custom_data");
}

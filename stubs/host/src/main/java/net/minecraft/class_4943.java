// Stand-in of Minecraft's Models (the template the mod names).
package net.minecraft;

public class class_4943 {
    /** GENERATED */
    public static final Model field_22938 = new Model("item/generated");
}

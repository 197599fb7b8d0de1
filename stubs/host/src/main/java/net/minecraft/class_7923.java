// Stand-in of Minecraft's Registries: the static registries of entity types and items.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>(class_7924.field_41266);
    public static final class_2378<class_1792> ITEM = new class_2378<>(class_7924.field_41197);
}

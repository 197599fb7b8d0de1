// Stand-in of Minecraft's RegistryKeys (the registries the mod names).
package net.minecraft;

/**
 * Only four of Minecraft's registry keys, under the same ids the game uses.
 */
public class class_7924 {
    public static final class_5321<class_2378<class_1299<?>>> field_41266 = class_5321.ofRegistry(class_2960.method_60655("minecraft", "entity_type"));
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.ofRegistry(class_2960.method_60655("minecraft", "item"));
    public static final class_5321<class_2378<class_9346>> field_49772 = class_5321.ofRegistry(class_2960.method_60655("minecraft", "wolf_variant"));
    public static final class_5321<class_2378<class_52>> field_50079 = class_5321.ofRegistry(class_2960.method_60655("minecraft", "loot_table"));
}

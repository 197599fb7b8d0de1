// Stand-in of Minecraft's VillagerProfession (the profession keys the mod names).
package net.minecraft;

public record class_3852(String name) {
    /** CLERIC */
    public static final class_5321<class_3852> field_17055 =
            new class_5321<>(class_2960.method_60655("minecraft", "villager_profession"), class_2960.method_60655("minecraft", "cleric"));
}

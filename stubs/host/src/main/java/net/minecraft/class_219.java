// Stand-in of Minecraft's RandomChanceLootCondition.
package net.minecraft;

public record class_219(float chance) implements LootCondition {
    public static LootCondition.Builder method_932(float chance) {
        return () -> new class_219(chance);
    }
}

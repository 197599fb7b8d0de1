// Stand-in of Minecraft's SetCountLootFunction.
package net.minecraft;

public record class_141(LootNumberProvider count) implements LootFunction {
    public static LootFunction.Builder method_621(LootNumberProvider count) {
        return () -> new class_141(count);
    }
}

// Stand-in of Minecraft's UniformLootNumberProvider.
package net.minecraft;

public record class_5662(float min, float max) implements LootNumberProvider {
    public static class_5662 method_32462(float min, float max) {
        return new class_5662(min, max);
    }
}

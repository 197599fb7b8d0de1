// Stand-in of Minecraft's ConstantLootNumberProvider.
package net.minecraft;

public record class_44(float value) implements LootNumberProvider {
    public static class_44 method_32448(float value) {
        return new class_44(value);
    }

    @Override
    public float min() {
        return value;
    }

    @Override
    public float max() {
        return value;
    }
}

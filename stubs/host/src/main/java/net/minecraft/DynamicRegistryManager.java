// Stand-in of Minecraft's DynamicRegistryManager: the registries of a world, here the wolf variants.
package net.minecraft;

public class DynamicRegistryManager {
    public static final class_2378<class_9346> WOLF_VARIANTS = new class_2378<>(class_7924.field_49772);
    public static final class_6880<class_9346> PALE = variant("pale");

    static {
        for (String name : new String[]{"ashen", "black", "chestnut", "rusty", "snowy", "spotted", "striped", "woods"}) {
            variant(name);
        }
    }

    private static class_6880<class_9346> variant(String name) {
        class_9346 variant = class_2378.method_10230(WOLF_VARIANTS, class_2960.method_60655("minecraft", name), new class_9346(name));
        return WOLF_VARIANTS.getEntry(variant);
    }

    @SuppressWarnings("unchecked")
    public <T> class_2378<T> method_30530(class_5321<? extends class_2378<? extends T>> key) {
        // Only the wolf variant registry is known here, while Minecraft serves every registry of
        // the world.
        if (key.equals(class_7924.field_49772)) {
            return (class_2378<T>) WOLF_VARIANTS;
        }
        throw new IllegalArgumentException("No registry " + key);
    }
}

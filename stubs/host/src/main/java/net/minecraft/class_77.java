// Stand-in of Minecraft's ItemEntry: an item with its weight and functions in a loot pool.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds an item, a weight that defaults to 1 and the functions applied to it, but no quality or
 * conditions, which Minecraft's item entry also keeps.
 */
public class class_77 extends class_79 {
    private final class_1792 item;
    private final int weight;
    private final List<LootFunction> functions;

    private class_77(class_1792 item, int weight, List<LootFunction> functions) {
        this.item = item;
        this.weight = weight;
        this.functions = functions;
    }

    public class_1792 getItem() {
        return item;
    }

    public int getWeight() {
        return weight;
    }

    public List<LootFunction> getFunctions() {
        return functions;
    }

    public static Builder method_411(class_1935 item) {
        return new Builder(item.asItem());
    }

    public static class Builder extends class_79.class_80<Builder> {
        private final class_1792 item;
        private int weight = 1;
        private final List<LootFunction> functions = new ArrayList<>();

        Builder(class_1792 item) {
            this.item = item;
        }

        public Builder method_437(int weight) {
            this.weight = weight;
            return this;
        }

        public Builder method_438(LootFunction.Builder function) {
            functions.add(function.method_515());
            return this;
        }

        @Override
        public class_77 build() {
            return new class_77(item, weight, List.copyOf(functions));
        }
    }
}

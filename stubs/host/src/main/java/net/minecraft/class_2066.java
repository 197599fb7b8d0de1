// Stand-in of Minecraft's InventoryChangedCriterion.
package net.minecraft;

import java.util.List;

public class class_2066 implements class_179<class_2066.class_2068> {
    public static final class_2066 INSTANCE = class_174.method_767("minecraft:inventory_changed", new class_2066());

    public record class_2068(List<class_1935> items) {
        /**
         * Keeps the bare items, not Minecraft's item predicates.
         */
        public static AdvancementCriterion<class_2068> method_8959(class_1935... items) {
            return INSTANCE.method_53699(new class_2068(List.of(items)));
        }
    }
}

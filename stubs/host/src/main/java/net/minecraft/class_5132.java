// Stand-in of Minecraft's DefaultAttributeContainer: an entity type's default attribute values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    private static final Map<class_1299<?>, class_5132> DEFAULTS = new LinkedHashMap<>();
    final Map<class_6880<EntityAttribute>, Double> values;

    private class_5132(Map<class_6880<EntityAttribute>, Double> values) {
        this.values = values;
    }

    /** What Fabric's default attribute registry and the host's own types register. */
    public static void register(class_1299<?> type, class_5133 builder) {
        DEFAULTS.put(type, builder.build());
    }

    public static class_5132 get(class_1299<?> type) {
        return DEFAULTS.get(type);
    }

    public static class class_5133 {
        private final Map<class_6880<EntityAttribute>, Double> values = new LinkedHashMap<>();

        public class_5133 method_26868(class_6880<EntityAttribute> attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public class_5132 build() {
            // Copies the map, so later additions to the builder leave a built container unchanged;
            // Minecraft's builder instead throws on changes after building.
            return new class_5132(new LinkedHashMap<>(values));
        }
    }
}

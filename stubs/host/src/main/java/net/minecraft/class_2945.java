// Stand-in of Minecraft's DataTracker: stores an entity's tracked values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static int nextId;
    private final Map<class_2940<?>, Object> entries;

    private class_2945(Map<class_2940<?>, Object> entries) {
        this.entries = entries;
    }

    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, TrackedDataHandler<T> handler) {
        // The entity class is ignored and ids come from one counter shared by all classes;
        // Minecraft numbers them per class hierarchy.
        return new class_2940<>(nextId++, handler);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        return (T) entries.get(checked(key));
    }

    public <T> void method_12778(class_2940<T> key, T value) {
        entries.put(checked(key), value);
    }

    private class_2940<?> checked(class_2940<?> key) {
        if (!entries.containsKey(key)) {
            throw new IllegalArgumentException("Tracked data " + key + " is not registered for this entity");
        }
        return key;
    }

    public static class class_9222 {
        private final Map<class_2940<?>, Object> entries = new HashMap<>();

        public class_9222(class_1297 entity) {
        }

        public <T> class_9222 method_56912(class_2940<T> key, T value) {
            if (entries.containsKey(key)) {
                throw new IllegalArgumentException("Duplicate tracked data " + key);
            }
            entries.put(key, value);
            return this;
        }

        public class_2945 build() {
            return new class_2945(entries);
        }
    }
}

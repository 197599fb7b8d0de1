// Stand-in of Minecraft's Registry: what is registered under its id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880<T>> entries = new LinkedHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.entries.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration of " + id);
        }
        registry.entries.put(id, class_6880.of(class_5321.method_29179(registry.key, id), entry));
        return entry;
    }

    public Optional<class_6880<T>> method_10223(class_2960 id) {
        return Optional.ofNullable(entries.get(id));
    }

    public T get(class_2960 id) {
        class_6880<T> entry = entries.get(id);
        // Null for an unknown id, unlike Minecraft's defaulted item registry, which gives air.
        return entry == null ? null : entry.comp_349();
    }

    public class_6880<T> getEntry(T value) {
        return entries.values().stream().filter(entry -> entry.comp_349() == value).findFirst().orElseThrow();
    }

    public Map<class_2960, class_6880<T>> entries() {
        return entries;
    }
}

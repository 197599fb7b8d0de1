// Stand-in of Minecraft's Criteria: the registry of advancement criteria by id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_174 {
    public static final Map<String, class_179<?>> REGISTERED = new LinkedHashMap<>();

    public static <T extends class_179<?>> T method_767(String id, T criterion) {
        if (REGISTERED.putIfAbsent(id, criterion) != null) {
            throw new IllegalArgumentException("Duplicate criterion id " + id);
        }
        return criterion;
    }
}

// Stand-in of Minecraft's NbtCompound: typed values under string keys.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public final class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public void method_10582(String key, String value) {
        values.put(key, value);
    }

    public void method_10548(String key, float value) {
        values.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    public Optional<String> method_10558(String key) {
        return get(key, String.class);
    }

    public Optional<Float> method_10583(String key) {
        return get(key, Float.class);
    }

    public Optional<Integer> method_10550(String key) {
        return get(key, Integer.class);
    }

    public Optional<Boolean> getBoolean(String key) {
        return get(key, Boolean.class);
    }

    public void remove(String key) {
        values.remove(key);
    }

    public java.util.Set<String> getKeys() {
        return values.keySet();
    }

    private <T> Optional<T> get(String key, Class<T> type) {
        Object value = values.get(key);
        // A value stored under another type reads as empty, so a float never comes back as an int;
        // Minecraft's numeric getters convert between number types.
        return type.isInstance(value) ? Optional.of(type.cast(value)) : Optional.empty();
    }

    public class_2487 copy() {
        class_2487 copy = new class_2487();
        copy.values.putAll(values);
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 other && values.equals(other.values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}

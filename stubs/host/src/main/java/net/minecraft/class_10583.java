// Stand-in of Minecraft's LazyEntityReference: an entity held by its UUID and found in a world when needed.
package net.minecraft;

import java.util.UUID;

public final class class_10583<T extends class_1297> {
    private final UUID uuid;

    public class_10583(UUID uuid) {
        this.uuid = uuid;
    }

    public class_10583(T entity) {
        this(entity.method_5667());
    }

    public UUID method_66263() {
        return uuid;
    }

    public T resolve(class_1937 world, Class<T> type) {
        class_1297 entity = world.getEntity(uuid);
        return type.isInstance(entity) ? type.cast(entity) : null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_10583<?> other && uuid.equals(other.uuid);
    }

    @Override
    public int hashCode() {
        return uuid.hashCode();
    }
}

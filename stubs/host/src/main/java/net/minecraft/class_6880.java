// Stand-in of Minecraft's RegistryEntry: a value and, for registered values, its key.
package net.minecraft;

import java.util.Optional;

public interface class_6880<T> {
    T comp_349();

    Optional<class_5321<T>> method_40230();

    static <T> class_6880<T> of(class_5321<T> key, T value) {
        return new class_6880<>() {
            @Override
            public T comp_349() {
                return value;
            }

            @Override
            public Optional<class_5321<T>> method_40230() {
                return Optional.ofNullable(key);
            }
        };
    }
}

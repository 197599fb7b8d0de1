// Stand-in of Minecraft's TrackedDataHandler: the type of a tracked value.
package net.minecraft;

import java.util.Optional;

public record TrackedDataHandler<T>(String name) {
    public static final TrackedDataHandler<Optional<class_10583<class_1309>>> LAZY_ENTITY_REFERENCE = new TrackedDataHandler<>("lazy_entity_reference");
}

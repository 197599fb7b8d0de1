// Stand-in of Minecraft's ServerPlayerEntity: also records each advancement criterion that fired for it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1657 {
    public final List<class_179<?>> triggeredCriteria = new ArrayList<>();

    public class_3222(class_3218 world, String name) {
        super(world, name);
    }
}

// Stand-in of Minecraft's AbstractCriterion: triggering it for a player records it on the player.
package net.minecraft;

import java.util.Optional;
import java.util.function.Predicate;

public abstract class class_4558<T extends class_4558.class_8788> implements class_179<T> {
    protected void method_22510(class_3222 player, Predicate<T> predicate) {
        player.triggeredCriteria.add(this);
    }

    public interface class_8788 {
        Optional<class_5258> player();
    }
}

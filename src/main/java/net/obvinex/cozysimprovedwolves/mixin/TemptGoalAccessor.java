/*
 * Mixin accessor on class_1391 that lets other code read its field field_6622, a predicate over
 * class_1799, through getTemptItemPredicate.
 */
package net.obvinex.cozysimprovedwolves.mixin;

import java.util.function.Predicate;

import net.minecraft.class_1391;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1391.class)
public interface TemptGoalAccessor {
    @Accessor("field_6622")
    Predicate<class_1799> getTemptItemPredicate();
}

/*
 * Mixin accessor on class_1321 that exposes its field field_6320, a class_2940 holding
 * Optional<class_10583<class_1309>>, through getOWNER_UUID.
 */
package net.obvinex.cozysimprovedwolves.mixin;

import java.util.Optional;

import net.minecraft.class_10583;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_2940;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1321.class)
public interface TameableEntityAccessor {
    @Accessor("field_6320")
    class_2940<Optional<class_10583<class_1309>>> getOWNER_UUID();
}

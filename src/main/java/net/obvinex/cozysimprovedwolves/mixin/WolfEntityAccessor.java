/*
 * Mixin invoker interface on class_1493 that exposes four of its methods (method_6708,
 * method_58062, method_58063 and method_68131), so other code can call them by casting a
 * class_1493 instance to this interface.
 */
package net.obvinex.cozysimprovedwolves.mixin;

import net.minecraft.class_10823;
import net.minecraft.class_1493;
import net.minecraft.class_1767;
import net.minecraft.class_6880;
import net.minecraft.class_9346;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1493.class)
public interface WolfEntityAccessor {
    @Invoker("method_6708")
    void setCollarColorInvoked(class_1767 collarColor);

    @Invoker("method_58062")
    class_6880<class_9346> getVariantInvoked();

    @Invoker("method_58063")
    void setVariantInvoked(class_6880<class_9346> variant);

    @Invoker("method_68131")
    class_6880<class_10823> getSoundVariantInvoked();
}

package net.obvinex.cozysimprovedwolves.mixin;

import net.minecraft.class_1493;
import net.minecraft.class_1767;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1493.class)
public interface ImprovedWolfEntityAccessor {
    /**
     * Exposes the wolf's setCollarColor (method_6708, by its runtime name) to callers outside the wolf class.
     */
    @Invoker("method_6708")
    void setCollarColor(class_1767 color);
}

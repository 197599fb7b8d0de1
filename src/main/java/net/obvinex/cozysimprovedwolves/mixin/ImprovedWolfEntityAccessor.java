package net.obvinex.cozysimprovedwolves.mixin;

import net.minecraft.class_1493;
import net.minecraft.class_1767;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1493.class)
public interface ImprovedWolfEntityAccessor {
    /**
     * Exposes the wolf's setCollarColor to callers outside the wolf class.
     */
    @Invoker("setCollarColor")
    void setCC(class_1767 color);
}

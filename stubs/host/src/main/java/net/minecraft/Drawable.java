// Stand-in of Minecraft's Drawable.
package net.minecraft;

public interface Drawable {
    /** render */
    void method_25394(class_332 context, int mouseX, int mouseY, float delta);
}

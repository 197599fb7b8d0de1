// Stand-in of Minecraft's WolfEntityRenderState.
package net.minecraft;

public class class_10085 extends class_10042 {
    /** 1 when dry, lower while the wolf shakes off water. */
    public float wetBrightness = 1.0F;
}

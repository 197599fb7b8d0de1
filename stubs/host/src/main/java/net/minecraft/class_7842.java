// Stand-in of Minecraft's TextWidget: a label of a given size.
package net.minecraft;

public class class_7842 extends class_339 {
    public class_7842(int width, int height, class_2561 message, class_327 textRenderer) {
        super(0, 0, width, height, message);
    }
}

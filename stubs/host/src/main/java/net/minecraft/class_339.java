// Stand-in of Minecraft's ClickableWidget: position, size, message and tooltip of a widget.
package net.minecraft;

public class class_339 implements Drawable {
    protected int x;
    protected int y;
    protected int width;
    protected int height;
    protected class_2561 message;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public class_2561 getMessage() {
        return message;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }
}

// Stand-in of Minecraft's ClickableWidget: position, size, message and tooltip of a widget.
package net.minecraft;

public class class_339 implements Drawable {
    protected int x;
    protected int y;
    protected int width;
    protected int height;
    protected class_2561 message;
    protected class_7919 tooltip;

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

    /** setTooltip */
    public void method_47400(class_7919 tooltip) {
        this.tooltip = tooltip;
    }

    /**
     * Draws nothing, unlike Minecraft, which renders the widget and its tooltip.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }
}

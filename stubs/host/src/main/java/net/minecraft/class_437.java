// Stand-in of Minecraft's Screen: title, size, client and the widgets added to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 implements Drawable {
    /** title */
    protected final class_2561 field_22785;
    /** client */
    protected class_310 field_22787;
    /** width */
    public int field_22789;
    /** height */
    public int field_22790;
    /** textRenderer */
    protected class_327 field_22793;
    private final List<Drawable> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public List<Drawable> children() {
        return children;
    }

    /** The host opens the screen: it takes the client and window size, then builds its widgets. */
    public void init(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22789 = width;
        this.field_22790 = height;
        this.field_22793 = client.textRenderer;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends Drawable> T method_37063(T child) {
        children.add(child);
        return child;
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (Drawable child : children) {
            child.method_25394(context, mouseX, mouseY, delta);
        }
    }

    /** close */
    public void method_25419() {
        field_22787.method_1507(null);
    }
}

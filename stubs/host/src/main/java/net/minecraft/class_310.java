// Stand-in of Minecraft's MinecraftClient: the options, the text renderer and the screen shown.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    /** options */
    public final class_315 field_1690 = new class_315();
    public final class_327 textRenderer = new class_327();
    public class_437 currentScreen;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public void method_1507(class_437 screen) {
        currentScreen = screen;
        if (screen != null) {
            screen.init(this, 427, 240);
        }
    }
}

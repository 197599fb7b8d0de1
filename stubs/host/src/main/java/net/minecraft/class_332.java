// Stand-in of Minecraft's DrawContext: no drawing, it keeps the texts drawn on it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<class_2561> drawnTexts = new ArrayList<>();

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        drawnTexts.add(text);
    }
}

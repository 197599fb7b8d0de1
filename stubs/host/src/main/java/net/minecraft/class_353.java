// Stand-in of Minecraft's OptionListWidget: the rows of an options screen, in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_353 implements Drawable {
    /** Each row holds one option (class_7172) or one or two widgets (class_339). */
    public final List<List<Object>> rows = new ArrayList<>();

    /** addSingleOptionEntry */
    public void method_20406(class_7172<?> option) {
        rows.add(List.of(option));
    }

    /** addWidgetEntry; the second widget may be null. */
    public void method_20407(class_339 first, class_339 second) {
        rows.add(second == null ? List.of(first) : List.of(first, second));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (List<Object> row : rows) {
            for (Object widget : row) {
                if (widget instanceof Drawable drawable) {
                    drawable.method_25394(context, mouseX, mouseY, delta);
                }
            }
        }
    }
}

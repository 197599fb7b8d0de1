// Stand-in of Minecraft's ItemModelGenerator: the model registered for each item.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_4915 {
    public final Map<class_1792, Model> models = new LinkedHashMap<>();

    public void method_65442(class_1792 item, Model model) {
        models.put(item, model);
    }
}

// Stand-in of Minecraft's ItemGroups (the creative tab keys the mod names).
package net.minecraft;

public class class_7706 {
    /** TOOLS */
    public static final class_5321<ItemGroup> field_41060 = key("tools_and_utilities");
    /** INGREDIENTS */
    public static final class_5321<ItemGroup> field_41062 = key("ingredients");

    private static class_5321<ItemGroup> key(String name) {
        return new class_5321<>(class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", name));
    }
}

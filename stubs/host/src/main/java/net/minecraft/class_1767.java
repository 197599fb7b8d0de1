// Stand-in of Minecraft's DyeColor.
package net.minecraft;

import java.util.Arrays;

public enum class_1767 {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN,
    /** RED */ field_7964,
    BLACK;

    public String method_7792() {
        return this == field_7964 ? "red" : name().toLowerCase();
    }

    public static class_1767 method_7793(String name, class_1767 fallback) {
        return Arrays.stream(values()).filter(color -> color.method_7792().equals(name)).findFirst().orElse(fallback);
    }
}

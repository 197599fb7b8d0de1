// Stand-in of Minecraft's permission level.
package net.minecraft;

public record class_12094(int level) {
    public static class_12094 method_75027(int level) {
        return new class_12094(level);
    }
}

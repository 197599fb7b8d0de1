// Stand-in of Minecraft's SoundEvent.
package net.minecraft;

/**
 * Holds only the id; Minecraft's SoundEvent also has an optional fixed range.
 */
public record class_3414(class_2960 id) {
    static class_3414 of(String path) {
        return new class_3414(class_2960.method_60655("minecraft", path));
    }
}

// Stand-in of Minecraft's WolfVariant.
package net.minecraft;

public record class_9346(String name) {
}

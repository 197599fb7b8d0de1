// Stand-in of Minecraft's EntityAttribute.
package net.minecraft;

public record EntityAttribute(String name) {
}

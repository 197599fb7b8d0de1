// Stand-in of Minecraft's ComponentType: the key of a value kept on an item stack.
package net.minecraft;

public record ComponentType<T>(String name) {
}

// Stand-in of Minecraft's LootContextType.
package net.minecraft;

public record LootContextType(String name) {
}

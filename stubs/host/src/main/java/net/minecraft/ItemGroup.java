// Stand-in of Minecraft's ItemGroup (a creative tab).
package net.minecraft;

public record ItemGroup(String name) {
}

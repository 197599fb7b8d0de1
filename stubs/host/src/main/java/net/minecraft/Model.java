// Stand-in of Minecraft's item model template.
package net.minecraft;

public record Model(String parent) {
}

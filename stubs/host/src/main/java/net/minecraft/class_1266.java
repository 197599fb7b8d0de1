// Stand-in of Minecraft's LocalDifficulty.
package net.minecraft;

public record class_1266(float localDifficulty) {
}

// Stand-in of Minecraft's PathNodeType.
package net.minecraft;

public enum class_7 {
    BLOCKED,
    OPEN,
    /** WALKABLE */ field_12,
    /** WATER */ field_18
}

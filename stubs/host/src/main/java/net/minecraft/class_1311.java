// Stand-in of Minecraft's SpawnGroup.
package net.minecraft;

public enum class_1311 {
    MONSTER,
    /** CREATURE */ field_6294,
    MISC
}

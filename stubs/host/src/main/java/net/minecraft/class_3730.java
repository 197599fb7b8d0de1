// Stand-in of Minecraft's SpawnReason.
package net.minecraft;

public enum class_3730 {
    NATURAL,
    BREEDING,
    /** SPAWN_ITEM_USE */ field_16465
}

// Stand-in of Minecraft's Rarity.
package net.minecraft;

public enum class_1814 {
    COMMON,
    /** UNCOMMON */ field_8907,
    /** RARE */ field_8903,
    /** EPIC */ field_8904
}

// Stand-in of Minecraft's Formatting (the colours the mod uses).
package net.minecraft;

public enum class_124 {
    /** GREEN */ field_1060,
    /** RED */ field_1061,
    /** DARK_GRAY */ field_1063,
    /** GOLD */ field_1065,
    /** WHITE */ field_1068,
    /** LIGHT_PURPLE */ field_1076,
    /** BLUE */ field_1078,
    /** GRAY */ field_1080
}

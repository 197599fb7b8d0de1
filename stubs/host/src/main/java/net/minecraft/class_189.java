// Stand-in of Minecraft's AdvancementFrame.
package net.minecraft;

public enum class_189 {
    /** TASK */ field_1254,
    GOAL,
    /** CHALLENGE */ field_1250
}

// Stand-in of Minecraft's SoundCategory.
package net.minecraft;

public enum class_3419 {
    MASTER,
    /** NEUTRAL */ field_15254
}

// Stand-in of Minecraft's ActionResult (the results the mod returns).
package net.minecraft;

public enum class_1269 {
    /** PASS */ field_5811,
    /** SUCCESS */ field_5812,
    /** FAIL */ field_5814,
    /** SUCCESS_SERVER */ field_52422
}

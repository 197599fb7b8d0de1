// Stand-in of Minecraft's LootContextTypes (the one the mod names).
package net.minecraft;

public class class_173 {
    /** GIFT */
    public static final LootContextType field_16235 = new LootContextType("gift");
}

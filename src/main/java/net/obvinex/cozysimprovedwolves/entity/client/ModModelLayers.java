/*
 * Holds the improved wolf's model layer location, keyed by the mod's improved_wolf identifier and
 * the layer name main.
 */
package net.obvinex.cozysimprovedwolves.entity.client;

import net.minecraft.class_2960;
import net.minecraft.class_5601;

public class ModModelLayers {
    public static final class_5601 IMPROVED_WOLF = new class_5601(
            class_2960.method_60655("cozys-improved-wolves", "improved_wolf"), "main");

    public ModModelLayers() {
    }
}

/*
 * Holds the glyphs and default names shared by the stat bars. It also builds a segmented progress
 * bar and a wolf's chat name, colored by the wolf's gender when the gender system is on.
 */
package net.obvinex.cozysimprovedwolves.util;

import java.util.Objects;

import net.obvinex.cozysimprovedwolves.config.ModConfig;
import net.obvinex.cozysimprovedwolves.entity.custom.ImprovedWolfEntity;
import net.minecraft.class_124;
import net.minecraft.class_2561;

public class StringUtil {

    public static String FILLED_BLOCK = "■";
    public static String EMPTY_BLOCK = "□";
    public static String FILLED_HEART = "♥";
    public static String EMPTY_HEART = "♡";
    public static String WOLF_NAME_DEFAULT = "Wolf";
    public static String UNKNOWN_VALUE_DEFAULT = "Unknown";

    public static class_2561 buildProgressBar(int progress, int max) {
        class_2561 bar = class_2561.method_43473();

        // The bar has one segment per unit of max: progress above max fills them all, and a max of
        // zero or less gives empty text.
        for (int i = 0; i < max; i++) {
            bar = bar.method_27661().method_10852(class_2561.method_43470(i < progress ? FILLED_BLOCK : EMPTY_BLOCK)
                .method_27692(i < progress ? class_124.field_1060 : class_124.field_1080));
        }

        return bar;
    }
    public static class_2561 getColoredNameForChat(ImprovedWolfEntity wolf) {
        // A wolf flagged as custom-named but holding a null name makes requireNonNull throw here.
        String name = wolf.method_16914() ? Objects.requireNonNull(wolf.method_5797()).getString() : WOLF_NAME_DEFAULT;

        if (!ModConfig.INSTANCE.behavior.enableGenderSystem) {
           return class_2561.method_43470(name).method_27692(class_124.field_1065);
        }

        // Unlike StatisticUtil, the color comes from the wolf's Gender value rather than from a
        // string.
        class_124 color = wolf.getGender().getNameColor();

        return class_2561.method_43470(name).method_27692(color);
    }

}

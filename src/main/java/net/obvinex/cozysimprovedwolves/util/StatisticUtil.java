/*
 * Builds colored chat text for wolf stats: a five-segment bar scaled between a minimum and a
 * maximum, a heart bar where each heart stands for four health, and colors picked from gender and
 * class strings. Both bars use the glyphs held in StringUtil.
 */
package net.obvinex.cozysimprovedwolves.util;

import java.util.Objects;

import net.obvinex.cozysimprovedwolves.classes.WolfClasses;
import net.obvinex.cozysimprovedwolves.config.ModConfig;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_3532;

public class StatisticUtil {

    public static class_2561 coloredStatisticBar(float value, float min, float max, class_124 color) {
        int totalBars = 5;
        float normalized = class_3532.method_15363((value - min) / (max - min), 0f, 1f);
        // At least one segment is always filled, so a value at or below min still shows one. For
        // example, a value of 0.3 in the range 0 to 1 gives 1.5, which rounds to 2 filled and 3
        // empty.
        int filled = Math.max(1, Math.round(normalized * totalBars));

        return class_2561.method_43470(StringUtil.FILLED_BLOCK.repeat(filled)).method_27692(color)
                .method_10852(class_2561.method_43470(StringUtil.EMPTY_BLOCK.repeat(totalBars - filled)).method_27692(class_124.field_1080));
    }

    public static class_124 getNameColorFromString(String gender) {
        if (!ModConfig.INSTANCE.behavior.enableGenderSystem) {
            return class_124.field_1065;
        }

        // Objects.equals lets a null or unknown gender string fall through to the last color.
        if (Objects.equals(gender, Gender.MALE.toString())) {
            return class_124.field_1078;
        } else if (Objects.equals(gender, Gender.FEMALE.toString())) {
            return class_124.field_1076;
        } else {
            return class_124.field_1080;
        }
    }

    public static class_124 getClassColorFromString(String className) {
        // Any string other than the hunter class name, null included, gets the second color.
        return Objects.equals(className, WolfClasses.HUNTER.toString()) ? class_124.field_1061 : class_124.field_1060;
    }

    public static class_2561 heartBar(float current, float max) {
        // Each heart stands for this much health
        float heartHealthAmount = 4;
        // For example, max 20 and current 10 give 5 hearts, and 2.5 rounds to 3 filled; a current
        // above max fills every heart.
        int totalHearts = Math.round(max / heartHealthAmount);
        int filledHearts = Math.round(current / heartHealthAmount);
        class_2561 bar = class_2561.method_43473();

        for (int i = 0; i < totalHearts; i++) {
            bar = bar.method_27661().method_10852(class_2561.method_43470(i < filledHearts ? StringUtil.FILLED_HEART : StringUtil.EMPTY_HEART)
                    .method_27692(i < filledHearts ? class_124.field_1061 : class_124.field_1063));
        }

        return bar;
    }

}

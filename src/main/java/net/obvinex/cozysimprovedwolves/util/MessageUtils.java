/*
 * Builds a block of chat lines describing a wolf's gender, class, stats and death count, and sends
 * it to one player. Each line is a translated label coloured with class_124.field_1080 and a value
 * appended. Numeric stats are drawn by StatisticUtil.coloredStatisticBar against the tamed min and
 * max from ModConfig, while gender and class are coloured from their string forms. All components
 * are built first, then sent together between two copies of the same divider, only when
 * method_8608 reports false.
 */
package net.obvinex.cozysimprovedwolves.util;

import net.obvinex.cozysimprovedwolves.classes.WolfClasses;
import net.obvinex.cozysimprovedwolves.config.ModConfig;
import net.obvinex.cozysimprovedwolves.entity.custom.ImprovedWolfEntity;
import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

public class MessageUtils {
    public static void sendWolfStatsToPlayer(ImprovedWolfEntity wolf, class_1657 player) {
        String genderStr;
        // With the gender system off, even a known gender shows as
        // StringUtil.UNKNOWN_VALUE_DEFAULT, so the colour lookup receives either that value or a
        // constant name such as FEMALE.
        if (ModConfig.INSTANCE.behavior.enableGenderSystem) {
            genderStr = wolf.getGender() == Gender.UNKNOWN ? StringUtil.UNKNOWN_VALUE_DEFAULT : wolf.getGender().name();
        } else {
            genderStr = StringUtil.UNKNOWN_VALUE_DEFAULT;
        }

        WolfClasses wolfClass = wolf.getWolfClass();
        // The enum name also feeds the class colour lookup, so renaming a WolfClasses constant
        // changes the text that lookup receives.
        String classStr = wolfClass.name();

        // One divider component is sent both before and after the block.
        class_5250 divider = class_2561.method_43470("------------").method_27692(class_124.field_1063);
        class_5250 gender = class_2561.method_43469("tooltip.cozys-improved-wolves.wolf_collar.gender", class_2561.method_43470(genderStr).method_27692(StatisticUtil.getNameColorFromString(genderStr)))
                .method_27692(class_124.field_1080);
        class_5250 className = class_2561.method_43469("tooltip.cozys-improved-wolves.wolf_collar.class", class_2561.method_43470(classStr).method_27692(StatisticUtil.getClassColorFromString(classStr)))
                .method_27692(class_124.field_1080);
        class_5250 deathCount = class_2561.method_43469("tooltip.cozys-improved-wolves.wolf_collar.deaths", class_2561.method_43470(String.valueOf(wolf.getDeathCount())))
                .method_27692(class_124.field_1080);
        // Each stat bar gets the wolf's value, the tamed min and max for that stat from ModConfig,
        // and its own colour.
        class_5250 health = class_2561.method_43471("tooltip.cozys-improved-wolves.wolf_collar.health")
                .method_27692(class_124.field_1080)
                .method_10852(StatisticUtil.coloredStatisticBar(wolf.getWolfMaxHealth(),
                        ModConfig.INSTANCE.wolfStats.tamedMinHealth,
                        ModConfig.INSTANCE.wolfStats.tamedMaxHealth, class_124.field_1060));
        class_5250 attack = class_2561.method_43471("tooltip.cozys-improved-wolves.wolf_collar.attack")
                .method_27692(class_124.field_1080)
                .method_10852(StatisticUtil.coloredStatisticBar(wolf.getWolfAttack(),
                        ModConfig.INSTANCE.wolfStats.tamedMinAttack,
                        ModConfig.INSTANCE.wolfStats.tamedMaxAttack, class_124.field_1061));
        class_5250 speed = class_2561.method_43471("tooltip.cozys-improved-wolves.wolf_collar.speed")
                .method_27692(class_124.field_1080)
                .method_10852(StatisticUtil.coloredStatisticBar(wolf.getWolfSpeed(),
                        ModConfig.INSTANCE.wolfStats.tamedMinSpeed,
                        ModConfig.INSTANCE.wolfStats.tamedMaxSpeed, class_124.field_1078));

        class_5250 wander = class_2561.method_43471("tooltip.cozys-improved-wolves.wolf_collar.wander")
                .method_27692(class_124.field_1080)
                .method_10852(StatisticUtil.coloredStatisticBar(
                        wolf.getWolfWander(),
                        ModConfig.INSTANCE.wolfStats.tamedMinWanderRange,
                        ModConfig.INSTANCE.wolfStats.tamedMaxWanderRange,
                        class_124.field_1068));
        // A switch expression with no default compiles only when it covers every WolfClasses
        // constant, so adding a class needs a new case here; the two cases differ only in which
        // gift-chance bounds they pass.
        class_5250 gift = switch (wolfClass) {
            case HUNTER -> class_2561.method_43471("tooltip.cozys-improved-wolves.wolf_collar.gift")
                    .method_27692(class_124.field_1080)
                    .method_10852(StatisticUtil.coloredStatisticBar(wolf.getWolfGiftChance(),
                            ModConfig.INSTANCE.wolfStats.tamedHunterMinGiftChance,
                            ModConfig.INSTANCE.wolfStats.tamedHunterMaxGiftChance, class_124.field_1065));
            case GATHERER -> class_2561.method_43471("tooltip.cozys-improved-wolves.wolf_collar.gift")
                    .method_27692(class_124.field_1080)
                    .method_10852(StatisticUtil.coloredStatisticBar(wolf.getWolfGiftChance(),
                            ModConfig.INSTANCE.wolfStats.tamedGathererMinGiftChance,
                            ModConfig.INSTANCE.wolfStats.tamedGathererMaxGiftChance, class_124.field_1065));
        };
        // Components are built in every case but sent only when method_8608 on method_73183's
        // result returns false; the send order puts gift before wander and deaths last, unlike the
        // build order.
        if (!wolf.method_73183().method_8608()) {
            player.method_7353(divider, false);
            player.method_7353(gender, false);
            player.method_7353(className, false);
            player.method_7353(health, false);
            player.method_7353(attack, false);
            player.method_7353(speed, false);
            player.method_7353(gift, false);
            player.method_7353(wander, false);
            player.method_7353(deathCount, false);
            player.method_7353(divider, false);
        }
    }
}

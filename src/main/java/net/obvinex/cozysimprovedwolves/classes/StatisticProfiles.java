/*
 * Maps each wolf class to a record of min/max bounds for attack, health, speed, gift chance and
 * wander range, all read from the config's wolfStats section.
 */
package net.obvinex.cozysimprovedwolves.classes;

import java.util.Map;

import net.obvinex.cozysimprovedwolves.config.ModConfig;

public class StatisticProfiles {
    public static record WolfStatProfile(
        float minAttack, float maxAttack,
        float minHealth, float maxHealth,
        float minSpeed, float maxSpeed,
        float minGift, float maxGift,
        float minWander, float maxWander
    ) {}

    /**
     * The floats are copied out of ModConfig.INSTANCE once, when this class is first initialized.
     * A later config reload replaces nothing here, so the profiles keep the values seen at that
     * moment. Map.of also makes the map unmodifiable.
     */
    public static final Map<WolfClasses, WolfStatProfile> PROFILES = Map.of(
        WolfClasses.HUNTER, new WolfStatProfile(
            ModConfig.INSTANCE.wolfStats.hunterMinAttack, ModConfig.INSTANCE.wolfStats.hunterMaxAttack,
            ModConfig.INSTANCE.wolfStats.hunterMinHealth, ModConfig.INSTANCE.wolfStats.hunterMaxHealth,
            ModConfig.INSTANCE.wolfStats.hunterMinSpeed, ModConfig.INSTANCE.wolfStats.hunterMaxSpeed,
            ModConfig.INSTANCE.wolfStats.hunterGiftChanceMin, ModConfig.INSTANCE.wolfStats.hunterGiftChanceMax,
            ModConfig.INSTANCE.wolfStats.hunterMinWanderRange, ModConfig.INSTANCE.wolfStats.hunterMaxWanderRange
        ),
        WolfClasses.GATHERER, new WolfStatProfile(
            ModConfig.INSTANCE.wolfStats.gathererMinAttack, ModConfig.INSTANCE.wolfStats.gathererMaxAttack,
            ModConfig.INSTANCE.wolfStats.gathererMinHealth, ModConfig.INSTANCE.wolfStats.gathererMaxHealth,
            ModConfig.INSTANCE.wolfStats.gathererMinSpeed, ModConfig.INSTANCE.wolfStats.gathererMaxSpeed,
            ModConfig.INSTANCE.wolfStats.gathererGiftChanceMin, ModConfig.INSTANCE.wolfStats.gathererGiftChanceMax,
            ModConfig.INSTANCE.wolfStats.gathererMinWanderRange, ModConfig.INSTANCE.wolfStats.gathererMaxWanderRange
        )
    );

    public static WolfStatProfile getProfile(WolfClasses wolfClass) {
        // Both WolfClasses constants are keys, so any non-null argument finds a profile, while a
        // Map.of map rejects a null lookup with NullPointerException.
        return PROFILES.get(wolfClass);
    }
}

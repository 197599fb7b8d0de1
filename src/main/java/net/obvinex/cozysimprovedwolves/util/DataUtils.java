/*
 * Holds the string keys for wolf data stored in a class_2487, along with a check that a class_2487
 * carries the keys needed to count as collar data. It also has a helper that builds such data from
 * an ImprovedWolfEntity by delegating the writing to its addWolfInfoToNbt.
 */
package net.obvinex.cozysimprovedwolves.util;

import net.obvinex.cozysimprovedwolves.entity.custom.ImprovedWolfEntity;
import net.minecraft.class_2487;

public class DataUtils {
    public static final String OWNER_UUID = "OwnerUuid";
    public static final String OWNER_DISPLAY_NAME = "OwnerDisplayName";
    public static final String CUSTOM_NAME = "CustomName";
    public static final String GENDER = "Gender";
    public static final String WOLF_CLASS = "WolfClass";
    public static final String MAX_HEALTH = "MaxHealth";
    public static final String SPEED = "Speed";
    public static final String ATTACK = "Attack";
    public static final String GIFT = "Gift";
    public static final String WANDER = "Wander";
    public static final String DEATHS = "Deaths";
    public static final String KILL_COUNT = "KillCount";
    public static final String KILL_XP = "KillXp";
    public static final String GIFT_COUNT = "GiftCount";
    public static final String VARIANT = "Variant";
    public static final String COLLAR_COLOR = "CollarColor";
    public static final String DATA_VERSION = "CozyWolvesDataVersion";

    /**
     * Passes only when method_10545 returns true for all nine of these keys; the other keys
     * declared above are never checked here, so data lacking them still passes.
     */
    public static boolean isValidCollarNbt(class_2487 nbt) {
        return  nbt.method_10545(OWNER_UUID) &&
                nbt.method_10545(CUSTOM_NAME) &&
                nbt.method_10545(MAX_HEALTH) &&
                nbt.method_10545(ATTACK) &&
                nbt.method_10545(SPEED) &&
                nbt.method_10545(GIFT) &&
                nbt.method_10545(WANDER) &&
                nbt.method_10545(GENDER) &&
                nbt.method_10545(WOLF_CLASS);
    }

    /**
     * Starts from a new, empty class_2487, so the result holds only what addWolfInfoToNbt writes
     * into it.
     */
    public static class_2487 toCollarNbt(ImprovedWolfEntity wolf) {
        class_2487 nbt = new class_2487();
        wolf.addWolfInfoToNbt(nbt);
        return nbt;
    }
}

/*
 * Chooses gift items for a wolf by rarity-weighted draws from one of two fixed pools, picked by
 * whether the wolf class is GATHERER. pickRandomGiftEntry returns one entry, and
 * getGiftRerollCount turns the wander stat into one to four draws. pickBestGift keeps the rarest
 * entry of a list, and getStackFromEntry rolls the stack size. Rarity drives both the draw weight
 * and the quality score, and both use the same numbers, so a rarer tier is lower on both.
 */
package net.obvinex.cozysimprovedwolves.util;

import java.util.Comparator;
import java.util.List;

import net.obvinex.cozysimprovedwolves.classes.WolfClasses;
import net.obvinex.cozysimprovedwolves.config.ModConfig;
import net.obvinex.cozysimprovedwolves.item.ModItems;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3532;
import net.minecraft.class_5819;

public class GiftManager {
    /**
     * Bounds on what getGiftRerollCount returns: a wander stat at or below the configured minimum
     * gives 1, and one at or above the maximum gives 4.
     */
    private static final int MIN_REROLLS = 1;
    private static final int MAX_REROLLS = 4;

    public enum Rarity {
        /**
         * Weight is the tier's share in a draw, so one LEGENDARY entry is a tenth as likely as one
         * COMMON entry; the same numbers reappear as quality scores.
         */
        LEGENDARY(1), RARE(4), UNCOMMON(7), COMMON(10);
        private final int weight;
        Rarity(int weight) { this.weight = weight; }
        public int weight() { return weight; }
    }

    /**
     * minCount and maxCount form an inclusive range for the stack size; every entry below keeps
     * minCount at or below maxCount.
     */
    public record GiftItemEntry(class_1792 item, Rarity rarity, int minCount, int maxCount) {}

    /**
     * Used for every class except GATHERER; weights sum to 73 (4 legendary, 2 rare, 3 uncommon, 4
     * common), so each legendary entry has a 1 in 73 chance per draw.
     */
    private static final List<GiftItemEntry> HUNTER_GIFTS = List.of(
            new GiftItemEntry(ModItems.ANCIENT_BONE, Rarity.LEGENDARY, 1, 1),
            new GiftItemEntry(class_1802.field_8477, Rarity.LEGENDARY, 1, 1),
            new GiftItemEntry(class_1802.field_8470, Rarity.LEGENDARY, 1, 1),
            new GiftItemEntry(class_1802.field_8398, Rarity.LEGENDARY, 1, 1),
            new GiftItemEntry(class_1802.field_8371, Rarity.RARE, 1, 1),
            new GiftItemEntry(class_1802.field_8695, Rarity.RARE, 1, 2),
            new GiftItemEntry(class_1802.field_8606, Rarity.UNCOMMON, 1, 2),
            new GiftItemEntry(class_1802.field_8054, Rarity.UNCOMMON, 1, 2),
            new GiftItemEntry(class_1802.field_8745, Rarity.UNCOMMON, 1, 2),
            new GiftItemEntry(class_1802.field_8107, Rarity.COMMON, 1, 4),
            new GiftItemEntry(class_1802.field_8046, Rarity.COMMON, 1, 3),
            new GiftItemEntry(class_1802.field_8748, Rarity.COMMON, 1, 3),
            new GiftItemEntry(class_1802.field_8511, Rarity.COMMON, 1, 1)
    );

    /**
     * Weights sum to 105 (3 legendary, 6 rare, 4 uncommon, 5 common); ANCIENT_BONE and field_8745
     * also appear in the hunter pool.
     */
    private static final List<GiftItemEntry> GATHERER_GIFTS = List.of(
            new GiftItemEntry(ModItems.ANCIENT_BONE, Rarity.LEGENDARY, 1, 1),
            new GiftItemEntry(class_1802.field_42711, Rarity.LEGENDARY, 1, 1),
            new GiftItemEntry(class_1802.field_43193, Rarity.LEGENDARY, 1, 1),
            new GiftItemEntry(class_1802.field_28659, Rarity.RARE, 2, 4),
            new GiftItemEntry(class_1802.field_16998, Rarity.RARE, 2, 5),
            new GiftItemEntry(class_1802.field_28654, Rarity.RARE, 1, 2),
            new GiftItemEntry(class_1802.field_8759, Rarity.RARE, 1, 3),
            new GiftItemEntry(class_1802.field_8725, Rarity.RARE, 1, 3),
            new GiftItemEntry(class_1802.field_8601, Rarity.RARE, 1, 2),
            new GiftItemEntry(class_1802.field_27022, Rarity.UNCOMMON, 1, 2),
            new GiftItemEntry(class_1802.field_8529, Rarity.UNCOMMON, 1, 1),
            new GiftItemEntry(class_1802.field_8745, Rarity.UNCOMMON, 1, 2),
            new GiftItemEntry(class_1802.field_8245, Rarity.UNCOMMON, 1, 2),
            new GiftItemEntry(class_1802.field_8179, Rarity.COMMON, 2, 4),
            new GiftItemEntry(class_1802.field_8567, Rarity.COMMON, 2, 4),
            new GiftItemEntry(class_1802.field_17499, Rarity.COMMON, 1, 3),
            new GiftItemEntry(class_1802.field_17514, Rarity.COMMON, 1, 3),
            new GiftItemEntry(class_1802.field_8606, Rarity.COMMON, 1, 2)
    );

    public static GiftItemEntry pickRandomGiftEntry(class_5819 random, WolfClasses wolfClass) {
        List<GiftItemEntry> pool = (wolfClass == WolfClasses.GATHERER) ? GATHERER_GIFTS : HUNTER_GIFTS;
        int totalWeight = pool.stream().mapToInt(e -> e.rarity.weight()).sum();
        // Walks the pool subtracting weights until the roll goes negative; for example, in the
        // hunter pool a roll of 5 passes the four legendary entries (5 down to 1) and stops on
        // field_8371, whose weight of 4 takes it to -3.
        int roll = random.method_43048(totalWeight);
        for (GiftItemEntry entry : pool) {
            roll -= entry.rarity.weight();
            if (roll < 0) return entry;
        }
        // Reached only if the roll is not below the summed weight; returns a single field_8162 as
        // a COMMON entry.
        return new GiftItemEntry(class_1802.field_8162, Rarity.COMMON, 1, 1);
    }

    // Scale the number of rerolls by the wander stat
    public static int getGiftRerollCount(float wanderStat) {
        float min = ModConfig.INSTANCE.wolfStats.tamedMinWanderRange;
        float max = ModConfig.INSTANCE.wolfStats.tamedMaxWanderRange;
        // Normalises wander into 0..1 across the configured range; for example, with min 10 and
        // max 30, a wander of 20 gives t of 0.5, round(1.5) is 2, so 3 rerolls.
        float t = class_3532.method_15363((wanderStat - min) / (max - min), 0f, 1f);
        // More wander = more rerolls
        return MIN_REROLLS + Math.round(t * (MAX_REROLLS - MIN_REROLLS));
    }

    /**
     * The lowest quality score wins, so any LEGENDARY option beats every other tier; an empty list
     * yields the one-item field_8162 fallback.
     */
    public static GiftItemEntry pickBestGift(List<GiftItemEntry> options) {
    return options.stream()
            .min(Comparator.comparingInt(GiftManager::evaluateGiftQuality))
            .orElse(new GiftItemEntry(class_1802.field_8162, Rarity.COMMON, 1, 1));
}

    public static class_1799 getStackFromEntry(class_5819 random, GiftItemEntry entry) {
        class_1792 item = entry.item;
        // Count is uniform over minCount..maxCount inclusive: for 2..5 the draw bound is 4, giving
        // offsets 0 to 3.
        int count = (entry.minCount == entry.maxCount) ? entry.minCount : entry.minCount + random.method_43048(entry.maxCount - entry.minCount + 1);

        return new class_1799(item, count);
    }

    /**
     * Lower is better, matching the Rarity weights; the default branch can only matter if Rarity
     * gains a constant.
     */
    public static int evaluateGiftQuality(GiftItemEntry entry) {
        return switch (entry.rarity) {
            case LEGENDARY -> 1;
            case RARE -> 4;
            case UNCOMMON -> 7;
            case COMMON -> 10;
            default -> 999;
        };
    }
}

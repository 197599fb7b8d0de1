/*
 * Generates one loot table for wolf gifts. method_10399 builds a single pool of weighted item
 * entries and registers it under ModLootTableModifiers.WOLF_GIFT_LOOT. The two item overloads
 * attach either a fixed count or a min-to-max count to each entry.
 */
package net.obvinex.cozysimprovedwolves.datagen;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import net.obvinex.cozysimprovedwolves.item.ModItems;
import net.obvinex.cozysimprovedwolves.util.ModLootTableModifiers;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.SimpleFabricLootTableProvider;
import net.minecraft.class_141;
import net.minecraft.class_173;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_7225;
import net.minecraft.class_77;
import net.minecraft.class_79;

public class ModGiftLootTableProvider extends SimpleFabricLootTableProvider {

    /**
     * Relative entry weights. The shown pool totals 46: four entries at 1, six at 3, two at 5 and
     * two at 7. Under weighted selection, a COMMON entry is picked 7 times in 46 and a LEGENDARY
     * one once in 46. Changing a constant changes every entry in that tier.
     */
    private static final int LEGENDARY = 1;
    private static final int RARE = 3;
    private static final int UNCOMMON = 5;
    private static final int COMMON = 7;

    public ModGiftLootTableProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
        // Passes class_173.field_16235 as the loot context type that SimpleFabricLootTableProvider
        // requires for its tables.
        super(output, registryLookup, class_173.field_16235);
    }

    @Override
    public void method_10399(BiConsumer<class_5321<class_52>, class_52.class_53> lootTableBiConsumer) {
        // method_351 adds the entries in order. Three-argument item() calls give a fixed count,
        // while four-argument calls give a range, such as 1 to 3 for the two treats.
        class_55.class_56 pool = class_55.method_347()
                .method_352(class_44.method_32448(1.0F))
                // gem
                .method_351(item(class_1802.field_8477, LEGENDARY, 1))
                // treasure
                .method_351(item(class_1802.field_33400, RARE, 1))
                .method_351(item(class_1802.field_8713, RARE, 1, 2))
                .method_351(item(class_1802.field_33401, RARE, 1))
                .method_351(item(class_1802.field_33402, RARE, 1))
                .method_351(item(class_1802.field_8759, RARE, 1, 2))
                .method_351(item(class_1802.field_8725, RARE, 1, 2))
                // types
                .method_351(item(class_1802.field_8470, LEGENDARY, 1))
                .method_351(item(class_1802.field_8398, LEGENDARY, 1))
                // needs
                .method_351(item(class_1802.field_8606, UNCOMMON, 1))
                .method_351(item(ModItems.ANCIENT_BONE, LEGENDARY, 1))
                // treats
                .method_351(item(class_1802.field_8745, UNCOMMON, 1, 3))
                .method_351(item(class_1802.field_8179, COMMON, 1, 3))
                .method_351(item(class_1802.field_8635, COMMON, 1));
        // Keyed by the shared ModLootTableModifiers.WOLF_GIFT_LOOT constant rather than a literal,
        // so the table's key is defined in one place.
        lootTableBiConsumer.accept(ModLootTableModifiers.WOLF_GIFT_LOOT,
                class_52.method_324()
                        .method_336(pool)
        );
    }

    /**
     * Fixed-count entry: the weight goes to method_437, and the count comes from
     * class_44.method_32448(count). For example, item(class_1802.field_8477, LEGENDARY, 1) gives
     * weight 1 and count 1.
     */
    private static class_79.class_80<?> item(class_1935 item, int weight, int count) {
        return class_77.method_411(item).method_437(weight)
                .method_438(class_141.method_621(class_44.method_32448(count)));
    }

    /**
     * Range entry: same as the fixed-count overload, but the count comes from
     * class_5662.method_32462(min, max). For example, item(class_1802.field_8745, UNCOMMON, 1, 3)
     * gives weight 5 and a count from 1 to 3.
     */
    private static class_79.class_80<?> item(class_1935 item, int weight, int min, int max) {
        return class_77.method_411(item).method_437(weight)
                .method_438(class_141.method_621(class_5662.method_32462(min, max)));
    }
}

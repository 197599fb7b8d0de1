/*
 * Hooks into Fabric's loot table event so that the built-in skeleton loot table gains an extra
 * pool with the mod's ancient bone, dropped at a chance set in the config. modifyLootTables
 * registers one listener, which compares each loaded table's key with the skeleton key resolved
 * when the class loads and appends the pool only on a match. WOLF_GIFT_LOOT just names a loot
 * table key in the mod's namespace.
 */
package net.obvinex.cozysimprovedwolves.util;

import java.util.Optional;

import net.obvinex.cozysimprovedwolves.CozysImprovedWolves;
import net.obvinex.cozysimprovedwolves.config.ModConfig;
import net.obvinex.cozysimprovedwolves.item.ModItems;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_1299;
import net.minecraft.class_141;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_77;
import net.minecraft.class_7924;

public class ModLootTableModifiers {

    private static final class_2960 SKELETON_ID = class_2960.method_60655("minecraft", "entities/skeleton");
    /**
     * Optional because an entity type may have no loot table; when it is empty the listener never
     * matches anything.
     */
    private static final Optional<class_5321<class_52>> SKELETON_LOOT_TABLE_KEY = class_1299.field_6137.method_16351();
    public static class_5321<class_52> WOLF_GIFT_LOOT  = class_5321.method_29179(class_7924.field_50079
                , class_2960.method_60655("cozys-improved-wolves", "gameplay/wolf_gift"));

    public static void modifyLootTables() {

        if (ModConfig.INSTANCE.debug.enableDebugLogging) {
            CozysImprovedWolves.LOGGER.info("Modifying vanilla loot tables...");
        }

        // Each call registers another listener, so calling this twice would append the pool twice.
        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
            // Only tables from the built-in source are changed, so a data pack that replaces the
            // skeleton table keeps its own contents.
            if (source.isBuiltin()) {
                // Skeletons get an extra pool that may drop one ancient bone
                if (SKELETON_LOOT_TABLE_KEY.isPresent() && SKELETON_LOOT_TABLE_KEY.get().equals(key)) {
                    class_55.class_56 poolBuilder = class_55.method_347()
                            .method_352(class_44.method_32448(1))
                            .method_356(class_219.method_932(ModConfig.INSTANCE.misc.ancientBoneSkeletonDropChance))
                            .method_351(class_77.method_411(ModItems.ANCIENT_BONE))
                            .apply(class_141.method_621(class_5662.method_32462(1, 1)).method_515());
                    tableBuilder.pool(poolBuilder.method_355());
                }
            }
        });
    }
}

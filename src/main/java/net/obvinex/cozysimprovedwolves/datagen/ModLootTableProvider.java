/*
 * Fabric data-generation provider for block loot tables, whose generation step adds no tables.
 */
package net.obvinex.cozysimprovedwolves.datagen;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;

public class ModLootTableProvider extends FabricBlockLootTableProvider {
    public ModLootTableProvider(FabricDataOutput dataOutput) {
        super(dataOutput);
    }

    /**
     * The empty body means this provider writes no block loot tables during data generation.
     */
    @Override
    public void method_10379() {
    }
}

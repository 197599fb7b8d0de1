/*
 * Hooks a block loot table provider into Fabric data generation, and leaves its overridden
 * generation method empty.
 */
package net.obvinex.cozysimprovedwolves.datagen;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;

public class ModBlockLootTableProvider extends FabricBlockLootTableProvider {

    /**
     * Only forwards the data output to the Fabric base class.
     */
    public ModBlockLootTableProvider(FabricDataOutput dataOutput) {
        super(dataOutput);
    }

    @Override
    public void method_10379() {
        // No block loot tables are generated.
    }
}

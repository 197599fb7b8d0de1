package net.obvinex.cozysimprovedwolves.datagen;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;

/**
 * Fabric datagen provider for block loot tables; the base class handles writing output.
 */
public class ModBlockLootTableProvider extends FabricBlockLootTableProvider {

    public ModBlockLootTableProvider(FabricDataGenerator dataOutput) {
        super(dataOutput);
    }

    @Override
    protected void generateBlockLootTables() {
        // No block loot tables are generated.
    }
}

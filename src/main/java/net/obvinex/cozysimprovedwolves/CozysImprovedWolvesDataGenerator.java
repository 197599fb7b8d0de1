/*
 * Fabric data-generation entry point. onInitializeDataGenerator creates a single pack and adds the
 * model, loot table, gift loot table and advancement providers to it, so all generated files come
 * out of one pack.
 */
package net.obvinex.cozysimprovedwolves;

import net.obvinex.cozysimprovedwolves.datagen.ModAdvancementsProvider;
import net.obvinex.cozysimprovedwolves.datagen.ModGiftLootTableProvider;
import net.obvinex.cozysimprovedwolves.datagen.ModLootTableProvider;
import net.obvinex.cozysimprovedwolves.datagen.ModModelProvider;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

/**
 * Data generation entry point: adds the item models, loot tables and advancements to one pack.
 */
public class CozysImprovedWolvesDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

		// Providers are passed as constructor references, and the pack creates each one itself.
		pack.addProvider(ModModelProvider::new);
		pack.addProvider(ModLootTableProvider::new);
		pack.addProvider(ModGiftLootTableProvider::new);
		pack.addProvider(ModAdvancementsProvider::new);
	}
}

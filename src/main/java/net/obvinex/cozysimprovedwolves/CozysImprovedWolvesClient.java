package net.obvinex.cozysimprovedwolves;

import net.obvinex.cozysimprovedwolves.config.ModConfig;
import net.obvinex.cozysimprovedwolves.entity.ModEntities;
import net.obvinex.cozysimprovedwolves.entity.client.ImprovedWolfEntityRenderer;
import net.obvinex.cozysimprovedwolves.item.ModItems;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

/**
* Client-entry point: registers renderers, item tooltips and optional debug logging.
* <p>
* Note: Items, Entities, Loot Tables, Trades and Handlers are initialized on both logical sides.
* </p>
*/
public class CozysImprovedWolvesClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// ModConfig.INSTANCE is already loaded here, because Fabric runs main initializers before
		// client ones.
		if (ModConfig.INSTANCE.debug.enableDebugLogging) {
			CozysImprovedWolves.LOGGER.info("Initializing Cozy's Improved Wolves (client)");
		}

		// Register renderer for custom entity
		EntityRendererRegistry.register(ModEntities.IMPROVED_WOLF, ImprovedWolfEntityRenderer::new);

		// Tooltips are registered only here, on the client side, unlike the items themselves.
		ModItems.registerTooltips();
	}
}

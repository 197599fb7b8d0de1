/*
 * Runs the mod's common startup: it loads the JSON config first, then registers items, entities,
 * loot table changes, villager trades and the wolf event handlers, attaches the config reload
 * command to command registration, and finally forces the advancement criteria to register. Each
 * progress log line checks the config's debug flag on its own, so the config has to be loaded
 * before any of them runs.
 */
package net.obvinex.cozysimprovedwolves;

import net.obvinex.cozysimprovedwolves.advancements.ModCriteria;
import net.obvinex.cozysimprovedwolves.command.ReloadConfigCommand;
import net.obvinex.cozysimprovedwolves.config.ModConfig;
import net.obvinex.cozysimprovedwolves.entity.ModEntities;
import net.obvinex.cozysimprovedwolves.event.WolfDamageHandler;
import net.obvinex.cozysimprovedwolves.event.WolfDeathHandler;
import net.obvinex.cozysimprovedwolves.event.WolfReplacementHandler;
import net.obvinex.cozysimprovedwolves.event.WolfSpawnEggHandler;
import net.obvinex.cozysimprovedwolves.item.ModItems;
import net.obvinex.cozysimprovedwolves.util.ModLootTableModifiers;
import net.obvinex.cozysimprovedwolves.util.ModVillagerTrades;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CozysImprovedWolves implements ModInitializer {
    public static final String MOD_ID = "cozys-improved-wolves";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Load Config
        ModConfig.load();

        // The version is filled in through the {} placeholder, while the file path is built by
        // string concatenation.
        if(ModConfig.INSTANCE.debug.enableDebugLogging) LOGGER.info("Config v{} loaded successfully from /config/" + MOD_ID + ".json.", ModConfig.INSTANCE.configVersion);

        // Initialize Mod
        if(ModConfig.INSTANCE.debug.enableDebugLogging) LOGGER.info("Initializing Mod...");
        // These calls come after ModConfig.load(), so any of them that read ModConfig.INSTANCE see
        // the loaded values.
        ModItems.registerModItems();
        ModEntities.registerModEntities();
        ModLootTableModifiers.modifyLootTables();
        ModVillagerTrades.init();
        WolfReplacementHandler.init();
        WolfDeathHandler.init();
        WolfDamageHandler.init();
        WolfSpawnEggHandler.register();
        if(ModConfig.INSTANCE.debug.enableDebugLogging) LOGGER.info("Mod initialized successfully.");

        // Register Commands
        if(ModConfig.INSTANCE.debug.enableDebugLogging) LOGGER.info("Registering Commands...");
        // Only a listener is added here, and ReloadConfigCommand.register runs whenever the event
        // later fires with a dispatcher. The success log below therefore means the listener is
        // attached, not that the command exists yet.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            ReloadConfigCommand.register(dispatcher);
        });
        if(ModConfig.INSTANCE.debug.enableDebugLogging) LOGGER.info("Commands Registered successfully.");

        // Register Advancement Criteria
        if(ModConfig.INSTANCE.debug.enableDebugLogging) LOGGER.info("Registering Advancements...");
        ModCriteria.init();
        if(ModConfig.INSTANCE.debug.enableDebugLogging) LOGGER.info("Advancements Registered successfully.");
    }
}

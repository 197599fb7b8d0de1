/*
 * Declares the improved wolf's entity type and attaches its default attributes. The key and the
 * type are static fields, so they are built when the class is first used, with the key first
 * because the type's builder takes it. Both use the cozys-improved-wolves namespace with path
 * improved_wolf. registerModEntities then pairs that type with
 * ImprovedWolfEntity.createAttributes, and touching IMPROVED_WOLF guarantees the type exists
 * before it is paired.
 */
package net.obvinex.cozysimprovedwolves.entity;

import net.obvinex.cozysimprovedwolves.CozysImprovedWolves;
import net.obvinex.cozysimprovedwolves.config.ModConfig;
import net.obvinex.cozysimprovedwolves.entity.custom.ImprovedWolfEntity;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModEntities implements ModInitializer {

        /**
         * Uses the same identifier as the registration below, and is passed to the builder, so the
         * built type and its registry entry refer to one id.
         */
        public static final class_5321<class_1299<?>> IMPROVED_WOLF_KEY = class_5321.method_29179(
                        class_7924.field_41266,
                        class_2960.method_60655("cozys-improved-wolves", "improved_wolf"));

        public static final class_1299<ImprovedWolfEntity> IMPROVED_WOLF = class_2378.method_10230(
                        class_7923.field_41177,
                        class_2960.method_60655("cozys-improved-wolves", "improved_wolf"),
                        class_1299.class_1300.method_5903(ImprovedWolfEntity::new, class_1311.field_6294)
                                        .method_17687(0.6F, 0.85F)
                                        .method_5905(IMPROVED_WOLF_KEY));

        @Override
        public void onInitialize() {
        }

        /**
         * The info line is written only when debug logging is on in the config; the attribute
         * registration runs regardless.
         */
        public static void registerModEntities() {
                if (ModConfig.INSTANCE.debug.enableDebugLogging) {
                        CozysImprovedWolves.LOGGER.info("Registering Mod Entities for cozys-improved-wolves...");
                }
                FabricDefaultAttributeRegistry.register(IMPROVED_WOLF, ImprovedWolfEntity.createAttributes());
        }
}

/*
 * Generates item models for the four mod items, all with class_4943.field_22938, and no block
 * state models.
 */
package net.obvinex.cozysimprovedwolves.datagen;

import net.obvinex.cozysimprovedwolves.item.ModItems;
import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4943;

public class ModModelProvider extends FabricModelProvider {
    public ModModelProvider(FabricDataOutput output) {
        super(output);
    }

    /**
     * Empty, so this provider emits no block state output.
     */
    @Override
    public void generateBlockStateModels(class_4910 blockStateModelGenerator) {

    }

    /**
     * A new mod item gets no generated model from this provider until a matching method_65442 line
     * is added here.
     */
    @Override
    public void generateItemModels(class_4915 itemModelGenerator) {
        itemModelGenerator.method_65442(ModItems.ANCIENT_BONE, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.ANCIENT_BONE_MEAL, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.WOLF_COLLAR, class_4943.field_22938);
        itemModelGenerator.method_65442(ModItems.TRAINING_STICK, class_4943.field_22938);
    }
}

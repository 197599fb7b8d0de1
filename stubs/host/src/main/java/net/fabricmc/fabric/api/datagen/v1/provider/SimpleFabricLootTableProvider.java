// Stand-in of Fabric API's SimpleFabricLootTableProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.LootContextType;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7225;

public abstract class SimpleFabricLootTableProvider {
    protected SimpleFabricLootTableProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup, LootContextType contextType) {
    }

    /** accept */
    public abstract void method_10399(BiConsumer<class_5321<class_52>, class_52.class_53> exporter);
}

// Stand-in of Fabric API's FabricBlockLootTableProvider: runs the block loot generation; the mod adds no
// block drops, so there is nothing to write.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.nio.file.Path;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.DataProvider;

public abstract class FabricBlockLootTableProvider implements DataProvider {
    protected FabricBlockLootTableProvider(FabricDataOutput output) {
    }

    /** generate */
    public abstract void method_10379();

    @Override
    public void run(Path output) {
        method_10379();
    }
}

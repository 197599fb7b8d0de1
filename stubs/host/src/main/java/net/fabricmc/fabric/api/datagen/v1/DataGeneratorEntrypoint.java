// Stand-in of Fabric API's DataGeneratorEntrypoint: what the "fabric-datagen" entrypoints implement.
package net.fabricmc.fabric.api.datagen.v1;

public interface DataGeneratorEntrypoint {
    void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator);
}

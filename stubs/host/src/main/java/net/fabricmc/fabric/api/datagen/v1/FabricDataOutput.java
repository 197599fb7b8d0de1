// Stand-in of Fabric API's FabricDataOutput: where data generation writes.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

public class FabricDataOutput {
    private final Path path;

    public FabricDataOutput(Path path) {
        this.path = path;
    }

    public Path getOutputFolder() {
        return path;
    }
}

// Stand-in of Fabric API's FabricDataGenerator: packs of providers, which run() makes write their files under
// the output folder.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.DataProvider;
import net.minecraft.class_7225;

public class FabricDataGenerator {
    private final FabricDataOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public FabricDataGenerator(Path outputFolder) {
        this.output = new FabricDataOutput(outputFolder);
    }

    public Pack createPack() {
        return new Pack();
    }

    public void run() {
        for (DataProvider provider : providers) {
            provider.run(output.getOutputFolder());
        }
    }

    public final class Pack {
        public <T extends DataProvider> T addProvider(Factory<T> factory) {
            T provider = factory.create(output);
            providers.add(provider);
            return provider;
        }

        public <T extends DataProvider> T addProvider(RegistryDependentFactory<T> factory) {
            // The registries future is already complete with an empty lookup, unlike Fabric API,
            // which supplies the game's registries.
            return addProvider(dataOutput -> factory.create(dataOutput,
                    CompletableFuture.completedFuture(new class_7225.class_7874() {
                    })));
        }

        public interface Factory<T extends DataProvider> {
            T create(FabricDataOutput output);
        }

        public interface RegistryDependentFactory<T extends DataProvider> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
        }
    }
}

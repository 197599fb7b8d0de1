// Stand-in of Fabric API's FabricModelProvider: writes an item model, on its template, for each item the
// generator was given.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import java.nio.file.Path;
import java.util.Map;

import com.google.gson.JsonObject;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.DataProvider;
import net.minecraft.Model;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;

public abstract class FabricModelProvider implements DataProvider {
    protected FabricModelProvider(FabricDataOutput output) {
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    @Override
    public void run(Path output) {
        // Block-state models are generated but never written, and the constructor ignores its
        // output; Fabric API writes both.
        generateBlockStateModels(new class_4910());
        class_4915 items = new class_4915();
        generateItemModels(items);
        for (Map.Entry<class_1792, Model> model : items.models.entrySet()) {
            class_2960 id = model.getKey().getKey().method_29177();
            JsonObject json = new JsonObject();
            json.addProperty("parent", "minecraft:" + model.getValue().parent());
            JsonObject textures = new JsonObject();
            textures.addProperty("layer0", id.namespace() + ":item/" + id.path());
            json.add("textures", textures);
            DataProvider.writeJson(output.resolve("assets/" + id.namespace() + "/models/item/" + id.path() + ".json"), json);
        }
    }
}

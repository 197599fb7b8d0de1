// Stand-in of Fabric API's SimpleFabricLootTableProvider: writes each table it is given, with its context type,
// pools, weighted entries and their functions, under data/<namespace>/loot_table/.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.DataProvider;
import net.minecraft.LootContextType;
import net.minecraft.LootFunction;
import net.minecraft.LootNumberProvider;
import net.minecraft.class_141;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_7225;
import net.minecraft.class_77;
import net.minecraft.class_79;

public abstract class SimpleFabricLootTableProvider implements DataProvider {
    private final LootContextType contextType;

    /**
     * The output and the registry lookup are ignored, whereas Fabric API keeps both.
     */
    protected SimpleFabricLootTableProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup, LootContextType contextType) {
        this.contextType = contextType;
    }

    /** accept */
    public abstract void method_10399(BiConsumer<class_5321<class_52>, class_52.class_53> exporter);

    @Override
    public void run(Path output) {
        method_10399((key, builder) -> {
            class_2960 id = key.method_29177();
            JsonObject table = new JsonObject();
            table.addProperty("type", "minecraft:" + contextType.name());
            JsonArray pools = new JsonArray();
            for (class_55 pool : builder.build().pools()) {
                JsonObject poolJson = new JsonObject();
                poolJson.add("rolls", number(pool.rolls()));
                JsonArray entries = new JsonArray();
                for (class_79 entry : pool.entries()) {
                    // Only class_77 entries work here, and any other entry type throws
                    // ClassCastException, whereas Fabric API encodes every kind.
                    entries.add(entry((class_77) entry));
                }
                poolJson.add("entries", entries);
                pools.add(poolJson);
            }
            table.add("pools", pools);
            DataProvider.writeJson(output.resolve("data/" + id.namespace() + "/loot_table/" + id.path() + ".json"), table);
        });
    }

    private static JsonObject entry(class_77 entry) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:item");
        json.addProperty("name", DataProvider.id(entry.getItem()));
        json.addProperty("weight", entry.getWeight());
        JsonArray functions = new JsonArray();
        for (LootFunction function : entry.getFunctions()) {
            JsonObject functionJson = new JsonObject();
            // Every function is written as set_count whatever its type, whereas Fabric API encodes
            // each one with its own codec.
            functionJson.addProperty("function", "minecraft:set_count");
            functionJson.add("count", number(((class_141) function).count()));
            functions.add(functionJson);
        }
        json.add("functions", functions);
        return json;
    }

    private static JsonElement number(LootNumberProvider number) {
        if (number instanceof class_44 constant) {
            return new JsonPrimitive(constant.value());
        }
        // All non-constant numbers come out as uniform.
        JsonObject uniform = new JsonObject();
        uniform.addProperty("type", "minecraft:uniform");
        uniform.addProperty("min", number.min());
        uniform.addProperty("max", number.max());
        return uniform;
    }
}

// Stand-in of Fabric API's FabricAdvancementProvider: writes each advancement it is given, with its parent,
// display and criteria, under data/<namespace>/advancement/.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.AdvancementCriterion;
import net.minecraft.DataProvider;
import net.minecraft.class_161;
import net.minecraft.class_174;
import net.minecraft.class_1935;
import net.minecraft.class_2066;
import net.minecraft.class_7225;
import net.minecraft.class_8779;

public abstract class FabricAdvancementProvider implements DataProvider {
    /**
     * Both arguments are ignored, unlike Fabric API, which keeps the output and awaits the
     * registry lookup.
     */
    protected FabricAdvancementProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
    }

    public abstract void generateAdvancement(class_7225.class_7874 registryLookup, Consumer<class_8779> consumer);

    @Override
    public void run(Path output) {
        // An empty lookup goes in here, not the resolved one that Fabric API passes.
        generateAdvancement(new class_7225.class_7874() {
        }, entry -> {
            class_161 advancement = entry.advancement();
            JsonObject json = new JsonObject();
            if (advancement.parent() != null) {
                json.addProperty("parent", advancement.parent().id().toString());
            }
            class_161.Display display = advancement.display();
            JsonObject displayJson = new JsonObject();
            JsonObject icon = new JsonObject();
            icon.addProperty("id", DataProvider.id(display.icon()));
            displayJson.add("icon", icon);
            JsonObject title = new JsonObject();
            title.addProperty("translate", display.title().key());
            displayJson.add("title", title);
            JsonObject description = new JsonObject();
            description.addProperty("translate", display.description().key());
            displayJson.add("description", description);
            if (display.background() != null) {
                displayJson.addProperty("background", display.background().toString());
            }
            displayJson.addProperty("frame", display.frame().id);
            displayJson.addProperty("show_toast", display.showToast());
            displayJson.addProperty("announce_to_chat", display.announceToChat());
            displayJson.addProperty("hidden", display.hidden());
            json.add("display", displayJson);
            JsonObject criteria = new JsonObject();
            for (Map.Entry<String, AdvancementCriterion<?>> criterion : advancement.criteria().entrySet()) {
                criteria.add(criterion.getKey(), criterion(criterion.getValue()));
            }
            json.add("criteria", criteria);
            // A repeated id overwrites the file, whereas Fabric API throws for a duplicate
            // advancement.
            DataProvider.writeJson(output.resolve("data/" + entry.id().namespace() + "/advancement/" + entry.id().path() + ".json"), json);
        });
    }

    private static JsonObject criterion(AdvancementCriterion<?> criterion) {
        JsonObject json = new JsonObject();
        class_174.REGISTERED.forEach((id, trigger) -> {
            if (trigger == criterion.trigger()) {
                json.addProperty("trigger", id);
            }
        });
        JsonObject conditions = new JsonObject();
        // Any other condition type comes out as an empty object, whereas Fabric API encodes all of
        // them.
        if (criterion.conditions() instanceof class_2066.class_2068 inventory) {
            JsonArray items = new JsonArray();
            for (class_1935 item : inventory.items()) {
                JsonObject predicate = new JsonObject();
                predicate.addProperty("items", DataProvider.id(item));
                items.add(predicate);
            }
            conditions.add("items", items);
        }
        json.add("conditions", conditions);
        return json;
    }
}

/*
 * Checks two start-up paths of the mod. TestGame.start runs the launcher on the shared game
 * directory, and the test then finds the mod's items, entity type, reload command and config file
 * where the entrypoints registered them. Launcher.generateData writes generated JSON into a fresh
 * temporary directory, which the second test reads back with Gson to check an item model, the gift
 * loot table and one advancement.
 */
package net.obvinex.cozysimprovedwolves;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.StreamSupport;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.loader.impl.Launcher;
import net.minecraft.class_1299;
import net.minecraft.class_1493;
import net.minecraft.class_1767;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;
import net.obvinex.cozysimprovedwolves.entity.ModEntities;
import net.obvinex.cozysimprovedwolves.item.ModItems;
import net.obvinex.cozysimprovedwolves.mixin.WolfEntityAccessor;

class StartupTest {
    /**
     * Every lookup goes through this, so every id checked is in the CozysImprovedWolves.MOD_ID
     * namespace.
     */
    private static class_2960 id(String path) {
        return class_2960.method_60655(CozysImprovedWolves.MOD_ID, path);
    }

    @Test
    void theLauncherStartsTheModFromItsEntrypoints() {
        TestGame.start();

        // assertSame, not assertEquals: the registry must hold the very instances that the mod's
        // static fields keep.
        assertSame(ModItems.ANCIENT_BONE, class_7923.ITEM.get(id("ancient_bone")));
        assertSame(ModItems.ANCIENT_BONE_MEAL, class_7923.ITEM.get(id("ancient_bone_meal")));
        assertSame(ModItems.WOLF_COLLAR, class_7923.ITEM.get(id("wolf_collar")));
        assertSame(ModItems.TRAINING_STICK, class_7923.ITEM.get(id("training_stick")));
        assertSame(ModEntities.IMPROVED_WOLF, class_7923.field_41177.get(id("improved_wolf")));
        // The command must be a direct child of the dispatcher's root under exactly this literal
        // name.
        assertNotNull(Launcher.dispatcher().getRoot().getChild("reloadcozywolvesconfig"));
        assertTrue(Files.exists(TestGame.GAME_DIR.resolve("config/cozys-improved-wolves.json")));

        // The wolf comes from class_1299.WOLF and is never added to the world; the cast to
        // WolfEntityAccessor fails unless that accessor is applied to its class, and the colour
        // set through it must be what method_6713 returns.
        class_1493 wolf = class_1299.WOLF.create(new class_3218());
        ((WolfEntityAccessor) wolf).setCollarColorInvoked(class_1767.BLUE);
        assertEquals(class_1767.BLUE, wolf.method_6713());
    }

    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    @Test
    void dataGenerationWritesTheModelsTheGiftTableAndTheAdvancements(@TempDir Path output) throws IOException {
        // Each run gets its own @TempDir, so files from an earlier run cannot satisfy these
        // asserts.
        Launcher.generateData(output);

        JsonObject model = read(output.resolve("assets/cozys-improved-wolves/models/item/wolf_collar.json"));
        assertEquals("minecraft:item/generated", model.get("parent").getAsString());
        // The texture is looked up as a classpath resource, not in the generated output.
        assertNotNull(getClass().getResource("/assets/cozys-improved-wolves/textures/item/wolf_collar.png"));

        JsonObject gift = read(output.resolve("data/cozys-improved-wolves/loot_table/gameplay/wolf_gift.json"));
        JsonArray entries = gift.getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries");
        // Only the first pool is checked: it must hold 14 entries whose weights add up to 46.
        assertEquals(14, entries.size());
        assertEquals(46, StreamSupport.stream(entries.spliterator(), false)
                .mapToInt(entry -> entry.getAsJsonObject().get("weight").getAsInt()).sum());

        JsonObject breed = read(output.resolve("data/cozys-improved-wolves/advancement/breed_improved_wolves.json"));
        assertEquals("cozys-improved-wolves:tame_both_genders", breed.get("parent").getAsString());
        assertEquals("advancement.cozys-improved-wolves.title.breed_tamed_wolves",
                breed.getAsJsonObject("display").getAsJsonObject("title").get("translate").getAsString());
        assertEquals("cozys-improved-wolves:breed_two_tamed_wolves",
                breed.getAsJsonObject("criteria").getAsJsonObject("breed_improved_wolves").get("trigger").getAsString());
    }
}

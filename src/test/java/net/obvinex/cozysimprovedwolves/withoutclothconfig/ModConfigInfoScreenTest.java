package net.obvinex.cozysimprovedwolves.withoutclothconfig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_353;
import net.minecraft.class_437;
import net.minecraft.class_7172;
import net.minecraft.class_7842;
import net.obvinex.cozysimprovedwolves.TestGame;
import net.obvinex.cozysimprovedwolves.client.screen.ModConfigInfoScreen;
import net.obvinex.cozysimprovedwolves.config.ModConfig;

/** The mod's own settings screen, opened from Mod Menu in a game without Cloth Config. */
class ModConfigInfoScreenTest {
    /**
     * Prefix of every translation key the screen uses, for category headers and options alike.
     */
    private static final String ROOT = "config.cozys-improved-wolves.";
    /**
     * The same config file that the launcher writes in the shared game directory.
     */
    private static final Path FILE = TestGame.GAME_DIR.resolve("config/cozys-improved-wolves.json");

    /**
     * An anonymous subclass gives an instance that closing must return to, compared by identity.
     */
    private final class_437 parent = new class_437(class_2561.method_43470("Mod Menu")) {
    };

    @BeforeEach
    void start() {
        TestGame.start();
    }

    @AfterEach
    void restoreDefaults() {
        ModConfig.INSTANCE = new ModConfig();
        // Saves the defaults too, since the file in the shared game directory outlives this test.
        ModConfig.save();
    }

    @Test
    void modMenuOpensTheScreenItsCategoriesInModConfigScreensOrder() {
        class_353 list = open();

        List<String> headers = new ArrayList<>();
        for (List<Object> row : list.rows) {
            // A row holding nothing but a label is taken as a category header.
            if (row.size() == 1 && row.get(0) instanceof class_7842 label) {
                headers.add(label.getMessage().key());
            }
        }
        // ModConfigScreen's categories, in the order it creates them.
        assertEquals(List.of("audio", "gender", "revive", "taming", "behavior", "wolf_stats", "trading",
                "notifications", "misc", "debug").stream().map(c -> ROOT + "category." + c).toList(), headers);
    }

    @Test
    void closingWritesToggledAndTypedSettingsAndOnlyAChangedScreenSaves() throws IOException {
        // The file now holds the defaults, in which tameChance is 2.
        ModConfig.save();
        ModConfig.INSTANCE.misc.tameChance = 9;
        open();
        class_310.method_1551().currentScreen.method_25419();
        // A change made only in memory, with no edit on the screen, must not reach the file.
        assertEquals(2, fromFile().misc.tameChance, "an unchanged screen saves nothing");

        // Set before opening, so the boxes start from 42 and 30.
        ModConfig.INSTANCE.misc.secondsToInteract = 42;
        ModConfig.INSTANCE.wolfStats.tamedMaxHealth = 30f;
        class_353 list = open();
        ModConfigInfoScreen screen = (ModConfigInfoScreen) class_310.method_1551().currentScreen;
        @SuppressWarnings("unchecked")
        class_7172<Boolean> toggle = (class_7172<Boolean>) find(list, "notifs.tamingHintNotif");
        toggle.setValue(false);
        // A toggle writes to ModConfig.INSTANCE as soon as it changes, before the screen closes.
        assertFalse(ModConfig.INSTANCE.notifs.tamingHintNotif, "a toggle writes at once");
        ((class_342) find(list, "misc.tameChance")).type("7");
        ((class_342) find(list, "misc.maleChanceForHunter")).type("0.25");
        ((class_342) find(list, "misc.secondsToInteract")).type("");
        ((class_342) find(list, "wolfStats.tamedMaxHealth")).type("lots");
        screen.method_25419();

        assertSame(parent, class_310.method_1551().currentScreen);
        ModConfig saved = fromFile();
        assertFalse(saved.notifs.tamingHintNotif);
        assertEquals(7, saved.misc.tameChance);
        assertEquals(0.25f, saved.misc.maleChanceForHunter);
        assertEquals(5, saved.misc.secondsToInteract);
        assertEquals(30f, saved.wolfStats.tamedMaxHealth);

        class_332 context = new class_332();
        // Rendering after closing shows the status line last, and it names the setting whose text
        // could not be read.
        screen.method_25394(context, 0, 0, 0);
        class_2561 status = context.drawnTexts.get(context.drawnTexts.size() - 1);
        assertEquals(ROOT + "invalid_value", status.key());
        assertEquals(ROOT + "option.wolfStats.tamedMaxHealth", ((class_2561) status.args()[0]).key());
    }

    /** Opens the screen as Mod Menu does (its factory, for Mod Menu's screen) and gives its option list. */
    private class_353 open() {
        // Takes the first modmenu entrypoint and requires its screen to be ModConfigInfoScreen.
        class_437 screen = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0)
                .getModConfigScreenFactory().create(parent);
        assertInstanceOf(ModConfigInfoScreen.class, screen);
        class_310.method_1551().method_1507(screen);
        return (class_353) screen.children().stream().filter(c -> c instanceof class_353).findFirst().orElseThrow();
    }

    /** The toggle, or the box, of the setting at this path. */
    private static Object find(class_353 list, String path) {
        String key = ROOT + "option." + path;
        for (List<Object> row : list.rows) {
            // The widget is the last one in its row: an option matches on its key, and any other
            // widget matches on the key of its message.
            Object widget = row.get(row.size() - 1);
            if (widget instanceof class_7172<?> option ? option.key().equals(key)
                    : ((class_339) widget).getMessage().key().equals(key)) {
                return widget;
            }
        }
        // Fails the test, rather than returning null, when no row carries the key.
        throw new AssertionError("no setting " + key);
    }

    private static ModConfig fromFile() throws IOException {
        // Parses the file with the mod's own Gson, separately from ModConfig.INSTANCE, so the
        // checks see only what was saved.
        return ModConfig.GSON.fromJson(Files.readString(FILE), ModConfig.class);
    }
}

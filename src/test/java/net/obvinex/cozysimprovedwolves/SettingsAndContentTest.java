/*
 * Tests cover the settings file and its loading, migration and reload command, the cleric trade,
 * skeleton loot, creative tab contents, ancient bone meal, the wolf renderer and the Mod Menu
 * settings screen. Each test starts TestGame. After each test, the in-memory settings are replaced
 * with defaults and saved, so the next test finds defaults both in ModConfig.INSTANCE and on disk.
 * Tests that compare the file, or a tameChance of 2, rely on that reset. The reflective helper
 * giveEverySettingItsOwnValue walks every settings section and gives each field a distinct value;
 * it serves both the migration check and the screen check. number flattens booleans and numbers to
 * doubles so that fields and screen entries compare alike.
 */
package net.obvinex.cozysimprovedwolves;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import me.shedaniel.clothconfig2.gui.entries.BooleanListEntry;
import me.shedaniel.clothconfig2.gui.entries.FloatListEntry;
import me.shedaniel.clothconfig2.gui.entries.IntegerListEntry;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.Launcher;
import net.minecraft.Blocks;
import net.minecraft.LivingEntityRenderer;
import net.minecraft.class_10085;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_141;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_2168;
import net.minecraft.class_219;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3852;
import net.minecraft.class_3965;
import net.minecraft.class_437;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_5250;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_5617;
import net.minecraft.class_5662;
import net.minecraft.class_7706;
import net.minecraft.class_77;
import net.minecraft.class_7924;
import net.obvinex.cozysimprovedwolves.advancements.ModCriteria;
import net.obvinex.cozysimprovedwolves.config.ModConfig;
import net.obvinex.cozysimprovedwolves.entity.ModEntities;
import net.obvinex.cozysimprovedwolves.entity.client.ImprovedWolfEntityRenderer;
import net.obvinex.cozysimprovedwolves.item.ModItems;

class SettingsAndContentTest {
    /**
     * The settings file inside the test game directory that load, save and the screen all read and
     * write.
     */
    static final Path FILE = TestGame.GAME_DIR.resolve("config/cozys-improved-wolves.json");

    @BeforeEach
    void start() {
        TestGame.start();
    }

    @AfterEach
    void restoreDefaults() {
        // Both replaced and saved, so neither memory nor the file keeps a value set by the test
        // that just ran.
        ModConfig.INSTANCE = new ModConfig();
        ModConfig.save();
    }

    /**
     * Reread on every call, so each result reflects the most recent save.
     */
    static JsonObject fileJson() throws IOException {
        return JsonParser.parseString(Files.readString(FILE)).getAsJsonObject();
    }

    /** The defaults, with one change, written to the settings file as the player would edit it. */
    static void writeFile(int tameChance) throws IOException {
        // Built from defaults so that only tameChance differs, and serialised with the same GSON
        // that save uses.
        ModConfig edited = new ModConfig();
        edited.misc.tameChance = tameChance;
        Files.writeString(FILE, ModConfig.GSON.toJson(edited));
    }

    static class_5321<class_52> lootKey(String path) {
        return class_5321.method_29179(class_7924.field_50079, class_2960.method_60655("minecraft", path));
    }

    @Test
    void loadWritesTheDefaultsWhenThereIsNoFileAndReadsAnEditedOne() throws IOException {
        // Deleting the file forces load down its no-file path; the written file must match a fresh
        // ModConfig's JSON exactly.
        Files.deleteIfExists(FILE);
        ModConfig.load();
        assertEquals(ModConfig.GSON.toJson(new ModConfig()), Files.readString(FILE));

        writeFile(7);
        ModConfig.load();
        assertEquals(7, ModConfig.INSTANCE.misc.tameChance);
    }

    @Test
    void anOtherVersionIsMigratedWithEveryValueAndAnEmptyFileFailsToLoad() throws Exception {
        ModConfig old = new ModConfig();
        // Distinct values make a field dropped or swapped during migration visible; version 1
        // differs from CURRENT_VERSION.
        giveEverySettingItsOwnValue(old);
        old.configVersion = 1;
        Files.writeString(FILE, ModConfig.GSON.toJson(old));
        ModConfig.load();
        // After load, the only change expected is the version raised to current, in memory and in
        // the rewritten file alike.
        old.configVersion = ModConfig.CURRENT_VERSION;
        assertEquals(ModConfig.GSON.toJson(old), ModConfig.GSON.toJson(ModConfig.INSTANCE));
        assertEquals(ModConfig.GSON.toJson(old), Files.readString(FILE));

        // An empty file must raise a RuntimeException carrying this message, with an IOException
        // as its cause.
        Files.writeString(FILE, "");
        RuntimeException failure = assertThrows(RuntimeException.class, ModConfig::load);
        assertEquals("Failed to load Cozy's Improved Wolves config!", failure.getMessage());
        assertInstanceOf(IOException.class, failure.getCause());
    }

    @Test
    void theReloadCommandRereadsTheFileForAGameMaster() throws Exception {
        writeFile(7);
        // Permission level 2 runs the command: it returns 1, rereads the file (7) and sends one
        // feedback key.
        class_2168 source = new class_2168("op", 2);

        assertEquals(1, Launcher.dispatcher().execute("reloadcozywolvesconfig", source));

        assertEquals(7, ModConfig.INSTANCE.misc.tameChance);
        assertEquals(List.of("command.cozys-improved-wolves.reload_config"),
                source.getFeedback().stream().map(text -> ((class_5250) text).key()).toList());
    }

    @Test
    void theReloadCommandIsUnknownBelowPermissionLevelTwo() throws IOException {
        writeFile(7);
        // At level 1 the dispatcher rejects the command as a syntax error, the file's 7 is not
        // read, tameChance keeps its default of 2, and no feedback is sent.
        class_2168 source = new class_2168("player", 1);

        assertThrows(CommandSyntaxException.class, () -> Launcher.dispatcher().execute("reloadcozywolvesconfig", source));

        assertEquals(2, ModConfig.INSTANCE.misc.tameChance);
        assertTrue(source.getFeedback().isEmpty());
    }

    @Test
    void theClericSellsAncientBonesForEmeralds() {
        // Only the price (7) and the amount received (2) come from these settings; the expected
        // uses of 10, experience of 5 and multiplier of 0.05 stay fixed.
        ModConfig.INSTANCE.trading.ancientBoneEmeraldCost = 7;
        ModConfig.INSTANCE.trading.ancientBoneTradeReceive = 2;
        class_3218 world = new class_3218();

        // Takes the first offer factory registered at the configured cleric level and builds it
        // with a world and two null arguments.
        class_1914 offer = TradeOfferHelper.getVillagerOffers(class_3852.field_17055, ModConfig.INSTANCE.trading.clericLevelForTrade)
                .get(0).create(world, null, null);

        assertSame(class_1802.field_8687, offer.firstBuyItem().item());
        assertEquals(7, offer.firstBuyItem().count());
        assertEquals(new class_1799(ModItems.ANCIENT_BONE, 2), offer.sellItem());
        assertEquals(10, offer.maxUses());
        assertEquals(5, offer.merchantExperience());
        assertEquals(0.05f, offer.priceMultiplier());
    }

    @Test
    void theBuiltInSkeletonTableGainsAnAncientBonePool() {
        // The 0.25 drop chance must appear as the pool's single condition, with one roll and a
        // count fixed at 1.
        ModConfig.INSTANCE.misc.ancientBoneSkeletonDropChance = 0.25f;

        class_52 table = class_52.load(lootKey("entities/skeleton"), class_52.method_324(), LootTableSource.VANILLA);

        class_55 pool = table.pools().get(0);
        assertEquals(1, table.pools().size());
        assertEquals(class_44.method_32448(1), pool.rolls());
        assertEquals(List.of(new class_219(0.25f)), pool.conditions());
        assertEquals(List.of(new class_141(class_5662.method_32462(1, 1))), pool.functions());
        assertSame(ModItems.ANCIENT_BONE, ((class_77) pool.entries().get(0)).getItem());
        assertEquals(1, pool.entries().size());
    }

    @Test
    void otherTablesAndADataPackSkeletonTableStayAsTheyWere() {
        // Only the built-in skeleton table gains the pool; the zombie table and a data-pack
        // skeleton table stay empty.
        assertTrue(class_52.load(lootKey("entities/zombie"), class_52.method_324(), LootTableSource.VANILLA).pools().isEmpty());
        assertTrue(class_52.load(lootKey("entities/skeleton"), class_52.method_324(), LootTableSource.DATA_PACK).pools().isEmpty());
    }

    @Test
    void theItemsLandInTheIngredientsAndToolsTabs() {
        // List equality, so both which items appear and their order are checked.
        assertEquals(List.of(new class_1799(ModItems.ANCIENT_BONE), new class_1799(ModItems.ANCIENT_BONE_MEAL)),
                ItemGroupEvents.build(class_7706.field_41062).getStacks());
        assertEquals(List.of(new class_1799(ModItems.WOLF_COLLAR), new class_1799(ModItems.TRAINING_STICK)),
                ItemGroupEvents.build(class_7706.field_41060).getStacks());
    }

    @Test
    void ancientBoneMealGrowsACropAndFiresItsAdvancement() {
        class_3218 world = new class_3218();
        class_3222 player = TestGame.player(world, "farmer");
        class_2338 pos = new class_2338(0, 64, 0);
        // Wheat in its default state can still grow, so one of the two meals is used, the age
        // rises above 0, and the criterion fires.
        world.setBlockState(pos, Blocks.WHEAT.getDefaultState());
        player.setStackInHand(class_1268.MAIN_HAND, new class_1799(ModItems.ANCIENT_BONE_MEAL, 2));

        assertEquals(class_1269.field_5812, player.useOnBlock(class_1268.MAIN_HAND, new class_3965(pos, class_2350.UP)));

        assertTrue(world.method_8320(pos).age() > 0);
        assertEquals(1, player.method_5998(class_1268.MAIN_HAND).method_7947());
        assertEquals(List.of(ModCriteria.ANCIENT_BONE_MEAL_BOOST), player.triggeredCriteria);
    }

    @Test
    void ancientBoneMealOnAGrownCropDoesNothing() {
        class_3218 world = new class_3218();
        class_3222 player = TestGame.player(world, "farmer");
        class_2338 pos = new class_2338(0, 64, 0);
        // Wheat at age 7 is expected to refuse: the result is field_5811, both meals stay, and no
        // criterion fires.
        world.setBlockState(pos, new class_2680(Blocks.WHEAT, 7));
        player.setStackInHand(class_1268.MAIN_HAND, new class_1799(ModItems.ANCIENT_BONE_MEAL, 2));

        assertEquals(class_1269.field_5811, player.useOnBlock(class_1268.MAIN_HAND, new class_3965(pos, class_2350.UP)));

        assertEquals(2, player.method_5998(class_1268.MAIN_HAND).method_7947());
        assertTrue(player.triggeredCriteria.isEmpty());
    }

    @Test
    void theImprovedWolfIsDrawnByItsRendererWithTheWolfsColourAndShadow() {
        ImprovedWolfEntityRenderer renderer = assertInstanceOf(ImprovedWolfEntityRenderer.class,
                EntityRendererRegistry.create(ModEntities.IMPROVED_WOLF, new class_5617.class_5618()));

        class_10085 state = assertInstanceOf(class_10085.class, renderer.method_55269());
        // Half wet brightness and a baby state are expected to give a colour of 0xFF808080 and a
        // shadow radius of 0.25.
        state.wetBrightness = 0.5F;
        state.baby = true;

        assertEquals(new LivingEntityRenderer.Rendered(0xFF808080, 0.25F), renderer.render(state));
    }

    /**
     * Prefix of every setting's translation key; entry keys are this prefix followed by
     * "section.field".
     */
    static final String OPTION = "config.cozys-improved-wolves.option.";

    /** Mod Menu's side: the mod's modmenu entrypoint makes the settings screen, and the client shows it. */
    static ClothConfigScreen openSettingsScreen(class_437 parent) {
        // Takes the first modmenu entrypoint and shows its screen through the client, so that
        // closing or saving can hand control back to the parent.
        ModMenuApi modMenu = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
        ClothConfigScreen screen = assertInstanceOf(ClothConfigScreen.class, modMenu.getModConfigScreenFactory().create(parent));
        class_310.method_1551().method_1507(screen);
        return screen;
    }

    /**
     * Finds the entry whose name key matches the option; a missing option fails at orElseThrow and
     * a wrong entry type fails at cast.
     */
    static <E extends AbstractConfigListEntry<?>> E entry(ClothConfigScreen screen, String option, Class<E> type) {
        return type.cast(screen.getEntries().stream()
                .filter(entry -> entry.getFieldName().key().equals(OPTION + option)).findFirst().orElseThrow());
    }

    /**
     * An anonymous screen whose identity is later checked to be back on display after saving or
     * closing.
     */
    static class_437 modList() {
        return new class_437(class_2561.method_43470("Mods")) {
        };
    }

    @Test
    void modMenuOpensTheSettingsScreenAndSavingWritesTheFile() throws IOException {
        class_437 parent = modList();
        ClothConfigScreen screen = openSettingsScreen(parent);

        // The category keys without their prefix, in exactly this order.
        assertEquals(List.of("audio", "gender", "revive", "taming", "behavior", "wolf_stats", "trading", "notifications", "misc", "debug"),
                screen.getCategories().stream().map(category -> category.getCategoryKey().key()
                        .replace("config.cozys-improved-wolves.category.", "")).toList());
        // One switch and one number are changed; a successful save must write both to the file and
        // update ModConfig.INSTANCE.
        entry(screen, "behavior.enableTeleportSound", BooleanListEntry.class).toggle();
        entry(screen, "misc.tameChance", IntegerListEntry.class).setText("50");
        assertTrue(screen.save());

        assertFalse(fileJson().getAsJsonObject("behavior").get("enableTeleportSound").getAsBoolean());
        assertEquals(50, fileJson().getAsJsonObject("misc").get("tameChance").getAsInt());
        assertEquals(50, ModConfig.INSTANCE.misc.tameChance);
        assertSame(parent, class_310.method_1551().currentScreen);
    }

    @Test
    void aNumberOutOfRangeIsNotSavedAndLeavingWithoutSavingChangesNothing() throws IOException {
        String before = Files.readString(FILE);
        class_437 parent = modList();
        ClothConfigScreen screen = openSettingsScreen(parent);
        IntegerListEntry tameChance = entry(screen, "misc.tameChance", IntegerListEntry.class);

        // Both 101 and 0 make save return false, so each lies outside the accepted range.
        tameChance.setText("101");
        assertFalse(screen.save());
        tameChance.setText("0");
        assertFalse(screen.save());
        tameChance.setText("50");
        entry(screen, "behavior.enableTeleportSound", BooleanListEntry.class).toggle();
        // Closing without saving must leave the file byte for byte as before and the settings at
        // their defaults, with the parent shown again.
        screen.method_25419();

        assertEquals(before, Files.readString(FILE));
        assertEquals(2, ModConfig.INSTANCE.misc.tameChance);
        assertTrue(ModConfig.INSTANCE.behavior.enableTeleportSound);
        assertSame(parent, class_310.method_1551().currentScreen);
    }

    @Test
    void everySettingHasOneEntryThatShowsAndSavesThatSetting() throws ReflectiveOperationException {
        // Distinct values go into memory before the screen opens, so each entry's shown value can
        // be traced to its own field, while its default is compared against a fresh ModConfig.
        Map<String, Field[]> settings = giveEverySettingItsOwnValue(ModConfig.INSTANCE);
        ClothConfigScreen screen = openSettingsScreen(modList());

        Map<String, Double> edited = new HashMap<>();
        for (AbstractConfigListEntry<?> entry : screen.getEntries()) {
            String option = entry.getFieldName().key().replace(OPTION, "");
            Field[] setting = settings.get(option);
            assertEquals(OPTION + option + ".tooltip", ((class_5250) entry.getTooltip().get(0)).key());
            assertEquals(number(setting, ModConfig.INSTANCE), number(entry.getValue()), option);
            assertEquals(number(setting, new ModConfig()), number(entry.getDefaultValue().orElseThrow()), option);
            // Each entry gets a value it does not already hold: the opposite state for a switch,
            // the maximum for a number.
            switch (entry) {
                case BooleanListEntry toggle -> toggle.toggle();
                case IntegerListEntry field -> field.setValue(field.getMax());
                case FloatListEntry field -> field.setValue(field.getMax());
                default -> throw new AssertionError(option);
            }
            // put returns null only for a new key, so two entries for the same option fail here.
            assertEquals(null, edited.put(option, number(entry.getValue())), option);
        }
        // Equal key sets mean no setting lacks an entry; an entry with no matching field would
        // already have failed when its field was read.
        assertEquals(settings.keySet(), edited.keySet());
        assertTrue(screen.save());

        // After save, every field must hold exactly the value its entry was edited to.
        for (Map.Entry<String, Double> option : edited.entrySet()) {
            assertEquals(option.getValue(), number(settings.get(option.getKey()), ModConfig.INSTANCE), option.getKey());
        }
    }

    /** Each number setting gets a number of its own and each switch its other state; by "section.field". */
    static Map<String, Field[]> giveEverySettingItsOwnValue(ModConfig config) throws ReflectiveOperationException {
        Map<String, Field[]> settings = new HashMap<>();
        // Starts at 1000 and rises across all sections, so no two number settings share a value;
        // floats gain 0.5, for example 1000.5.
        int distinct = 1000;
        for (Field section : ModConfig.class.getFields()) {
            // Static members and primitive fields of ModConfig itself, such as configVersion, are
            // not sections.
            if (Modifier.isStatic(section.getModifiers()) || section.getType().isPrimitive()) {
                continue;
            }
            for (Field field : section.getType().getFields()) {
                // Key in "section.field" form, for example "misc.tameChance", matching the option
                // part of each entry's key.
                settings.put(section.getName() + "." + field.getName(), new Field[] {section, field});
                Object values = section.get(config);
                // The field's boxed value picks the setter; any other type fails, so a new kind of
                // setting must be added here.
                switch (field.get(values)) {
                    case Float f -> field.setFloat(values, distinct++ + 0.5F);
                    case Integer i -> field.setInt(values, distinct++);
                    case Long l -> field.setLong(values, distinct++);
                    case Boolean on -> field.setBoolean(values, !on);
                    default -> throw new AssertionError(field);
                }
            }
        }
        return settings;
    }

    static double number(Field[] setting, ModConfig config) throws IllegalAccessException {
        // Reads the section object from the config, then the field from that section.
        return number(setting[1].get(setting[0].get(config)));
    }

    static double number(Object value) {
        // A switch counts as 1 or 0; values such as 1000.5 are exact as doubles, so equality
        // comparisons hold.
        return value instanceof Boolean on ? (on ? 1 : 0) : ((Number) value).doubleValue();
    }
}

package net.obvinex.cozysimprovedwolves.client.screen;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.obvinex.cozysimprovedwolves.config.ModConfig;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_353;
import net.minecraft.class_437;
import net.minecraft.class_4667;
import net.minecraft.class_7172;
import net.minecraft.class_7842;
import net.minecraft.class_7919;

import org.jetbrains.annotations.Nullable;

/**
 * Settings screen for ModConfig.INSTANCE, grouped into display categories. Boolean toggles
 * write to the config as soon as they are clicked. Numeric boxes are only parsed and written when
 * the screen closes.
 */
public final class ModConfigInfoScreen extends class_4667 {
    private static final String CONFIG_ROOT = "config.cozys-improved-wolves";

    private final List<NumericEditor> numericEditors = new ArrayList<>();

    private boolean dirty = false;

    @Nullable
    private class_2561 statusMessage;

    public ModConfigInfoScreen(final class_437 parent) {
        super(parent, minecraftOptions(), class_2561.method_43471(CONFIG_ROOT + ".title"));
    }

    /*
     * -----------------------------------------
     * Screen construction (vanilla entry-list)
     * -----------------------------------------
     */

    private static class_315 minecraftOptions() {
        return class_310.method_1551().field_1690;
    }

    @Override
    protected void method_60325() {
        // There is nothing to fill if the options list was never created.
        if (this.field_51824 == null) {
            return;
        }

        final Map<String, List<ConfigEntry>> groupedEntries = groupEntries(collectConfigEntries());

        // categoryOrder decides both which groups are shown and in what order. A group that
        // groupFor produces but that is missing from categoryOrder is never shown.
        for (final String category : categoryOrder()) {
            final List<ConfigEntry> entries = groupedEntries.get(category);
            if (entries == null || entries.isEmpty()) {
                continue;
            }

            // The list has no header row in this version: the category name is a label a whole
            // row wide (two 150-wide widgets and the gap between them).
            this.field_51824.method_20407(new class_7842(310, 20,
                    class_2561.method_43471(categoryTranslationKey(category)), this.field_22793), null);
            for (final ConfigEntry entry : entries) {
                addEntryWidget(entry, this.field_51824);
            }
        }

    }

    private void addEntryWidget(final ConfigEntry entry, final class_353 list) {
        final String optionKey = optionTranslationKey(entry.path());
        final String tooltipKey = optionKey + ".tooltip";

        final class_2561 optionLabel = class_2561.method_43471(optionKey);
        final class_2561 tooltip = class_2561.method_43471(tooltipKey);

        if (entry.field().getType() == boolean.class) {
            final boolean current = (Boolean) entry.value();
            final var option = class_7172.method_41751(
                    optionKey,
                    class_7172.method_42717(tooltip),
                    current,
                    value -> {
                        setConfigValueRaw(entry, value);
                        this.markDirty();
                    }
            );
            list.method_20406(option);
            return;
        }

        // Config types other than boolean, int, long and float get no widget.
        final NumericType numericType = NumericType.from(entry.field());
        if (numericType == null) {
            return;
        }

        final class_7842 labelWidget = new class_7842(150, 20, optionLabel, this.field_22793);

        final class_342 editBox = new class_342(this.field_22793, 0, 0, 150, 20, optionLabel);
        editBox.method_47400(class_7919.method_47407(tooltip));
        editBox.method_1852(String.valueOf(entry.value()));

        // 任何修改都标记 dirty
        editBox.method_1863(value -> this.markDirty());

        // Kept so that close can parse this box later.
        this.numericEditors.add(new NumericEditor(entry, editBox, numericType));
        list.method_20407(labelWidget, editBox);
    }

    /*
     * -----------------------------------------
     * Save logic
     * -----------------------------------------
     */

    @Override
    public void method_25419() {
        // This must run before the dirty check so that edited numbers are included in the save.
        this.applyNumericEditors();

        if (this.dirty) {
            // The save happens first, so the reload reads back the values that were just written.
            ModConfig.save();
            ModConfig.load();
        }

        super.method_25419();
    }

    @Override
    public void method_25394(final class_332 guiGraphics, final int mouseX, final int mouseY,
                       final float partialTick) {
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);

        if (this.statusMessage != null) {
            guiGraphics.method_27534(
                    this.field_22793,
                    this.statusMessage,
                    this.field_22789 / 2,
                    this.field_22790 - 44,
                    0xFF5555
            );
        }
    }

    /**
     * Parses every numeric box. An empty box resets the value to its default. A box that fails to
     * parse keeps the old value, and the status message shows only the last such option. A value
     * equal to the current one is not written.
     */
    private void applyNumericEditors() {
        this.statusMessage = null;
        for (final NumericEditor editor : this.numericEditors) {
            final String raw = editor.editBox().method_1882().trim();
            try {
                final Object parsed = editor.type().parse(raw, editor.entry());
                if (parsed == null) {
                    continue;
                }

                final var currentValue = editor.entry().value();
                // parse gives the same boxed type as reading the field, so Objects.equals
                // compares like with like. For FLOAT, typing "1" becomes 1.0.
                if (!Objects.equals(currentValue, parsed)) {
                    setConfigValueRaw(editor.entry(), parsed);
                    this.markDirty();
                }
            } catch (final NumberFormatException ex) {
                this.statusMessage = class_2561.method_43469(CONFIG_ROOT + ".invalid_value",
                        class_2561.method_43471(optionTranslationKey(editor.entry().path())));
            }
        }
    }

    private void markDirty() {
        this.dirty = true;
    }

    /**
     * Field.set unboxes the value into the primitive field. Its type matches because the widget,
     * and for a box NumericType.from, was chosen from the field's type.
     */
    private static void setConfigValueRaw(final ConfigEntry entry, final Object parsed) {
        try {
            entry.field().set(entry.section(), parsed);
        } catch (final IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /*
     * -----------------------------------------
     * Config entry collection / grouping
     * -----------------------------------------
     */

    /**
     * One setting: its path [section, setting], the section object of ModConfig.INSTANCE it is read
     * from and written to, that section in a fresh ModConfig (the defaults), and its field.
     */
    private record ConfigEntry(List<String> path, Object section, Object defaults, Field field) {
        Object value() {
            return read(this.field, this.section);
        }

        Object defaultValue() {
            return read(this.field, this.defaults);
        }
    }

    private record NumericEditor(ConfigEntry entry, class_342 editBox, NumericType type) {
    }

    private enum NumericType {
        INT,
        LONG,
        FLOAT;

        @Nullable
        static NumericType from(final Field field) {
            if (field.getType() == int.class) {
                return INT;
            }
            if (field.getType() == long.class) {
                return LONG;
            }
            if (field.getType() == float.class) {
                return FLOAT;
            }
            return null;
        }

        @Nullable
        Object parse(final String raw, final ConfigEntry entry) {
            // An empty box means "use the default", the value a fresh ModConfig holds.
            if (raw.isEmpty()) {
                return entry.defaultValue();
            }

            return switch (this) {
                // parseInt and parseLong throw NumberFormatException for text that is out of their
                // range as well as for non-numbers. For example, "3000000000" fails for INT.
                // parseFloat throws only for non-numbers; out of its range it gives Infinity or 0.
                case INT -> Integer.parseInt(raw);
                case LONG -> Long.parseLong(raw);
                case FLOAT -> Float.parseFloat(raw);
            };
        }
    }

    private static List<ConfigEntry> collectConfigEntries() {
        final ModConfig defaults = new ModConfig();

        final List<ConfigEntry> entries = new ArrayList<>();
        for (final Field sectionField : collectConfigValues(ModConfig.class)) {
            // groupFor reads path.get(1), so settings sitting directly at the root, such as
            // configVersion, are no section and are skipped here.
            if (sectionField.getType().isPrimitive()) {
                continue;
            }
            final Object section = read(sectionField, ModConfig.INSTANCE);
            final Object defaultSection = read(sectionField, defaults);
            for (final Field field : collectConfigValues(sectionField.getType())) {
                entries.add(new ConfigEntry(List.of(sectionField.getName(), field.getName()),
                        section, defaultSection, field));
            }
        }
        return entries;
    }

    /**
     * The public instance fields of a class, in the order they are declared: the order the JVM
     * gives them in, which getDeclaredFields does not promise. categoryOrder fixes the order of
     * the groups either way.
     */
    private static List<Field> collectConfigValues(final Class<?> type) {
        final List<Field> out = new ArrayList<>();
        for (final Field field : type.getDeclaredFields()) {
            final int modifiers = field.getModifiers();
            if (Modifier.isPublic(modifiers) && !Modifier.isStatic(modifiers)) {
                out.add(field);
            }
        }
        return out;
    }

    private static Object read(final Field field, final Object owner) {
        try {
            return field.get(owner);
        } catch (final IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static Map<String, List<ConfigEntry>> groupEntries(final List<ConfigEntry> entries) {
        // LinkedHashMap keeps the entries in each group in the order they were collected.
        final Map<String, List<ConfigEntry>> grouped = new LinkedHashMap<>();
        for (final ConfigEntry entry : entries) {
            final String category = groupFor(entry.path());
            grouped.computeIfAbsent(category, key -> new ArrayList<>()).add(entry);
        }
        return grouped;
    }

    /**
     * Moves a few keys into display-only categories. For example, ["misc","tameChance"] goes to
     * "taming". The translation key still uses the real path, so it stays
     * "...option.misc.tameChance".
     */
    private static String groupFor(final List<String> path) {
        final String category = path.get(0);
        final String key = path.get(1);

        if ("behavior".equals(category) && "enableTeleportSound".equals(key)) {
            return "audio";
        }
        if ("behavior".equals(category) && "enableGenderSystem".equals(key)) {
            return "gender";
        }
        if ("misc".equals(category) && ("maleChanceForHunter".equals(key)
                || "femaleChanceForGatherer".equals(key))) {
            return "gender";
        }
        if ("misc".equals(category) && "enableReviveMechanics".equals(key)) {
            return "revive";
        }
        if ("misc".equals(category) && ("allowVanillaTaming".equals(key)
                || "tameChance".equals(key))) {
            return "taming";
        }
        return category;
    }

    private static List<String> categoryOrder() {
        return List.of(
                "audio",
                "gender",
                "revive",
                "taming",
                "behavior",
                "wolfStats",
                "trading",
                "notifs",
                "misc",
                "debug"
        );
    }

    private static String categoryTranslationKey(final String category) {
        return switch (category) {
            // The camelCase category name maps to a snake_case key segment.
            case "wolfStats" -> CONFIG_ROOT + ".category.wolf_stats";
            // The notifs section is shown under the "notifications" category.
            case "notifs" -> CONFIG_ROOT + ".category.notifications";
            default -> CONFIG_ROOT + ".category." + category;
        };
    }

    /**
     * For example, ["notifs","x"] becomes "config.cozys-improved-wolves.option.notifs.x".
     */
    private static String optionTranslationKey(final List<String> path) {
        if (path.isEmpty()) {
            return CONFIG_ROOT + ".option";
        }
        return CONFIG_ROOT + ".option." + String.join(".", path);
    }
}

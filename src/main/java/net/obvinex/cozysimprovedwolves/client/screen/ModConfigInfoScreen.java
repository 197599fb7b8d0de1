package net.obvinex.cozysimprovedwolves.client.screen;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.obvinex.cozysimprovedwolves.config.ModConfig;
import net.minecraft.client.Minecraft;
import net.minecraft.client.OptionInstance;
import net.minecraft.client.Options;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.OptionsList;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.OptionsSubScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.common.ForgeConfigSpec;

import org.jetbrains.annotations.Nullable;

/**
 * Settings screen for ModConfig.COMMON_SPEC, grouped into display categories. Boolean toggles
 * write to the config as soon as they are clicked. Numeric boxes are only parsed and written when
 * the screen closes.
 */
public final class ModConfigInfoScreen extends OptionsSubScreen {
    private static final String CONFIG_ROOT = "config.cozys-improved-wolves";

    private final List<NumericEditor> numericEditors = new ArrayList<>();

    private boolean dirty = false;

    @Nullable
    private Component statusMessage;

    public ModConfigInfoScreen(final Screen parent) {
        super(parent, minecraftOptions(), Component.translatable(CONFIG_ROOT + ".title"));
    }

    /*
     * -----------------------------------------
     * Screen construction (vanilla entry-list)
     * -----------------------------------------
     */

    private static Options minecraftOptions() {
        return Minecraft.getInstance().options;
    }

    @Override
    protected void addOptions() {
        // There is nothing to fill if the options list was never created.
        if (this.list == null) {
            return;
        }

        final Map<String, List<ForgeEntry>> groupedEntries = groupEntries(collectForgeEntries());

        // categoryOrder decides both which groups are shown and in what order. A group that
        // groupFor produces but that is missing from categoryOrder is never shown.
        for (final String category : categoryOrder()) {
            final List<ForgeEntry> entries = groupedEntries.get(category);
            if (entries == null || entries.isEmpty()) {
                continue;
            }

            this.list.addHeader(Component.translatable(categoryTranslationKey(category)));
            for (final ForgeEntry entry : entries) {
                addEntryWidget(entry, this.list);
            }
        }

    }

    private void addEntryWidget(final ForgeEntry entry, final OptionsList list) {
        final String optionKey = optionTranslationKey(entry.path());
        final String tooltipKey = optionKey + ".tooltip";

        final Component optionLabel = Component.translatable(optionKey);
        final Component tooltip = Component.translatable(tooltipKey);

        if (entry.value() instanceof ForgeConfigSpec.BooleanValue boolValue) {
            final boolean current = boolValue.get();
            final var option = OptionInstance.createBoolean(
                    optionKey,
                    OptionInstance.cachedConstantTooltip(tooltip),
                    current,
                    value -> {
                        boolValue.set(value);
                        this.markDirty();
                    }
            );
            list.addBig(option);
            return;
        }

        // Config types other than boolean, int, long and double get no widget.
        final NumericType numericType = NumericType.from(entry.value());
        if (numericType == null) {
            return;
        }

        final StringWidget labelWidget = new StringWidget(150, 20, optionLabel, this.font);
        labelWidget.setMaxWidth(150);

        final EditBox editBox = new EditBox(this.font, 0, 0, 150, 20, optionLabel);
        editBox.setTooltip(Tooltip.create(tooltip));
        editBox.setValue(String.valueOf(entry.value().get()));

        // 任何修改都标记 dirty
        editBox.setResponder(value -> this.markDirty());

        // Kept so that onClose can parse this box later.
        this.numericEditors.add(new NumericEditor(entry, editBox, numericType));
        list.addSmall(labelWidget, editBox);
    }

    /*
     * -----------------------------------------
     * Save logic
     * -----------------------------------------
     */

    @Override
    public void onClose() {
        // This must run before the dirty check so that edited numbers are included in the save.
        this.applyNumericEditors();

        if (this.dirty) {
            // The save happens first, so the reload reads back the values that were just written.
            ModConfig.COMMON_SPEC.save();
            ModConfig.reloadFromDisk();
        }

        super.onClose();
    }

    @Override
    public void render(final GuiGraphics guiGraphics, final int mouseX, final int mouseY,
                       final float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);

        if (this.statusMessage != null) {
            guiGraphics.drawCenteredString(
                    this.font,
                    this.statusMessage,
                    this.width / 2,
                    this.height - 44,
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
            final String raw = editor.editBox().getValue().trim();
            try {
                final Object parsed = editor.type().parse(raw, editor.entry().value());
                if (parsed == null) {
                    continue;
                }

                final var configValue = editor.entry().value();
                final var currentValue = configValue.get();
                // parse gives the same boxed type as the value's own getter, so Objects.equals
                // compares like with like. For DOUBLE, typing "1" becomes 1.0.
                if (!Objects.equals(currentValue, parsed)) {
                    setConfigValueRaw(editor.entry().value(), parsed);
                    this.markDirty();
                }
            } catch (final NumberFormatException ex) {
                this.statusMessage = Component.translatable(CONFIG_ROOT + ".invalid_value",
                        Component.translatable(optionTranslationKey(editor.entry().path())));
            }
        }
    }

    private void markDirty() {
        this.dirty = true;
    }

    /**
     * A raw cast is needed because a ConfigValue<?> cannot accept an Object. The parsed type
     * matches because NumericType.from chose it from the value's class.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void setConfigValueRaw(final ForgeConfigSpec.ConfigValue<?> value, final Object parsed) {
        ((ForgeConfigSpec.ConfigValue) value).set(parsed);
    }

    /*
     * -----------------------------------------
     * Config entry collection / grouping
     * -----------------------------------------
     */

    private record ForgeEntry(List<String> path, ForgeConfigSpec.ConfigValue<?> value) {
    }

    private record NumericEditor(ForgeEntry entry, EditBox editBox, NumericType type) {
    }

    private enum NumericType {
        INT,
        LONG,
        DOUBLE;

        @Nullable
        static NumericType from(final ForgeConfigSpec.ConfigValue<?> value) {
            if (value instanceof ForgeConfigSpec.IntValue) {
                return INT;
            }
            if (value instanceof ForgeConfigSpec.LongValue) {
                return LONG;
            }
            if (value instanceof ForgeConfigSpec.DoubleValue) {
                return DOUBLE;
            }
            return null;
        }

        @Nullable
        Object parse(final String raw, final ForgeConfigSpec.ConfigValue<?> value) {
            // An empty box means "use the default". This is also the only path that can return
            // null, when the value has no default.
            if (raw.isEmpty()) {
                return value.getDefault();
            }

            return switch (this) {
                // The parse methods throw NumberFormatException for text that is out of their
                // range as well as for non-numbers. For example, "3000000000" fails for INT.
                case INT -> Integer.parseInt(raw);
                case LONG -> Long.parseLong(raw);
                case DOUBLE -> Double.parseDouble(raw);
            };
        }
    }

    private static List<ForgeEntry> collectForgeEntries() {
        final List<ForgeConfigSpec.ConfigValue<?>> values = new ArrayList<>();
        collectConfigValues(ModConfig.COMMON_SPEC.getValues(), values);

        final List<ForgeEntry> entries = new ArrayList<>();
        for (final ForgeConfigSpec.ConfigValue<?> value : values) {
            final List<String> path = value.getPath();
            // groupFor reads path.get(1), so values sitting directly at the root, with fewer than
            // two path segments, are skipped here.
            if (path.size() < 2) {
                continue;
            }
            entries.add(new ForgeEntry(path, value));
        }
        return entries;
    }

    private static void collectConfigValues(final UnmodifiableConfig config, final List<ForgeConfigSpec.ConfigValue<?>> out) {
        for (final UnmodifiableConfig.Entry entry : config.entrySet()) {
            final Object value = entry.getValue();
            if (value instanceof ForgeConfigSpec.ConfigValue<?> configValue) {
                out.add(configValue);
            } else if (value instanceof UnmodifiableConfig inner) {
                collectConfigValues(inner, out);
            }
        }
    }

    private static Map<String, List<ForgeEntry>> groupEntries(final List<ForgeEntry> entries) {
        // LinkedHashMap keeps the entries in each group in the order they were collected.
        final Map<String, List<ForgeEntry>> grouped = new LinkedHashMap<>();
        for (final ForgeEntry entry : entries) {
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
                "notifications",
                "misc",
                "debug"
        );
    }

    private static String categoryTranslationKey(final String category) {
        return switch (category) {
            // The camelCase category name maps to a snake_case key segment.
            case "wolfStats" -> CONFIG_ROOT + ".category.wolf_stats";
            case "notifications" -> CONFIG_ROOT + ".category.notifications";
            default -> CONFIG_ROOT + ".category." + category;
        };
    }

    /**
     * For example, ["notifications","x"] becomes "config.cozys-improved-wolves.option.notifs.x".
     */
    private static String optionTranslationKey(final List<String> path) {
        if (path.isEmpty()) {
            return CONFIG_ROOT + ".option";
        }
        final List<String> normalized = new ArrayList<>(path);
        if ("notifications".equals(normalized.get(0))) {
            normalized.set(0, "notifs");
        }
        return CONFIG_ROOT + ".option." + String.join(".", normalized);
    }
}

// Small working replacement of Cloth Config: ConfigBuilder, which collects the title, parent, categories and saving runnable of a config screen.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public final class ConfigBuilder {
    private class_437 parentScreen;
    private class_2561 title = class_2561.method_43471("text.cloth-config.config");
    private Runnable savingRunnable;
    private final List<ConfigCategory> categories = new ArrayList<>();
    private final ConfigEntryBuilder entryBuilder = new ConfigEntryBuilder();

    private ConfigBuilder() {
    }

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    /** The screen shown again when the config screen is saved or cancelled (may be null). */
    public ConfigBuilder setParentScreen(class_437 parent) {
        this.parentScreen = parent;
        return this;
    }

    public ConfigBuilder setTitle(class_2561 title) {
        this.title = title;
        return this;
    }

    /** Runs once per successful save, after every entry's save consumer. */
    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
        return this;
    }

    public ConfigEntryBuilder entryBuilder() {
        return entryBuilder;
    }

    /** The category whose name has the same text (getString()), created at the end of the list if there is none yet. */
    public ConfigCategory getOrCreateCategory(class_2561 name) {
        String text = name.getString();
        for (ConfigCategory category : categories) {
            if (category.getCategoryKey().getString().equals(text)) {
                return category;
            }
        }
        ConfigCategory category = new ConfigCategory(name);
        categories.add(category);
        return category;
    }

    /** The config screen, listing the categories in creation order. Building saves nothing. */
    public ClothConfigScreen build() {
        return new ClothConfigScreen(parentScreen, title, categories, savingRunnable);
    }
}

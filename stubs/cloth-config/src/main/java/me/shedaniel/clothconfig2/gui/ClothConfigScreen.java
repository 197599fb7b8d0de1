// Small working replacement of Cloth Config: ClothConfigScreen, the built config screen with its categories and its Save and Cancel actions.
package me.shedaniel.clothconfig2.gui;

import java.util.List;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public final class ClothConfigScreen extends class_437 {
    private final class_437 parent;
    private final List<ConfigCategory> categories;
    private final Runnable savingRunnable;

    public ClothConfigScreen(class_437 parent, class_2561 title, List<ConfigCategory> categories, Runnable savingRunnable) {
        super(title);
        this.parent = parent;
        this.categories = List.copyOf(categories);
        this.savingRunnable = savingRunnable;
    }

    /** The categories (tabs) in creation order; each has its name and its entries in order. */
    public List<ConfigCategory> getCategories() {
        return categories;
    }

    /** Every entry, category by category, in order. */
    public List<AbstractConfigListEntry<?>> getEntries() {
        return categories.stream().flatMap(category -> category.getEntries().stream()).toList();
    }

    /** True if some entry holds input that cannot be saved (Save then does nothing). */
    public boolean hasErrors() {
        return getEntries().stream().anyMatch(entry -> !entry.isValid());
    }

    /**
     * As the Save button. If any entry is invalid nothing is saved and false is returned. Otherwise every
     * entry's value goes to its save consumer in order, then the saving runnable runs, then the parent screen
     * is shown again (if the screen has a client), and true is returned.
     */
    public boolean save() {
        if (hasErrors()) {
            return false;
        }
        for (AbstractConfigListEntry<?> entry : getEntries()) {
            entry.save();
        }
        if (savingRunnable != null) {
            savingRunnable.run();
        }
        if (field_22787 != null) {
            field_22787.method_1507(parent);
        }
        return true;
    }

    /** close, as the Cancel button or Escape: shows the parent screen again and saves nothing. */
    @Override
    public void method_25419() {
        if (field_22787 != null) {
            field_22787.method_1507(parent);
        }
    }

    /** init: adds the Cancel and Save buttons at the bottom. */
    @Override
    protected void method_25426() {
        int y = field_22790 - 26;
        method_37063(class_4185.method_46430(class_2561.method_43471("gui.cancel"), button -> method_25419())
                .method_46434(field_22789 / 2 - 154, y, 150, 20).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43471("text.cloth-config.save_and_done"), button -> save())
                .method_46434(field_22789 / 2 + 4, y, 150, 20).method_46431());
    }
}

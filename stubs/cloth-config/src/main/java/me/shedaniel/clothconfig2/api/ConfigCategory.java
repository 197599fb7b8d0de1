// Small working replacement of Cloth Config: ConfigCategory, one named tab of a config screen holding its entries in order.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_2561;

public final class ConfigCategory {
    private final class_2561 name;
    private final List<AbstractConfigListEntry<?>> entries = new ArrayList<>();

    ConfigCategory(class_2561 name) {
        this.name = name;
    }

    /** The category's name text (shown as the tab title). */
    public class_2561 getCategoryKey() {
        return name;
    }

    /** Appends an entry; entries keep the order they were added in. */
    public ConfigCategory addEntry(AbstractConfigListEntry<?> entry) {
        entries.add(entry);
        return this;
    }

    /** The entries in the order they were added (read-only view). */
    public List<AbstractConfigListEntry<?>> getEntries() {
        return Collections.unmodifiableList(entries);
    }
}

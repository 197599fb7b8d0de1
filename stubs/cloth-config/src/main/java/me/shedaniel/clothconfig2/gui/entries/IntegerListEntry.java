// Small working replacement of Cloth Config: IntegerListEntry, a whole-number text field entry with bounds.
package me.shedaniel.clothconfig2.gui.entries;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_2561;

public final class IntegerListEntry extends AbstractNumberListEntry<Integer> {
    public IntegerListEntry(class_2561 fieldName, Integer value, Integer defaultValue, List<class_2561> tooltip,
                            Consumer<Integer> saveConsumer, int min, int max) {
        super(fieldName, value, defaultValue, tooltip, saveConsumer, min, max);
    }

    /** Surrounding spaces are ignored; anything else that is not a whole number in int range does not parse. */
    @Override
    protected Integer parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Integer.parseInt(text.strip());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

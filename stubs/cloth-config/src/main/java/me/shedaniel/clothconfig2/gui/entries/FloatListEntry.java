// Small working replacement of Cloth Config: FloatListEntry, a decimal-number text field entry with bounds.
package me.shedaniel.clothconfig2.gui.entries;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_2561;

public final class FloatListEntry extends AbstractNumberListEntry<Float> {
    public FloatListEntry(class_2561 fieldName, Float value, Float defaultValue, List<class_2561> tooltip,
                          Consumer<Float> saveConsumer, float min, float max) {
        super(fieldName, value, defaultValue, tooltip, saveConsumer, min, max);
    }

    /** Java's float syntax (surrounding spaces ignored); NaN and infinities do not count as numbers here. */
    @Override
    protected Float parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            float value = Float.parseFloat(text.strip());
            return Float.isFinite(value) ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

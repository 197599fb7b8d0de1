// Small working replacement of Cloth Config: IntFieldBuilder, the builder of a typed whole-number entry with optional bounds.
package me.shedaniel.clothconfig2.impl.builders;

import me.shedaniel.clothconfig2.gui.entries.IntegerListEntry;
import net.minecraft.class_2561;

public final class IntFieldBuilder extends AbstractFieldBuilder<Integer, IntegerListEntry, IntFieldBuilder> {
    private int min = Integer.MIN_VALUE;
    private int max = Integer.MAX_VALUE;

    public IntFieldBuilder(class_2561 fieldName, int value) {
        super(fieldName, value);
    }

    /** Lowest value accepted (inclusive). */
    public IntFieldBuilder setMin(int min) {
        this.min = min;
        return this;
    }

    /** Highest value accepted (inclusive). */
    public IntFieldBuilder setMax(int max) {
        this.max = max;
        return this;
    }

    @Override
    public IntegerListEntry build() {
        return new IntegerListEntry(fieldName, value, defaultValue, tooltip, saveConsumer, min, max);
    }
}

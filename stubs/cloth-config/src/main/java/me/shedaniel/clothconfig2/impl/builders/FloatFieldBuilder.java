// Small working replacement of Cloth Config: FloatFieldBuilder, the builder of a typed decimal-number entry with optional bounds.
package me.shedaniel.clothconfig2.impl.builders;

import me.shedaniel.clothconfig2.gui.entries.FloatListEntry;
import net.minecraft.class_2561;

public final class FloatFieldBuilder extends AbstractFieldBuilder<Float, FloatListEntry, FloatFieldBuilder> {
    private float min = -Float.MAX_VALUE;
    private float max = Float.MAX_VALUE;

    public FloatFieldBuilder(class_2561 fieldName, float value) {
        super(fieldName, value);
    }

    /** Lowest value accepted (inclusive). */
    public FloatFieldBuilder setMin(float min) {
        this.min = min;
        return this;
    }

    /** Highest value accepted (inclusive). */
    public FloatFieldBuilder setMax(float max) {
        this.max = max;
        return this;
    }

    @Override
    public FloatListEntry build() {
        return new FloatListEntry(fieldName, value, defaultValue, tooltip, saveConsumer, min, max);
    }
}

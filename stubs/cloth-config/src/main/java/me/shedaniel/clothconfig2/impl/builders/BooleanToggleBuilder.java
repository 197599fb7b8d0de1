// Small working replacement of Cloth Config: BooleanToggleBuilder, the builder of an on/off toggle entry.
package me.shedaniel.clothconfig2.impl.builders;

import me.shedaniel.clothconfig2.gui.entries.BooleanListEntry;
import net.minecraft.class_2561;

public final class BooleanToggleBuilder extends AbstractFieldBuilder<Boolean, BooleanListEntry, BooleanToggleBuilder> {
    public BooleanToggleBuilder(class_2561 fieldName, boolean value) {
        super(fieldName, value);
    }

    @Override
    public BooleanListEntry build() {
        return new BooleanListEntry(fieldName, value, defaultValue, tooltip, saveConsumer);
    }
}

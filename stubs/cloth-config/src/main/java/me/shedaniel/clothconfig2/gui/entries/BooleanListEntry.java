// Small working replacement of Cloth Config: BooleanListEntry, an on/off toggle entry that the player flips.
package me.shedaniel.clothconfig2.gui.entries;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import net.minecraft.class_2561;

public final class BooleanListEntry extends AbstractConfigListEntry<Boolean> {
    private boolean value;

    public BooleanListEntry(class_2561 fieldName, Boolean value, Boolean defaultValue,
                            List<class_2561> tooltip, Consumer<Boolean> saveConsumer) {
        super(fieldName, defaultValue, tooltip, saveConsumer);
        this.value = value;
    }

    @Override
    public Boolean getValue() {
        return value;
    }

    @Override
    public void setValue(Boolean value) {
        this.value = Objects.requireNonNull(value);
    }

    /** As a click on the toggle button: flips the value. */
    public void toggle() {
        value = !value;
    }

    /** A toggle is always valid. */
    @Override
    public Optional<class_2561> getError() {
        return Optional.empty();
    }
}

// Small working replacement of Cloth Config: AbstractConfigListEntry, the common part of every entry (name, value, default, tooltip, save consumer, validity).
package me.shedaniel.clothconfig2.api;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.class_2561;

public abstract class AbstractConfigListEntry<T> {
    private final class_2561 fieldName;
    private final T defaultValue;
    private final List<class_2561> tooltip;
    private final Consumer<T> saveConsumer;

    protected AbstractConfigListEntry(class_2561 fieldName, T defaultValue,
                                      List<class_2561> tooltip, Consumer<T> saveConsumer) {
        this.fieldName = fieldName;
        this.defaultValue = defaultValue;
        this.tooltip = List.copyOf(tooltip);
        this.saveConsumer = saveConsumer;
    }

    /** The entry's name text. */
    public class_2561 getFieldName() {
        return fieldName;
    }

    /** The current value, including the player's edits. */
    public abstract T getValue();

    /** Sets the value as if the player had entered it. */
    public abstract void setValue(T value);

    /** The reset-to-default value, empty if the builder set none. */
    public Optional<T> getDefaultValue() {
        return Optional.ofNullable(defaultValue);
    }

    public List<class_2561> getTooltip() {
        return tooltip;
    }

    /** Why the current input cannot be saved, or empty if it can. */
    public abstract Optional<class_2561> getError();

    public boolean isValid() {
        return getError().isEmpty();
    }

    /** Hands the current value to the save consumer (if any). The screen calls this only when every entry is valid. */
    public void save() {
        if (saveConsumer != null) {
            saveConsumer.accept(getValue());
        }
    }
}

// Small working replacement of Cloth Config: the shared part of the number entries, a text field whose text must parse to a number within min..max.
package me.shedaniel.clothconfig2.gui.entries;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import net.minecraft.class_2561;

public abstract class AbstractNumberListEntry<T extends Number> extends AbstractConfigListEntry<T> {
    private final T min;
    private final T max;
    private String text;
    /** The value of the last text that parsed, so getValue() has an answer while the text does not parse. */
    private T lastParsed;

    protected AbstractNumberListEntry(class_2561 fieldName, T value, T defaultValue, List<class_2561> tooltip,
                                      Consumer<T> saveConsumer, T min, T max) {
        super(fieldName, defaultValue, tooltip, saveConsumer);
        this.min = min;
        this.max = max;
        this.lastParsed = value;
        this.text = String.valueOf(value);
    }

    /** The number the text reads as, or null if it does not read as one of this entry's numbers. */
    protected abstract T parse(String text);

    public T getMax() {
        return max;
    }

    /** As the player typing into the field: replaces its whole text. Text that does not parse or lies outside min..max makes the entry invalid. */
    public void setText(String text) {
        this.text = text;
        T parsed = parse(text);
        if (parsed != null) {
            lastParsed = parsed;
        }
    }

    /** The number in the field (even if outside min..max); while the text does not parse, the last number that did. */
    @Override
    public T getValue() {
        return lastParsed;
    }

    @Override
    public void setValue(T value) {
        setText(String.valueOf(value));
    }

    @Override
    public Optional<class_2561> getError() {
        T parsed = parse(text);
        if (parsed == null) {
            return Optional.of(class_2561.method_43469("text.cloth-config.error.not_valid_number", text));
        }
        if (!inRange(parsed)) {
            return Optional.of(parsed.doubleValue() < min.doubleValue()
                    ? class_2561.method_43469("text.cloth-config.error.too_small", min)
                    : class_2561.method_43469("text.cloth-config.error.too_large", max));
        }
        return Optional.empty();
    }

    /** True if min <= value <= max, compared as numbers (so -0.0 counts as 0; ints and floats convert to double exactly). */
    protected boolean inRange(T value) {
        return value.doubleValue() >= min.doubleValue() && value.doubleValue() <= max.doubleValue();
    }
}

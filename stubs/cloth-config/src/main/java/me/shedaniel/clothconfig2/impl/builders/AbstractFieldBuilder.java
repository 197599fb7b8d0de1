// Small working replacement of Cloth Config: the shared part of the entry builders (name, value, default, tooltip, save consumer).
package me.shedaniel.clothconfig2.impl.builders;

import java.util.List;
import java.util.function.Consumer;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import net.minecraft.class_2561;

public abstract class AbstractFieldBuilder<T, E extends AbstractConfigListEntry<T>, SELF extends AbstractFieldBuilder<T, E, SELF>> {
    protected final class_2561 fieldName;
    protected final T value;
    protected T defaultValue;
    protected List<class_2561> tooltip = List.of();
    protected Consumer<T> saveConsumer;

    protected AbstractFieldBuilder(class_2561 fieldName, T value) {
        this.fieldName = fieldName;
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    protected SELF self() {
        return (SELF) this;
    }

    public SELF setDefaultValue(T defaultValue) {
        this.defaultValue = defaultValue;
        return self();
    }

    public SELF setTooltip(class_2561... tooltip) {
        this.tooltip = List.of(tooltip);
        return self();
    }

    public SELF setSaveConsumer(Consumer<T> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return self();
    }

    public abstract E build();
}

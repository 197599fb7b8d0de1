// Stand-in of Minecraft's SimpleOption: a keyed value with a tooltip that calls its change callback when set.
package net.minecraft;

import java.util.Objects;
import java.util.function.Consumer;

public final class class_7172<T> {
    private final String key;
    private final TooltipFactory<T> tooltipFactory;
    private final Consumer<T> changeCallback;
    private T value;

    private class_7172(String key, TooltipFactory<T> tooltipFactory, T value, Consumer<T> changeCallback) {
        this.key = key;
        this.tooltipFactory = tooltipFactory;
        this.value = value;
        this.changeCallback = changeCallback;
    }

    /** ofBoolean(key, tooltipFactory, defaultValue, changeCallback) */
    public static class_7172<Boolean> method_41751(String key, TooltipFactory<Boolean> tooltipFactory,
                                                   boolean defaultValue, Consumer<Boolean> changeCallback) {
        return new class_7172<>(key, tooltipFactory, defaultValue, changeCallback);
    }

    /** constantTooltip */
    public static <T> TooltipFactory<T> method_42717(class_2561 text) {
        return value -> class_7919.method_47407(text);
    }

    public String key() {
        return key;
    }

    public T getValue() {
        return value;
    }

    /** A player sets the option (a click on its toggle): a new value is kept and handed to the callback. */
    public void setValue(T value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            changeCallback.accept(value);
        }
    }

    @FunctionalInterface
    public interface TooltipFactory<T> {
        class_7919 apply(T value);
    }
}

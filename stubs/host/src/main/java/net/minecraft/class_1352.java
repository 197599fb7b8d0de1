// Stand-in of Minecraft's Goal: one AI behaviour a mob's goal selector starts, ticks and stops.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1352 {
    private EnumSet<class_4134> controls = EnumSet.noneOf(class_4134.class);

    public abstract boolean method_6264();

    public boolean method_6266() {
        return method_6264();
    }

    public void method_6269() {
    }

    public void method_6270() {
    }

    public void method_6268() {
    }

    public void method_6265(EnumSet<class_4134> controls) {
        this.controls = controls;
    }

    /** Goals tick every other game tick, so a delay in game ticks is halved, rounding up. */
    protected int method_38847(int ticks) {
        return (ticks + 1) / 2;
    }

    public enum class_4134 {
        /** MOVE */ field_18405,
        /** LOOK */ field_18406,
        JUMP,
        TARGET
    }
}

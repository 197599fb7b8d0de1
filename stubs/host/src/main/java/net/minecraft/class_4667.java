// Stand-in of Minecraft's GameOptionsScreen: a screen over a parent, with the game options and a list of options (its body).
package net.minecraft;

public abstract class class_4667 extends class_437 {
    protected final class_437 parent;
    protected final class_315 gameOptions;
    /** body */
    protected class_353 field_51824;

    public class_4667(class_437 parent, class_315 gameOptions, class_2561 title) {
        super(title);
        this.parent = parent;
        this.gameOptions = gameOptions;
    }

    /** init: a new body, filled by addOptions. */
    @Override
    protected void method_25426() {
        field_51824 = method_37063(new class_353());
        method_60325();
    }

    /** addOptions */
    protected abstract void method_60325();

    /** close: back to the parent screen. */
    @Override
    public void method_25419() {
        field_22787.method_1507(parent);
    }
}

// Stand-in of Minecraft's WolfEntityRenderer: a wet wolf is drawn darker.
package net.minecraft;

/**
 * Tints a wet wolf grey; unlike the game's renderer, the constructor builds no wolf model and adds
 * no armour or collar layers.
 */
public class class_969 extends LivingEntityRenderer<class_1493> {
    public class_969(class_5617.class_5618 context) {
        super(context);
        this.shadowRadius = 0.5F;
    }

    public class_10085 method_62583() {
        return new class_10085();
    }

    @Override
    public class_10017 method_55269() {
        return method_62583();
    }

    protected int method_62582(class_10085 state) {
        int grey = Math.round(state.wetBrightness * 255);
        return state.wetBrightness == 1.0F ? -1 : 0xFF000000 | grey << 16 | grey << 8 | grey;
    }

    @Override
    protected int method_62484(class_10042 state) {
        return method_62582((class_10085) state);
    }
}

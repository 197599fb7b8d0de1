// Stand-in of Minecraft's LivingEntityRenderer: no drawing, only the colour and shadow a state is drawn with.
package net.minecraft;

public abstract class LivingEntityRenderer<T extends class_1309> extends EntityRenderer<T> {
    public record Rendered(int mixColor, float shadowRadius) {
    }

    protected LivingEntityRenderer(class_5617.class_5618 context) {
        super(context);
    }

    /** getMixColor */
    protected int method_62484(class_10042 state) {
        return -1;
    }

    /** getShadowRadius of a living state: half for a baby. */
    protected float method_55832(class_10042 state) {
        return super.method_55831(state) * (state.baby ? 0.5F : 1.0F);
    }

    @Override
    protected float method_55831(class_10017 state) {
        return method_55832((class_10042) state);
    }

    /** The host's draw call, without drawing. */
    public Rendered render(class_10017 state) {
        return new Rendered(method_62484((class_10042) state), method_55831(state));
    }
}

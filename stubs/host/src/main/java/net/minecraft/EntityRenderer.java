// Stand-in of Minecraft's EntityRenderer: no drawing, only the state and shadow a renderer gives.
package net.minecraft;

public abstract class EntityRenderer<T extends class_1297> {
    protected float shadowRadius;

    protected EntityRenderer(class_5617.class_5618 context) {
    }

    /** createRenderState */
    public abstract class_10017 method_55269();

    /** getShadowRadius */
    protected float method_55831(class_10017 state) {
        return shadowRadius;
    }
}

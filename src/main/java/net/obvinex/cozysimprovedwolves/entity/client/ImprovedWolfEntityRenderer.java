/*
 * Renderer for the improved wolf whose three overrides each forward to a superclass method,
 * casting the render state to the type that method takes.
 */
package net.obvinex.cozysimprovedwolves.entity.client;

import net.minecraft.class_10017;
import net.minecraft.class_10042;
import net.minecraft.class_10085;
import net.minecraft.class_5617;
import net.minecraft.class_969;

public class ImprovedWolfEntityRenderer
        extends class_969 {

    public ImprovedWolfEntityRenderer(class_5617.class_5618 context) {
                super(context);
        }

        @Override
        protected int method_62484(class_10042 renderState) {
                // The cast holds only when the state passed in is a class_10085; any other state
                // would throw ClassCastException.
                return super.method_62582((class_10085) renderState);
        }

        @Override
        public class_10017 method_55269() {
                return super.method_62583();
        }

        @Override
        protected float method_55831(class_10017 renderState) {
                return super.method_55832((class_10042) renderState);
        }

}

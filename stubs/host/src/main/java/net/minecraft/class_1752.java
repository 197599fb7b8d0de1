// Stand-in of Minecraft's BoneMealItem: used on a fertilizable block it grows it and is used up.
package net.minecraft;

public class class_1752 extends class_1792 {
    public class_1752(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);
        if (state.method_26204() instanceof Fertilizable fertilizable && fertilizable.isFertilizable(world, pos, state)) {
            if (world instanceof class_3218 serverWorld) {
                // Grows without first asking the block's canGrow, the chance check Minecraft's
                // bone meal makes before growing.
                fertilizable.grow(serverWorld, context.method_8036().method_59922(), pos, state);
                context.method_8041().method_7934(1);
            }
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }
}

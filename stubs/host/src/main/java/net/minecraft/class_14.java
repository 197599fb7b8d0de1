// Stand-in of Minecraft's LandPathNodeMaker: what kind of node a block position is for a walking mob.
package net.minecraft;

public class class_14 {
    public static class_7 method_23476(class_4538 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        if (state.isOf(Blocks.WATER)) {
            return class_7.field_18;
        }
        if (state.method_26204().isSolid()) {
            return class_7.BLOCKED;
        }
        return world.method_8320(pos.method_10074()).method_26204().isSolid() ? class_7.field_12 : class_7.OPEN;
    }
}

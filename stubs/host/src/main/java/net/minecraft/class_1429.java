// Stand-in of Minecraft's AnimalEntity: love mode from breeding food, and breeding.
package net.minecraft;

public class class_1429 extends class_1296 {
    private int loveTicks;

    public class_1429(class_1299<? extends class_1429> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 method_61457() {
        return new class_5132.class_5133()
                .method_26868(class_5134.field_23716, 10.0)
                .method_26868(class_5134.field_23719, 0.7);
    }

    public int method_29270() {
        return loveTicks;
    }

    public boolean method_6479() {
        return loveTicks > 0;
    }

    public void lovePlayer(class_1657 player) {
        // The player is ignored in this stub, whereas Minecraft records the loving player and
        // sends a love-particles status.
        loveTicks = 600;
    }

    public boolean method_6481(class_1799 stack) {
        return false;
    }

    public boolean method_6482() {
        return loveTicks <= 0;
    }

    public boolean method_6474(class_1429 other) {
        return other != this && other.getClass() == getClass() && method_6479() && other.method_6479();
    }

    /** Two animals in love breed: the child is made, placed at this parent and added to the world. */
    public void breed(class_3218 world, class_1429 other) {
        class_1296 child = method_6717(world, other);
        if (child != null) {
            child.method_7217(true);
            child.method_5808(method_23317(), method_23318(), method_23321(), 0.0F, 0.0F);
            method_49794(world, other, child);
            world.method_8649(child);
        }
    }

    public void method_49794(class_3218 world, class_1429 other, class_1296 child) {
        // No experience orb is spawned and no breeding statistics are awarded here, unlike
        // Minecraft.
        method_5614(6000);
        other.method_5614(6000);
        loveTicks = 0;
        other.loveTicks = 0;
        world.method_8421(this, (byte) 18);
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (method_6481(stack) && !method_73183().method_8608() && method_5618() == 0 && method_6482()) {
            stack.method_57008(1, player);
            lovePlayer(player);
            return class_1269.field_52422;
        }
        return super.method_5992(player, hand);
    }
}

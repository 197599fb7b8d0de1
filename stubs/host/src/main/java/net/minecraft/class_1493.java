// Stand-in of Minecraft's WolfEntity: collar colour, variant, sound variant, food, healing and its own child.
package net.minecraft;

public class class_1493 extends class_1321 {
    private class_1767 collarColor = class_1767.field_7964;
    private class_6880<class_9346> variant = DynamicRegistryManager.PALE;
    private final class_6880<class_10823> soundVariant = class_6880.of(null, new class_10823(class_6880.of(null, class_3417.ENTITY_WOLF_PANT)));
    private int angerTime;

    public class_1493(class_1299<? extends class_1493> type, class_1937 world) {
        super(type, world);
    }

    static class_5132.class_5133 createWolfAttributes() {
        return method_61457()
                .method_26868(class_5134.field_23716, 8.0)
                .method_26868(class_5134.field_23719, 0.3)
                .method_26868(class_5134.field_23721, 4.0);
    }

    @Override
    protected void initGoals() {
        // Only the follow-owner goal is added in this stub, while Minecraft's wolf also has
        // sitting, attacking, begging and wandering goals.
        field_6201.method_6277(6, new class_1350(this, 1.0, 10.0F, 2.0F));
    }

    private void method_6708(class_1767 color) {
        this.collarColor = color;
    }

    public class_1767 method_6713() {
        return collarColor;
    }

    public class_6880<class_9346> method_58062() {
        return variant;
    }

    public void method_58063(class_6880<class_9346> variant) {
        this.variant = variant;
    }

    private class_6880<class_10823> method_68131() {
        return soundVariant;
    }

    public boolean method_29511() {
        return angerTime > 0;
    }

    @Override
    public class_3414 method_5994() {
        return class_3417.ENTITY_WOLF_AMBIENT;
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        // Only beef counts here, whereas Minecraft accepts any item in the wolf food tag.
        return stack.method_31574(class_1802.BEEF);
    }

    /** The host's child: a wolf of this wolf's variant, tamed by the same owner when this one is tamed. */
    @Override
    public class_1493 method_6717(class_3218 world, class_1296 otherParent) {
        class_1493 child = class_1299.WOLF.create(world);
        child.method_58063(variant);
        if (method_6181()) {
            field_6011.method_12789(field_6320).ifPresent(child::method_66288);
            child.method_6173(true, true);
        }
        return child;
    }

    /** A tamed wolf eats its food to heal when hurt. */
    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (method_6181() && method_6481(stack) && method_6032() < getMaxHealth()) {
            stack.method_57008(1, player);
            method_6033(method_6032() + 4.0F);
            return class_1269.field_52422;
        }
        return super.method_5992(player, hand);
    }

    @Override
    public void method_5647(class_11372 view) {
        super.method_5647(view);
        view.method_71469("CollarColor", collarColor.method_7792());
        variant.method_40230().ifPresent(key -> view.method_71469("variant", key.method_29177().toString()));
    }

    @Override
    public void method_5651(class_11368 view) {
        super.method_5651(view);
        collarColor = class_1767.method_7793(view.method_71428("CollarColor", ""), class_1767.field_7964);
        class_2960 id = class_2960.method_12829(view.method_71428("variant", "minecraft:pale"));
        method_73183().method_30349().<class_9346>method_30530(class_7924.field_49772).method_10223(id).ifPresent(this::method_58063);
    }
}

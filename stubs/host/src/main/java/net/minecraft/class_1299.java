// Stand-in of Minecraft's EntityType: factory, size and id of a kind of entity, with the host's own types.
package net.minecraft;

import java.util.Optional;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1493> WOLF = register("wolf", class_1300.method_5903(class_1493::new, class_1311.field_6294).method_17687(0.6F, 0.85F));
    /** SKELETON (the host's skeleton is a plain mob). */
    public static final class_1299<class_1308> field_6137 = register("skeleton", class_1300.method_5903(class_1308::new, class_1311.MONSTER).method_17687(0.6F, 1.99F));
    public static final class_1299<class_1657> PLAYER = register("player", class_1300.<class_1657>method_5903(null, class_1311.MISC).method_17687(0.6F, 1.8F));
    public static final class_1299<class_1542> ITEM = register("item", class_1300.<class_1542>method_5903(null, class_1311.MISC).method_17687(0.25F, 0.25F));

    static {
        class_5132.register(WOLF, class_1493.createWolfAttributes());
        class_5132.register(field_6137, new class_5132.class_5133().method_26868(class_5134.field_23716, 20));
        class_5132.register(PLAYER, new class_5132.class_5133().method_26868(class_5134.field_23716, 20));
    }

    private final EntityFactory<T> factory;
    private final float width;
    private final float height;
    private final class_5321<class_1299<?>> key;

    private class_1299(EntityFactory<T> factory, float width, float height, class_5321<class_1299<?>> key) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.key = key;
    }

    private static <T extends class_1297> class_1299<T> register(String name, class_1300<T> builder) {
        class_2960 id = class_2960.method_60655("minecraft", name);
        return class_2378.method_10230(class_7923.field_41177, id, builder.method_5905(class_5321.method_29179(class_7924.field_41266, id)));
    }

    public T create(class_1937 world) {
        return factory.create(this, world);
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public class_2561 getName() {
        class_2960 id = key.method_29177();
        return class_2561.method_43471("entity." + id.namespace() + "." + id.path());
    }

    public Optional<class_5321<class_52>> method_16351() {
        class_2960 id = key.method_29177();
        return Optional.of(class_5321.method_29179(class_7924.field_50079, class_2960.method_60655(id.namespace(), "entities/" + id.path())));
    }

    public interface EntityFactory<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final EntityFactory<T> factory;
        private float width = 0.6F;
        private float height = 1.8F;

        private class_1300(EntityFactory<T> factory) {
            this.factory = factory;
        }

        /**
         * The spawn group argument is dropped in this stub, while Minecraft's builder keeps it on
         * the built type.
         */
        public static <T extends class_1297> class_1300<T> method_5903(EntityFactory<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
            return new class_1299<>(factory, width, height, key);
        }
    }
}

// Stand-in of Minecraft's LootPoolEntry and its builder.
package net.minecraft;

public abstract class class_79 {
    public abstract static class class_80<T extends class_80<T>> {
        public abstract class_79 build();
    }
}

// Stand-in of Minecraft's EntityRendererFactory.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    EntityRenderer<T> create(class_5618 context);

    /** Context */
    class class_5618 {
    }
}

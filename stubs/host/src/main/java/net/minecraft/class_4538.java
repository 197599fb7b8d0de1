// Stand-in of Minecraft's WorldView.
package net.minecraft;

public interface class_4538 {
    boolean method_8608();

    DynamicRegistryManager method_30349();

    class_2680 method_8320(class_2338 pos);

    boolean method_8587(class_1297 entity, class_238 box);
}

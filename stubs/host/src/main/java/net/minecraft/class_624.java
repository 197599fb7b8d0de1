// Stand-in of Minecraft's WolfEntityModel.
package net.minecraft;

public class class_624 {
    protected final class_630 root;

    public class_624(class_630 root) {
        this.root = root;
    }
}

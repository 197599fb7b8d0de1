// Stand-in of Minecraft's command permission.
package net.minecraft;

public interface class_12087 {
    /** A requirement of at least a permission level. */
    record class_12089(class_12094 level) implements class_12087 {
    }
}

// Stand-in of Minecraft's RegistryWrapper.
package net.minecraft;

public interface class_7225<T> {
    /** WrapperLookup: the registries as data generation sees them. */
    interface class_7874 {
    }
}

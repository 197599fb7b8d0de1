// Stand-in of Minecraft's Fertilizable: a block that bone meal grows.
package net.minecraft;

public interface Fertilizable {
    boolean isFertilizable(class_1937 world, class_2338 pos, class_2680 state);

    void grow(class_3218 world, class_5819 random, class_2338 pos, class_2680 state);
}

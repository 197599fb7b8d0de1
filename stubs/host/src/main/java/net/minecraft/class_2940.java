// Stand-in of Minecraft's TrackedData: the key of a value in a data tracker.
package net.minecraft;

public record class_2940<T>(int id, TrackedDataHandler<T> handler) {
}

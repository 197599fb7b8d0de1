// Stand-in of Minecraft's WolfSoundVariant: a wolf's sound set.
package net.minecraft;

public record class_10823(class_6880<class_3414> comp_3783) {
}

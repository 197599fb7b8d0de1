// Stand-in of Minecraft's AdvancementCriterion: a criterion with its conditions, as an advancement holds it.
package net.minecraft;

public record AdvancementCriterion<T>(class_179<T> trigger, T conditions) {
}

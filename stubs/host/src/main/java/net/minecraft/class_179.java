// Stand-in of Minecraft's Criterion: an advancement trigger whose conditions make advancement criteria.
package net.minecraft;

public interface class_179<T> {
    default AdvancementCriterion<T> method_53699(T conditions) {
        return new AdvancementCriterion<>(this, conditions);
    }
}

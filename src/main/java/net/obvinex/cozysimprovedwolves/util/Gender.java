/*
 * Three-value enum; random only ever yields MALE or FEMALE, never UNKNOWN, and getNameColor maps
 * each value to its own class_124 constant.
 */
package net.obvinex.cozysimprovedwolves.util;

import net.minecraft.class_124;
import net.minecraft.class_5819;

public enum Gender {
    UNKNOWN,
    MALE,
    FEMALE;

    public static Gender random(class_5819 random) {
        return random.method_43056() ? Gender.MALE : Gender.FEMALE;
    }

    public class_124 getNameColor() {
        return (this == Gender.UNKNOWN ? class_124.field_1065 : this == MALE ? class_124.field_1078 : class_124.field_1076);

    }
}

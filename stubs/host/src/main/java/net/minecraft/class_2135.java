// Stand-in of Minecraft's TickCriterion.
package net.minecraft;

public class class_2135 implements class_179<class_2135.class_2137> {
    public static final class_2135 INSTANCE = class_174.method_767("minecraft:tick", new class_2135());

    /**
     * Holds no player condition, unlike Minecraft's TickCriterion.Conditions, which carries an
     * optional one.
     */
    public record class_2137() {
        public static AdvancementCriterion<class_2137> method_49195() {
            return INSTANCE.method_53699(new class_2137());
        }
    }
}

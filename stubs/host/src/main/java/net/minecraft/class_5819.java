// Stand-in of Minecraft's Random, backed by java.util.Random.
package net.minecraft;

import java.util.Random;

public interface class_5819 {
    int method_43048(int bound);

    boolean method_43056();

    float method_43057();

    static class_5819 create() {
        // No seed can be set on this java.util.Random, unlike Minecraft's Random, which has
        // setSeed.
        Random random = new Random();
        return new class_5819() {
            @Override
            public int method_43048(int bound) {
                return random.nextInt(bound);
            }

            @Override
            public boolean method_43056() {
                return random.nextBoolean();
            }

            @Override
            public float method_43057() {
                return random.nextFloat();
            }
        };
    }
}

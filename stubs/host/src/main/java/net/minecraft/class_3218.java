// Stand-in of Minecraft's ServerWorld: a world on the server side, which also records the particles spawned in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 implements class_5425 {
    public final List<Particles> particles = new ArrayList<>();

    public record Particles(ParticleType type, double x, double y, double z, int count) {
    }

    public class_3218() {
        super(false);
    }

    public int method_65096(ParticleType type, double x, double y, double z, int count,
                            double deltaX, double deltaY, double deltaZ, double speed) {
        particles.add(new Particles(type, x, y, z, count));
        return count;
    }
}

// Stand-in of Minecraft's particle types.
package net.minecraft;

public record ParticleType(String name) {
}

// Stand-in of Minecraft's EntityData (spawn group data).
package net.minecraft;

public interface class_1315 {
}

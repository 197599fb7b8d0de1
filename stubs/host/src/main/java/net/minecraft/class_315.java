// Stand-in of Minecraft's GameOptions.
package net.minecraft;

public class class_315 {
}

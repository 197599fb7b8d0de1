// Stand-in of Minecraft's ModelPart.
package net.minecraft;

public class class_630 {
}

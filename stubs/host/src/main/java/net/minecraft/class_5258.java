// Stand-in of Minecraft's LootContextPredicate (the optional player condition of a criterion).
package net.minecraft;

public class class_5258 {
}

// Stand-in of Minecraft's LootFunction and its builder.
package net.minecraft;

public interface LootFunction {
    interface Builder {
        LootFunction method_515();
    }
}

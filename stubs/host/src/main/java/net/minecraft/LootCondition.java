// Stand-in of Minecraft's LootCondition and its builder.
package net.minecraft;

public interface LootCondition {
    interface Builder {
        LootCondition build();
    }
}

// Stand-in of Minecraft's LootNumberProvider: a count range for loot.
package net.minecraft;

public interface LootNumberProvider {
    float min();

    float max();
}

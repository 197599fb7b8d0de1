// Stand-in of Minecraft's Blocks: the few a plain world needs.
package net.minecraft;

public class Blocks {
    public static final Block AIR = new Block("air", false);
    public static final Block STONE = new Block("stone", true);
    public static final Block WATER = new Block("water", false);
    public static final Block WHEAT = new CropBlock("wheat");
    public static final Block OAK_LEAVES = new class_2397("oak_leaves");
}

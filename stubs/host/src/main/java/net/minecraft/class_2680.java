// Stand-in of Minecraft's BlockState: a block and, for crops, its age.
package net.minecraft;

public record class_2680(Block block, int age) {
    public Block method_26204() {
        return block;
    }

    public boolean isOf(Block other) {
        return block == other;
    }
}

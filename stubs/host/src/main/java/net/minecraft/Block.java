// Stand-in of Minecraft's Block.
package net.minecraft;

public class Block {
    private final String name;
    private final boolean solid;

    public Block(String name, boolean solid) {
        this.name = name;
        this.solid = solid;
    }

    public boolean isSolid() {
        return solid;
    }

    public class_2680 getDefaultState() {
        // A new state per call, unlike Minecraft's single shared default state.
        return new class_2680(this, 0);
    }

    @Override
    public String toString() {
        return name;
    }
}

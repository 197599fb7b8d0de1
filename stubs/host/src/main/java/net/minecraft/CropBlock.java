// Stand-in of Minecraft's CropBlock: ages 0 to 7; bone meal adds 2 to 5 ages.
package net.minecraft;

public class CropBlock extends Block implements Fertilizable {
    public static final int MAX_AGE = 7;

    public CropBlock(String name) {
        super(name, false);
    }

    @Override
    public boolean isFertilizable(class_1937 world, class_2338 pos, class_2680 state) {
        return state.age() < MAX_AGE;
    }

    @Override
    public void grow(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        int age = Math.min(MAX_AGE, state.age() + 2 + random.method_43048(4));
        world.setBlockState(pos, new class_2680(this, age));
    }
}

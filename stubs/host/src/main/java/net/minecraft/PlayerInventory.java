// Stand-in of Minecraft's PlayerInventory: 36 slots.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {
    public static final int SIZE = 36;
    private final List<class_1799> stacks = new ArrayList<>();
    public int selectedSlot;

    PlayerInventory() {
        for (int i = 0; i < SIZE; i++) {
            stacks.add(class_1799.empty());
        }
    }

    public class_1799 getStack(int slot) {
        return stacks.get(slot);
    }

    public void setStack(int slot, class_1799 stack) {
        stacks.set(slot, stack);
    }

    /** Merges into stacks of the same item, then fills empty slots; true when any of the stack went in. */
    public boolean method_7394(class_1799 stack) {
        int before = stack.method_7947();
        for (class_1799 slot : stacks) {
            if (!slot.method_7960() && slot.canCombine(stack)) {
                int moved = Math.min(stack.method_7947(), stack.method_7909().getMaxCount() - slot.method_7947());
                slot.setCount(slot.method_7947() + Math.max(0, moved));
                stack.method_7934(Math.max(0, moved));
            }
        }
        for (int i = 0; i < SIZE && !stack.method_7960(); i++) {
            if (stacks.get(i).method_7960()) {
                // An empty slot takes the whole remainder, even past the item's max count, unlike
                // Minecraft, which caps each slot and spreads the rest.
                stacks.set(i, stack.method_7972());
                stack.setCount(0);
            }
        }
        return stack.method_7947() < before;
    }

    public int count(class_1792 item) {
        return stacks.stream().filter(stack -> stack.method_31574(item)).mapToInt(class_1799::method_7947).sum();
    }
}

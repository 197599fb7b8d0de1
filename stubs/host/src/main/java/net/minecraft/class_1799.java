// Stand-in of Minecraft's ItemStack: item, count, damage and components.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;

public final class class_1799 {
    private final class_1792 item;
    private int count;
    private int damage;
    private final Map<ComponentType<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item.asItem();
        this.count = count;
    }

    /**
     * Makes a new empty stack on each call, where Minecraft shares one ItemStack.EMPTY constant;
     * test with method_7960, not identity.
     */
    public static class_1799 empty() {
        return new class_1799(class_1802.field_8162, 0);
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean method_7960() {
        return item == class_1802.field_8162 || count <= 0;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public void method_57008(int amount, class_1309 entity) {
        if (!(entity instanceof class_1657 player) || !player.method_31549().field_7477) {
            method_7934(amount);
        }
    }

    /**
     * Copies even an empty stack as it is; Minecraft's copy gives ItemStack.EMPTY for one.
     */
    public class_1799 method_7972() {
        return method_46651(count);
    }

    public class_1799 method_46651(int count) {
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(ComponentType<T> type) {
        return (T) components.get(type);
    }

    public <T> void method_57379(ComponentType<T> type, T value) {
        components.put(type, value);
    }

    public int getDamage() {
        return damage;
    }

    /** Adds damage; the stack breaks (one item is used up) when the damage reaches the item's maximum. */
    public void method_61653(int amount, class_1309 entity) {
        if (item.getMaxDamage() <= 0 || entity instanceof class_1657 player && player.method_31549().field_7477) {
            return;
        }
        damage += amount;
        if (damage >= item.getMaxDamage()) {
            method_7934(1);
            damage = 0;
        }
    }

    public boolean canCombine(class_1799 other) {
        return item == other.item && damage == other.damage && components.equals(other.components);
    }

    public class_1269 method_7920(class_1657 user, class_1309 entity, class_1268 hand) {
        return item.method_7847(this, user, entity, hand);
    }

    public class_1269 useOnBlock(class_1838 context) {
        return item.method_7884(context);
    }

    /** The host's tooltip: the item's name, then what Fabric's tooltip listeners add. */
    public List<class_2561> getTooltip() {
        List<class_2561> lines = new ArrayList<>();
        lines.add(method_7909().method_63680());
        ItemTooltipCallback.EVENT.invoker().getTooltip(this, null, null, lines);
        return lines;
    }

    @Override
    public String toString() {
        return count + " " + item + (components.isEmpty() ? "" : " " + components);
    }

    /**
     * Value equality on item, damage, components and count; Minecraft's ItemStack keeps identity
     * equals and compares through static helpers.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof class_1799 other && canCombine(other) && count == other.count;
    }

    @Override
    public int hashCode() {
        return Objects.hash(item, count);
    }
}

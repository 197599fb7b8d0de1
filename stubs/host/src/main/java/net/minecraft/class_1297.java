// Stand-in of Minecraft's Entity: position, rotation, name, data tracker, age and saving of one entity.
package net.minecraft;

import java.util.UUID;

/**
 * Only the block at the feet is checked for water here, whereas Minecraft tracks whether water
 * overlaps the bounding box.
 */
public class class_1297 {
    protected final class_5819 field_5974 = class_5819.create();
    protected final class_2945 field_6011;
    public int field_6012;
    private final class_1299<?> type;
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private class_2561 customName;
    private boolean customNameVisible;
    private boolean sneaking;
    private boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        method_5693(builder);
        this.field_6011 = builder.build();
    }

    protected void method_5693(class_2945.class_9222 builder) {
    }

    public class_1299<?> getType() {
        return type;
    }

    public class_1937 method_73183() {
        return world;
    }

    public class_5819 method_59922() {
        return field_5974;
    }

    public class_2945 method_5841() {
        return field_6011;
    }

    public UUID method_5667() {
        return uuid;
    }

    public String method_5845() {
        return uuid.toString();
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public void method_5725(class_2338 pos, float yaw, float pitch) {
        method_5808(pos.x() + 0.5, pos.y(), pos.z() + 0.5, yaw, pitch);
    }

    public void method_5719(class_1297 other) {
        method_5808(other.x, other.y, other.z, other.yaw, other.pitch);
    }

    public class_2338 method_24515() {
        return class_2338.ofFloored(x, y, z);
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public class_238 method_5829() {
        double halfWidth = type.getWidth() / 2.0;
        return new class_238(x - halfWidth, y, z - halfWidth, x + halfWidth, y + type.getHeight(), z + halfWidth);
    }

    public void method_5650(class_5529 reason) {
        removed = true;
        world.removeEntity(this);
    }

    public void method_5665(class_2561 name) {
        this.customName = name;
    }

    public class_2561 method_5797() {
        return customName;
    }

    public boolean method_16914() {
        return customName != null;
    }

    public void method_5880(boolean visible) {
        this.customNameVisible = visible;
    }

    /**
     * This stub also needs a custom name, unlike Minecraft, which returns only the tracked
     * visibility flag.
     */
    public boolean method_5733() {
        return customNameVisible && method_16914();
    }

    public class_2561 method_5476() {
        return customName != null ? customName : type.getName();
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    /** In water when the block at its feet is water. */
    public boolean method_5799() {
        return world.method_8320(method_24515()).isOf(Blocks.WATER);
    }

    public boolean method_7325() {
        return false;
    }

    /**
     * Always false in this stub, unlike Minecraft, where this is true while the entity rides a
     * vehicle.
     */
    public boolean method_5765() {
        return false;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        // This stub uses one fixed sound category and never skips silent entities, whereas
        // Minecraft uses the entity's own category and plays nothing for a silent entity.
        world.method_43128(null, x, y, z, sound, class_3419.field_15254, volume, pitch);
    }

    /** A player's right click on this entity. */
    public class_1269 interact(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    public void method_5773() {
        field_6012++;
    }

    public void method_5647(class_11372 view) {
        if (customName != null) {
            view.method_71469("CustomName", customName.getString());
        }
    }

    public void method_5651(class_11368 view) {
        String name = view.method_71428("CustomName", null);
        if (name != null) {
            method_5665(class_2561.method_30163(name));
        }
    }

    public enum class_5529 {
        KILLED,
        /** DISCARDED */ field_26999
    }
}

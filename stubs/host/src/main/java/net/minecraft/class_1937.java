// Stand-in of Minecraft's World: its entities, blocks, time, and the sounds and entity statuses sent in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

public class class_1937 implements class_4538 {
    private final boolean isClient;
    private final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final DynamicRegistryManager registryManager = new DynamicRegistryManager();
    private long time;
    public final List<Sound> sounds = new ArrayList<>();
    public final List<EntityStatus> entityStatuses = new ArrayList<>();

    public record Sound(class_3414 sound, double x, double y, double z, float volume, float pitch) {
    }

    public record EntityStatus(class_1297 entity, byte status) {
    }

    public class_1937(boolean isClient) {
        this.isClient = isClient;
    }

    @Override
    public boolean method_8608() {
        return isClient;
    }

    /** Adds the entity; a server world fires Fabric's ENTITY_LOAD for it. */
    public boolean method_8649(class_1297 entity) {
        // Appends without Minecraft's duplicate-UUID check, so one entity can be listed twice, and
        // the result is always true.
        entities.add(entity);
        if (this instanceof class_3218 serverWorld) {
            ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, serverWorld);
        }
        return true;
    }

    void removeEntity(class_1297 entity) {
        entities.remove(entity);
    }

    public List<class_1297> getEntities() {
        return entities;
    }

    public class_1297 getEntity(UUID uuid) {
        return entities.stream().filter(entity -> entity.method_5667().equals(uuid)).findFirst().orElse(null);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.method_5829().intersects(box) && predicate.test(entity)).toList();
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(except, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, sound, category, volume, pitch);
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        // Records every sound, ignoring the excepted player and category; Minecraft plays it to
        // nearby players other than the excepted one.
        sounds.add(new Sound(sound, x, y, z, volume, pitch));
    }

    public void method_60511(class_1297 source, double x, double y, double z, class_6880<class_3414> sound, class_3419 category, float volume, float pitch) {
        method_43128(null, x, y, z, sound.comp_349(), category, volume, pitch);
    }

    public void method_8421(class_1297 entity, byte status) {
        entityStatuses.add(new EntityStatus(entity, status));
    }

    public long method_75260() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /** Night is 13000 to 23000 of each 24000-tick day. */
    public boolean method_23886() {
        long timeOfDay = time % 24000;
        return timeOfDay >= 13000 && timeOfDay < 23000;
    }

    public boolean method_8530() {
        return !method_23886();
    }

    @Override
    public DynamicRegistryManager method_30349() {
        return registryManager;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.getDefaultState());
    }

    public void setBlockState(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
    }

    /** No solid block inside the box. */
    @Override
    public boolean method_8587(class_1297 entity, class_238 box) {
        for (int x = (int) Math.floor(box.minX()); x < box.maxX(); x++) {
            for (int y = (int) Math.floor(box.minY()); y < box.maxY(); y++) {
                for (int z = (int) Math.floor(box.minZ()); z < box.maxZ(); z++) {
                    if (method_8320(new class_2338(x, y, z)).method_26204().isSolid()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public class_1266 method_8404(class_2338 pos) {
        // A fixed local difficulty of 1.0; Minecraft's depends on the game difficulty, time played
        // and moon phase.
        return new class_1266(1.0f);
    }
}

// Stand-in of Minecraft's LootTable and its builder (with the pool(pool) that Fabric adds), and the host's
// loading of a table, which fires Fabric's LootTableEvents.MODIFY.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;

public record class_52(List<class_55> pools) {
    public static class_53 method_324() {
        return new class_53();
    }

    public static class_52 load(class_5321<class_52> key, class_53 builder, LootTableSource source) {
        LootTableEvents.MODIFY.invoker().modifyLootTable(key, builder, source, null);
        return builder.build();
    }

    public static class class_53 {
        private final List<class_55> pools = new ArrayList<>();

        public class_53 method_336(class_55.class_56 pool) {
            return pool(pool.method_355());
        }

        public class_53 pool(class_55 pool) {
            pools.add(pool);
            return this;
        }

        public class_52 build() {
            return new class_52(List.copyOf(pools));
        }
    }
}

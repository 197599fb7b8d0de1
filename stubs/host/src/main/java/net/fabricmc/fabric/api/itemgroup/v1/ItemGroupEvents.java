// Stand-in of Fabric API's ItemGroupEvents: fired by the host as it fills each creative tab.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.ItemGroup;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
    private static final Map<class_5321<ItemGroup>, Event<ModifyEntries>> EVENTS = new HashMap<>();

    public static Event<ModifyEntries> modifyEntriesEvent(class_5321<ItemGroup> group) {
        return EVENTS.computeIfAbsent(group, key -> EventFactory.createArrayBacked(ModifyEntries.class, listeners -> entries -> {
            for (ModifyEntries listener : listeners) {
                listener.modifyEntries(entries);
            }
        }));
    }

    /** The host's side: the entries of a creative tab. */
    public static FabricItemGroupEntries build(class_5321<ItemGroup> group) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        modifyEntriesEvent(group).invoker().modifyEntries(entries);
        return entries;
    }

    @FunctionalInterface
    public interface ModifyEntries {
        void modifyEntries(FabricItemGroupEntries entries);
    }
}

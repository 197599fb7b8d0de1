package net.obvinex.cozysimprovedwolves.entity;

import net.obvinex.cozysimprovedwolves.entity.custom.ImprovedWolfEntity;
import net.obvinex.cozysimprovedwolves.mixin.ImprovedWolfEntityAccessor;
import net.obvinex.cozysimprovedwolves.mixin.TameableEntityAccessor;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1493;
import net.minecraft.class_3218;

public class WolfSpawnListener {
    public static void init() {
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            // The replacement spawned below fires this event again; skipping improved wolves stops
            // it from being replaced in turn.
            if (entity instanceof class_1493 wolf && !(entity instanceof ImprovedWolfEntity)) {
                replaceVanillaWolf(wolf);
            }
        });
    }

    // Swaps a freshly loaded vanilla wolf for an improved wolf, carrying over owner, collar, name, position, age and variant
    private static void replaceVanillaWolf(class_1493 wolf) {
        class_3218 world = (class_3218) wolf.method_73183();

        ImprovedWolfEntity improvedWolf = new ImprovedWolfEntity(ModEntities.IMPROVED_WOLF, world);

        // Owner, tamed state and collar are copied only for tamed wolves; wild ones keep their
        // defaults.
        if(wolf.method_6181()){
            // The owner reference is copied, not the owner entity, which is null while the owner is offline.
            improvedWolf.method_66288(wolf.method_5841().method_12789(((TameableEntityAccessor) wolf).getOWNER_UUID()).orElse(null));
            improvedWolf.method_6173(true, true);
            ((ImprovedWolfEntityAccessor) improvedWolf).setCollarColor(wolf.method_6713());
            improvedWolf.method_24346(true);
        }
        if(wolf.method_16914() && wolf.method_5797() != null){
            improvedWolf.method_5665(wolf.method_5797());
        }
        improvedWolf.method_5719(wolf);
        improvedWolf.method_5614(wolf.method_5618());
        improvedWolf.method_58063(wolf.method_58062());
        // Every value is read from the original before it is removed, and the copy is added only
        // afterwards.
        wolf.method_5650(class_1297.class_5529.field_26999);
        world.method_8649(improvedWolf);
    }
}

/*
 * Replaces every vanilla wolf that loads into a server world with an improved wolf. The
 * ENTITY_LOAD listener picks out wolves that are not already ImprovedWolfEntity, and
 * replaceVanillaWolf builds the new entity and copies position, rotation, health, age, variant,
 * body armor and custom name. For tamed wolves it also copies the owner reference, UUID, display
 * name and collar colour, and assigns a random profile. It then spawns the new wolf and discards
 * the old one, and because improved wolves fail the instanceof check, spawning one does not set
 * off another replacement.
 */
package net.obvinex.cozysimprovedwolves.event;

import java.util.Optional;

import net.obvinex.cozysimprovedwolves.entity.ModEntities;
import net.obvinex.cozysimprovedwolves.entity.custom.ImprovedWolfEntity;
import net.obvinex.cozysimprovedwolves.mixin.TameableEntityAccessor;
import net.obvinex.cozysimprovedwolves.mixin.WolfEntityAccessor;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_10583;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1493;
import net.minecraft.class_1799;
import net.minecraft.class_2940;
import net.minecraft.class_3218;

public class WolfReplacementHandler {
    public static void init() {
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            if (entity instanceof class_1493 wolfEntity && !(entity instanceof ImprovedWolfEntity)) {
                replaceVanillaWolf(wolfEntity, world);
            }
        });
    }

    private static void replaceVanillaWolf(class_1493 wolf, class_3218 world) {
        ImprovedWolfEntity improvedWolf = new ImprovedWolfEntity(ModEntities.IMPROVED_WOLF, world);

        improvedWolf.method_5808(wolf.method_23317(), wolf.method_23318(), wolf.method_23321(), wolf.method_36454(),
                wolf.method_36455());
        improvedWolf.method_6033(wolf.method_6032());
        improvedWolf.method_24346(wolf.method_24345());
        improvedWolf.method_5614(wolf.method_5618());

        WolfEntityAccessor wolfAccessor = (WolfEntityAccessor) improvedWolf;
        // Both wolves are cast to the mixin accessor, so the variant is read from the old wolf and
        // written to the new one through the same interface.
        wolfAccessor.setVariantInvoked(((WolfEntityAccessor) wolf).getVariantInvoked());

        // Copy the wolf armor
        class_1799 armor = wolf.method_6118(class_1304.field_48824);
        // An empty body slot is skipped; otherwise a copy is equipped so the two wolves never hold
        // one stack instance.
        if (!armor.method_7960()) {
            improvedWolf.method_5673(class_1304.field_48824, armor.method_7972());
        }

        if (wolf.method_16914()) {
            improvedWolf.method_5665(wolf.method_5797());
            improvedWolf.method_5880(true);
        }

        if (wolf.method_6181()) {
            TameableEntityAccessor tameable = (TameableEntityAccessor) wolf;
            // Reading the tracked owner field gives the stored reference rather than the owner
            // entity, so the owner's UUID is copied even when method_35057 below returns null.
            class_2940<Optional<class_10583<class_1309>>> ownerUuidTracker = tameable.getOWNER_UUID();

            Optional<class_10583<class_1309>> optionalOwnerRef = wolf.method_5841()
                    .method_12789(ownerUuidTracker);

            optionalOwnerRef.ifPresent(ref -> {
                // Copy the owner reference directly
                improvedWolf.method_66288(ref);
                improvedWolf.method_6173(true, true);
                // The UUID is also kept as a string on the improved wolf, apart from the reference
                // set two lines above.
                improvedWolf.setOwnerUuid(ref.method_66263().toString());

                // For display name, fetch the actual entity if loaded
                class_1309 ownerEntity = wolf.method_35057();
                // The display name is copied only when the owner lookup returns an entity;
                // otherwise the improved wolf's value is left untouched.
                if (ownerEntity != null) {
                    improvedWolf.setOwnerDisplayName(ownerEntity.method_5476().getString());
                }
            });

            // Collar color
            wolfAccessor.setCollarColorInvoked(wolf.method_6713());
            improvedWolf.method_24346(true);
            improvedWolf.assignRandomWolfProfile();

            // Reapplied after assignRandomWolfProfile so that, whatever that call changes, the
            // original wolf's custom name is the last one set.
            if (wolf.method_16914()) {
                improvedWolf.method_5665(wolf.method_5797());
                improvedWolf.method_5880(true);
            }
        }

        world.method_8649(improvedWolf);
        // The original is discarded only after the replacement has been added, so one of the two
        // wolves is always present.
        wolf.method_5650(class_1297.class_5529.field_26999);
    }
}

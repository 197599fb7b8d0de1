/*
 * Turns a dying tamed improved wolf into a wolf collar item that carries its data. The AFTER_DEATH
 * listener ignores other entities and client worlds, then createCollarOnDeath checks the revive
 * config and ownership. It writes the collar colour and the wolf's info into the item's custom
 * data, and delivers the collar to a server-player owner or drops it at the wolf's position. Each
 * call to init adds another listener.
 */
package net.obvinex.cozysimprovedwolves.event;

import net.obvinex.cozysimprovedwolves.config.ModConfig;
import net.obvinex.cozysimprovedwolves.entity.custom.ImprovedWolfEntity;
import net.obvinex.cozysimprovedwolves.item.ModItems;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class WolfDeathHandler {
    public static void init() {
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            // Returning here for client worlds is what makes the cast to class_3218 on the next
            // call hold.
            if (!(entity instanceof ImprovedWolfEntity wolf)
                    || entity.method_73183().method_8608())
                return;
            createCollarOnDeath(wolf, (class_3218) entity.method_73183());
        });
    }

    private static void createCollarOnDeath(ImprovedWolfEntity wolf, class_3218 world) {
        if (!ModConfig.INSTANCE.misc.enableReviveMechanics) {
            return;
        }
        // A wild wolf, or a tamed one whose owner lookup returns null, leaves no collar.
        if (!wolf.method_6181() || wolf.method_35057() == null) {
            return;
        }

        class_1799 collar = new class_1799(ModItems.WOLF_COLLAR);
        class_2487 nbt = new class_2487();

        // The colour goes in as a string under CollarColor, in the same compound that
        // addWolfInfoToNbt then fills, and the whole compound becomes the item's custom data.
        nbt.method_10582("CollarColor", wolf.method_6713().method_7792());
        wolf.addWolfInfoToNbt(nbt);
        collar.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));

        // A server-player owner gets the collar in their inventory; any other owner type gets it
        // dropped as an item entity at the wolf's coordinates.
        if (wolf.method_35057() instanceof class_3222 serverPlayer) {
            // Drop the collar when the inventory has no room for it
            if (!serverPlayer.method_31548().method_7394(collar.method_7972())) {
                serverPlayer.method_7328(collar.method_7972(), false);
            }
        } else {
            // Each branch hands over its own copy, so the stack built above is never placed in an
            // inventory or the world itself.
            world.method_8649(new class_1542(world, wolf.method_23317(), wolf.method_23318(), wolf.method_23321(),
                    collar.method_7972()));
        }
    }

}

package net.obvinex.cozysimprovedwolves.event;

import net.obvinex.cozysimprovedwolves.classes.WolfClasses;
import net.obvinex.cozysimprovedwolves.config.ModConfig;
import net.obvinex.cozysimprovedwolves.entity.custom.ImprovedWolfEntity;
import net.obvinex.cozysimprovedwolves.util.StringUtil;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityCombatEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class WolfDamageHandler {
    public static void init() {
        // Runs for every server kill. Only kills by an ImprovedWolfEntity that passes method_6181
        // and whose owner is a class_3222 update stats, notify or roll a gift.
        ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY.register((world, entity, killedEntity, damageSource) -> {
            if (entity instanceof ImprovedWolfEntity wolf && wolf.method_6181()) {
                if (wolf.method_35057() instanceof class_3222 player) {
                    // Increment kill stats
                    wolf.incrementKillStats(world, killedEntity, player);

                    // Only notify players if enabled in config
                    if (ModConfig.INSTANCE.notifs.wolfKilledMobNotif && !world.method_8608()) {
                        class_2561 wolfNameColored = StringUtil.getColoredNameForChat(wolf);
                        // Falls back to a translated placeholder when the killed entity's name is
                        // null.
                        class_2561 mobName = killedEntity.method_5476() != null
                                ? killedEntity.method_5476()
                                : class_2561.method_43471("entity.cozys-improved-wolves.mob");

                        // Styling is applied to the copies from method_27661, not to the original
                        // name texts.
                        player.method_7353(
                                class_2561.method_43469("notification.cozys-improved-wolves.wolf_kill",
                                        wolfNameColored.method_27661(),
                                        mobName.method_27661().method_27692(class_124.field_1061))
                                        .method_27692(class_124.field_1080),
                                true);
                    }
                    // Hunter gift logic
                    if (ModConfig.INSTANCE.behavior.enableHunterGift) {
                        // Check if the wolf has the HUNTER class
                        float roll = wolf.method_59922().method_43057(); // 0.0 to 1.0
                        // The roll is drawn before the class check, so wolves of other classes
                        // still use up a random value. A gift chance of 0 never gifts, and 1 or
                        // more always gifts for a HUNTER.
                        if (roll < wolf.getWolfGiftChance()
                                && wolf.getWolfClass() == WolfClasses.HUNTER) {
                            wolf.giftItem(WolfClasses.HUNTER);
                        }
                    }
                }
            }
        });
        // The rules run in order, and the first match returns field_5814 and ends this callback.
        AttackEntityCallback.EVENT.register((player, world, hand, target, hitResult) -> {
            // HIGHEST PRIORITY: This config blocks ALL friendly fire to the wolf,
            // regardless of who attacks it
            if (target instanceof ImprovedWolfEntity wolf && wolf.method_6181()
                    && ModConfig.INSTANCE.behavior.preventAnyFriendlyFireToWolf) {
                return class_1269.field_5814; // The attack will fail, stopping all friendly fire
            }

            // LOWER PRIORITY: This config only blocks the wolf's owner from attacking it,
            // but allows other players to do so
            if (target instanceof ImprovedWolfEntity wolf && wolf.method_6181() &&
                    player.equals(wolf.method_35057())
                    && ModConfig.INSTANCE.behavior.preventOwnerFriendlyFireToWolf) {
                return class_1269.field_5814;
            }

            // Allow the attack to proceed for all other entities
            return class_1269.field_5811;
        });
    }

}

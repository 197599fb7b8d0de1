/*
 * When used on a tamed ImprovedWolfEntity by a sneaking player, the stick saves the wolf's
 * snapshot from DataUtils.toCollarNbt onto the stack. That is the same data ModItems' tooltip
 * reads. The stick also messages the wolf's stats to the player, fires CHECK_WOLF_STATS for
 * class_3222 users, and loses one durability.
 */
package net.obvinex.cozysimprovedwolves.item.custom;

import net.obvinex.cozysimprovedwolves.advancements.ModCriteria;
import net.obvinex.cozysimprovedwolves.entity.custom.ImprovedWolfEntity;
import net.obvinex.cozysimprovedwolves.util.DataUtils;
import net.obvinex.cozysimprovedwolves.util.MessageUtils;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class TrainingStickItem extends class_1792 {

    public TrainingStickItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        if (!(entity instanceof ImprovedWolfEntity wolf)) {
            return class_1269.field_5811;
        }

        // Any other entity, or a wolf that is untamed or used without sneaking, yields field_5811.
        if (wolf.method_6181() && user.method_5715()) {
            // When method_8608 is true, the branch still returns field_5812 but changes nothing.
            // The stack, criterion and durability are only touched on the other side.
            if (!user.method_73183().method_8608()) {

                if (user instanceof class_3222 player) {
                    ModCriteria.CHECK_WOLF_STATS.trigger(player);
                }

                // Store the wolf's data on the training stick.
                stack.method_57379(class_9334.field_49628, class_9279.method_57456(DataUtils.toCollarNbt(wolf)));

                // Notify the player about the wolf's stats.
                MessageUtils.sendWolfStatsToPlayer(wolf, user);

                // Damage the stick and return a successful action result.
                stack.method_61653(1, user);

                return class_1269.field_5812;
            } else return class_1269.field_5812;
        } else return class_1269.field_5811;
    }
}

package net.obvinex.cozysimprovedwolves.item.custom;

import net.obvinex.cozysimprovedwolves.advancements.ModCriteria;
import net.minecraft.class_1269;
import net.minecraft.class_1752;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_3222;

/**
 * The game's bone meal for the ancient kind: used on a block it acts as bone meal does.
 */
public class AncientBoneMealItem extends class_1752 {

    public AncientBoneMealItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1269 result = super.method_7884(context);
        // Only a use that grew something counts towards the advancement.
        if (result == class_1269.field_5812 && context.method_8036() instanceof class_3222 player) {
            ModCriteria.ANCIENT_BONE_MEAL_BOOST.trigger(player);
        }
        return result;
    }
}

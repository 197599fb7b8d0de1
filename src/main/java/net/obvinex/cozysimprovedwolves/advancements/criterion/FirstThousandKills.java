/*
 * Advancement criterion whose ID is the mod id with path "first_thousand_kills". Its Conditions
 * record holds only an optional player predicate.
 */
package net.obvinex.cozysimprovedwolves.advancements.criterion;

import java.util.Optional;

import net.obvinex.cozysimprovedwolves.CozysImprovedWolves;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_4558;
import net.minecraft.class_5258;

public class FirstThousandKills extends class_4558<FirstThousandKills.Conditions> {
    public static final class_2960 ID = class_2960.method_60655(CozysImprovedWolves.MOD_ID, "first_thousand_kills");

    public void trigger(class_3222 player) {
        // The predicate is always true, so any check comes from the inherited method_22510.
        this.method_22510(player, conditions -> true);
    }

    public record Conditions(Optional<class_5258> player) implements class_4558.class_8788 {
    }
}

/*
 * Adds a particle burst and a sound to the parent follow goal's tick when the pet has closed in on
 * its owner. The distance to the owner is measured before and after the parent tick runs. The two
 * squared distances are compared against the stored min and max thresholds.
 */
package net.obvinex.cozysimprovedwolves.goals;

import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1350;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class FollowOwnerGoalCustom extends class_1350 {
    private final class_1321 pet;
    private final float minDist;
    private final float maxDist;

    public FollowOwnerGoalCustom(
            class_1321 tameable,
            double speed,
            float minDistance,
            float maxDistance,
            boolean leavesAllowed)
    {
        super(tameable, speed, minDistance, maxDistance);
        this.pet = tameable;
        this.minDist = minDistance;
        this.maxDist = maxDistance;
    }

    @Override
    public void method_6268() {
        class_1309 owner = pet.method_35057();
        // Stays 0 with no owner, which is harmless because the tick returns before the check in
        // that case.
        double preSqDist = 0.0D;
        if (owner != null) {
            preSqDist = pet.method_5858(owner);
        }

        // The parent runs between the two measurements, so any movement it causes shows up in
        // postSqDist.
        super.method_6268();

        if (pet.method_73183().method_8608() || owner == null) {
            return;
        }

        // Particles and a sound when the pet started the tick at least minDist away and ended it within maxDist
        double postSqDist = pet.method_5858(owner);
        // Example with minDist 10 and maxDist 2: starting at 12 blocks (144 ≥ 100) and ending at
        // 1.5 (2.25 ≤ 4) triggers.
        if (preSqDist >= minDist * minDist && postSqDist <= maxDist * maxDist) {
            class_3218 serverWorld = (class_3218)pet.method_73183();
            serverWorld.method_65096(
                    class_2398.field_23114,
                    pet.method_23317(),
                    pet.method_23318() + 0.5D,
                    pet.method_23321(),
                    30, 0.3D, 0.5D, 0.3D, 0.1D
            );
            // Centres the random float on 1.0: a draw of 0.75 gives 1.0 + 0.25 × 0.2 = 1.05.
            float pitchOffset = 1.0F + (pet.method_59922().method_43057() - 0.5F) * 0.2F;
            serverWorld.method_43128(
                    null,
                    pet.method_23317(),
                    pet.method_23318(),
                    pet.method_23321(),
                    class_3417.field_14879,
                    class_3419.field_15254,
                    0.25F,
                    pitchOffset
            );
        }
    }
}

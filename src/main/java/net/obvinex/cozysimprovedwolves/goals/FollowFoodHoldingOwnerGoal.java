package net.obvinex.cozysimprovedwolves.goals;

import java.util.function.Predicate;

import net.obvinex.cozysimprovedwolves.entity.custom.ImprovedWolfEntity;
import net.obvinex.cozysimprovedwolves.mixin.TemptGoalAccessor;
import net.minecraft.class_1391;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

/**
 * A tempt goal that only ever targets the wolf's owner, and only while the owner holds a matching
 * item in either hand.
 */
public class FollowFoodHoldingOwnerGoal extends class_1391 {
    private final ImprovedWolfEntity wolf;

    public FollowFoodHoldingOwnerGoal(ImprovedWolfEntity wolf, double speed, Predicate<class_1799> temptItemPredicate) {
        super(wolf, speed, temptItemPredicate, false); // 'false' = not scared off by sudden movement
        this.wolf = wolf;
    }

    @Override
    public boolean method_6264() {
        if (!wolf.method_6181()) return false;

        if (!(wolf.method_35057() instanceof class_1657 owner)) return false;

        // Access the predicate reliably through the mixin
        Predicate<class_1799> predicate = ((TemptGoalAccessor)this).getTemptItemPredicate();

        // Check if the wolf's owner is holding food
        boolean tempted = predicate.test(owner.method_6047()) || predicate.test(owner.method_6079());
        if (!tempted) return false;

        // The target is reset on every successful check, always to the owner.
        this.field_6617 = owner; // Set the wolf to follow its owner
        return true;
    }

    /**
     * Reruns the full start check, so the goal stops once the wolf fails method_6181, loses its
     * owner, or the owner stops holding food.
     */
    @Override
    public boolean method_6266() {
        // Continue following as long as the owner is still holding food.
        return method_6264();
    }
}

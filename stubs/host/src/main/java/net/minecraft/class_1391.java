// Stand-in of Minecraft's TemptGoal: a mob follows the closest player within 10 blocks holding its food.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.Predicate;

public class class_1391 extends class_1352 {
    protected final class_1314 mob;
    private final double speed;
    /** foodPredicate */
    private final Predicate<class_1799> field_6622;
    /** closestPlayer */
    protected class_1657 field_6617;

    /**
     * The canBeScared flag is ignored in this stub, and the goal has no cooldown, unlike
     * Minecraft, where a scared mob stops following a player who moves suddenly.
     */
    public class_1391(class_1314 mob, double speed, Predicate<class_1799> foodPredicate, boolean canBeScared) {
        this.mob = mob;
        this.speed = speed;
        this.field_6622 = foodPredicate;
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    private boolean isTempting(class_1657 player) {
        return field_6622.test(player.method_6047()) || field_6622.test(player.method_6079());
    }

    @Override
    public boolean method_6264() {
        field_6617 = mob.method_73183().method_8390(class_1657.class, mob.method_5829().method_1014(10.0), this::isTempting)
                .stream().min(Comparator.comparingDouble(mob::method_5858)).orElse(null);
        return field_6617 != null;
    }

    @Override
    public void method_6270() {
        field_6617 = null;
        mob.method_5942().method_6340();
    }

    @Override
    public void method_6268() {
        mob.method_5988().method_6226(field_6617, 30.0F, mob.method_5978());
        if (mob.method_5858(field_6617) < 6.25) {
            mob.method_5942().method_6340();
        } else {
            mob.method_5942().method_6335(field_6617, speed);
        }
    }
}

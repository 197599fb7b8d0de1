// Stand-in of Minecraft's EntityAttributes (the ones the mod sets).
package net.minecraft;

public class class_5134 {
    /** MAX_HEALTH */
    public static final class_6880<EntityAttribute> field_23716 = class_6880.of(null, new EntityAttribute("max_health"));
    /** MOVEMENT_SPEED */
    public static final class_6880<EntityAttribute> field_23719 = class_6880.of(null, new EntityAttribute("movement_speed"));
    /** ATTACK_DAMAGE */
    public static final class_6880<EntityAttribute> field_23721 = class_6880.of(null, new EntityAttribute("attack_damage"));
}

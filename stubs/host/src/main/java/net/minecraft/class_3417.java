// Stand-in of Minecraft's SoundEvents (the sounds the mod and the wolf play).
package net.minecraft;

public class class_3417 {
    /** ENTITY_ENDERMAN_TELEPORT */
    public static final class_3414 field_14879 = class_3414.of("entity.enderman.teleport");
    /** The gatherer's dig sound. */
    public static final class_3414 field_43157 = class_3414.of("field_43157");
    /** The breeding chime. */
    public static final class_3414 field_26980 = class_3414.of("field_26980");
    /** The wolf-revived sound. */
    public static final class_6880<class_3414> field_23060 = class_6880.of(null, class_3414.of("field_23060"));
    /** ITEM_ARMOR_EQUIP_WOLF */
    public static final class_6880<class_3414> field_47721 = class_6880.of(null, class_3414.of("item.armor.equip_wolf"));
    public static final class_3414 ENTITY_WOLF_AMBIENT = class_3414.of("entity.wolf.ambient");
    public static final class_3414 ENTITY_WOLF_PANT = class_3414.of("entity.wolf.pant");
}

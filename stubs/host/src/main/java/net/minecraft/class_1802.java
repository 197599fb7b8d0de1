// Stand-in of Minecraft's Items: the vanilla items the mod names, plus the few the host's own rules use.
// Items whose vanilla name the name tables don't give are registered under their field name.
package net.minecraft;

import java.util.function.Function;

public class class_1802 {
    public static final class_1792 field_8162 = register("air");
    public static final class_1792 field_8606 = register("bone");
    public static final class_1792 field_8477 = register("diamond");
    public static final class_1792 field_8687 = register("emerald");
    /**
     * A plain item with no use action here; Minecraft's spawn egg spawns its mob when used.
     */
    public static final class_1792 field_8485 = register("wolf_spawn_egg");
    public static final class_1792 field_8288 = register("totem_of_undying", new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_47831 = register("wolf_armor", new class_1792.class_1793().method_7895(64));
    /**
     * Plain items down to sniffer_egg; unlike Minecraft's block items, using them on a block
     * places nothing.
     */
    public static final class_1792 field_8398 = register("skeleton_skull");
    public static final class_1792 field_8470 = register("zombie_head");
    public static final class_1792 field_17499 = register("blue_orchid");
    public static final class_1792 field_28654 = register("moss_block");
    public static final class_1792 field_43193 = register("sniffer_egg");
    public static final class_1792 field_16998 = register("field_16998");
    public static final class_1792 field_17514 = register("field_17514");
    public static final class_1792 field_22020 = register("field_22020");
    public static final class_1792 field_22022 = register("field_22022");
    public static final class_1792 field_22026 = register("field_22026");
    public static final class_1792 field_27022 = register("field_27022");
    public static final class_1792 field_28659 = register("field_28659");
    public static final class_1792 field_33400 = register("field_33400");
    public static final class_1792 field_33401 = register("field_33401");
    public static final class_1792 field_33402 = register("field_33402");
    public static final class_1792 field_42711 = register("field_42711");
    public static final class_1792 field_8046 = register("field_8046");
    public static final class_1792 field_8054 = register("field_8054");
    public static final class_1792 field_8091 = register("field_8091");
    public static final class_1792 field_8107 = register("field_8107");
    public static final class_1792 field_8176 = register("field_8176");
    public static final class_1792 field_8179 = register("field_8179");
    public static final class_1792 field_8245 = register("field_8245");
    public static final class_1792 field_8361 = register("field_8361");
    public static final class_1792 field_8371 = register("field_8371");
    public static final class_1792 field_8423 = register("field_8423");
    public static final class_1792 field_8448 = register("field_8448");
    public static final class_1792 field_8511 = register("field_8511");
    public static final class_1792 field_8528 = register("field_8528");
    public static final class_1792 field_8529 = register("field_8529");
    public static final class_1792 field_8567 = register("field_8567");
    public static final class_1792 field_8574 = register("field_8574");
    public static final class_1792 field_8601 = register("field_8601");
    public static final class_1792 field_8635 = register("field_8635");
    public static final class_1792 field_8695 = register("field_8695");
    public static final class_1792 field_8713 = register("field_8713");
    public static final class_1792 field_8719 = register("field_8719");
    public static final class_1792 field_8725 = register("field_8725");
    public static final class_1792 field_8745 = register("field_8745");
    public static final class_1792 field_8748 = register("field_8748");
    public static final class_1792 field_8759 = register("field_8759");
    public static final class_1792 field_8802 = register("field_8802");
    /** Wolf food (the host's breeding item for wolves). */
    public static final class_1792 BEEF = register("beef");
    public static final class_1792 BONE_MEAL = method_51348(key("bone_meal"), class_1752::new, new class_1792.class_1793());

    private static class_1792 register(String name) {
        return register(name, new class_1792.class_1793());
    }

    private static class_1792 register(String name, class_1792.class_1793 settings) {
        return method_51348(key(name), class_1792::new, settings);
    }

    private static class_5321<class_1792> key(String name) {
        return class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", name));
    }

    public static class_1792 method_51348(class_5321<class_1792> key, Function<class_1792.class_1793, class_1792> factory, class_1792.class_1793 settings) {
        class_1792 item = factory.apply(settings.registryKey(key));
        return class_2378.method_10230(class_7923.ITEM, key.method_29177(), item);
    }
}

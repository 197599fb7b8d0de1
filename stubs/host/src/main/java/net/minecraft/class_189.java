// Stand-in of Minecraft's AdvancementFrame.
package net.minecraft;

public enum class_189 {
    /** TASK */ field_1254("task"),
    GOAL("goal"),
    /** CHALLENGE */ field_1250("challenge");

    public final String id;

    class_189(String id) {
        this.id = id;
    }
}

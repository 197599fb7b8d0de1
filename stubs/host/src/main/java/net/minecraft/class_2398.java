// Stand-in of Minecraft's ParticleTypes (the particles the mod spawns).
package net.minecraft;

public class class_2398 {
    /** HEART */
    public static final ParticleType field_11201 = new ParticleType("heart");
    /** SMOKE */
    public static final ParticleType field_11211 = new ParticleType("smoke");
    /** HAPPY_VILLAGER */
    public static final ParticleType field_11215 = new ParticleType("happy_villager");
    /** The totem reroll particle. */
    public static final ParticleType field_22246 = new ParticleType("field_22246");
    /** The gatherer dig particle. */
    public static final ParticleType field_22247 = new ParticleType("field_22247");
    /** SOUL_FIRE_FLAME */
    public static final ParticleType field_23114 = new ParticleType("soul_fire_flame");
}

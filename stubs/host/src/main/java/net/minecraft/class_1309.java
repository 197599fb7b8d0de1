// Stand-in of Minecraft's LivingEntity: attributes, health, equipment, status effects, damage and death.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityCombatEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public class class_1309 extends class_1297 {
    private final Map<class_6880<EntityAttribute>, EntityAttributeInstance> attributes = new HashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final List<class_1293> statusEffects = new ArrayList<>();
    private float health;
    protected int experiencePoints;

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = class_5132.get(type);
        if (defaults != null) {
            defaults.values.forEach((attribute, value) -> attributes.put(attribute, new EntityAttributeInstance(value)));
        }
        this.health = getMaxHealth();
    }

    public EntityAttributeInstance method_5996(class_6880<EntityAttribute> attribute) {
        return attributes.get(attribute);
    }

    public double method_45325(class_6880<EntityAttribute> attribute) {
        EntityAttributeInstance instance = attributes.get(attribute);
        if (instance == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute.comp_349().name());
        }
        return instance.getValue();
    }

    public float getMaxHealth() {
        EntityAttributeInstance maxHealth = attributes.get(class_5134.field_23716);
        return maxHealth == null ? 20.0F : (float) maxHealth.getValue();
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = class_3532.method_15363(health, 0.0F, getMaxHealth());
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.empty());
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.MAIN_HAND ? class_1304.MAINHAND : class_1304.OFFHAND);
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        method_5673(hand == class_1268.MAIN_HAND ? class_1304.MAINHAND : class_1304.OFFHAND, stack);
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.MAIN_HAND);
    }

    public class_1799 method_6079() {
        return method_5998(class_1268.OFF_HAND);
    }

    /**
     * Effects are only appended here, so a repeated effect type gives a second entry, whereas
     * Minecraft merges it with the active effect and may refuse it.
     */
    public boolean method_6092(class_1293 effect) {
        return statusEffects.add(effect);
    }

    public List<class_1293> getStatusEffects() {
        return statusEffects;
    }

    public int method_59923(class_3218 world, class_1297 attacker) {
        return experiencePoints;
    }

    /** Loses the amount of health; at 0 the entity dies. */
    public boolean damage(class_1282 source, float amount) {
        // The full amount is taken off here with no invulnerability, armour or cooldown, and true
        // is returned even for an entity already at zero health, unlike Minecraft.
        method_6033(health - amount);
        if (health <= 0.0F) {
            method_6078(source);
        }
        return true;
    }

    protected int method_23329(double fallDistance, float damagePerDistance) {
        // A fixed safe distance of 3 blocks is used here, whereas Minecraft reads the safe fall
        // distance and fall damage multiplier attributes.
        return (int) Math.ceil((fallDistance - 3.0) * damagePerDistance);
    }

    /** The host's landing after a fall: the computed fall damage is dealt. */
    public boolean handleFallDamage(double fallDistance, float damagePerDistance, class_1282 source) {
        int damage = method_23329(fallDistance, damagePerDistance);
        if (damage <= 0) {
            return false;
        }
        return damage(source, damage);
    }

    /** Death: on a server, Fabric's AFTER_KILLED_OTHER_ENTITY (when something killed it) and AFTER_DEATH fire. */
    public void method_6078(class_1282 source) {
        if (method_73183() instanceof class_3218 world) {
            if (source.getAttacker() != null) {
                ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY.invoker().afterKilledOtherEntity(world, source.getAttacker(), this, source);
            }
            ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
        }
    }

    @Override
    public void method_5647(class_11372 view) {
        super.method_5647(view);
        view.method_71464("Health", health);
    }

    @Override
    public void method_5651(class_11368 view) {
        super.method_5651(view);
        method_6033(view.method_71423("Health", getMaxHealth()));
    }
}

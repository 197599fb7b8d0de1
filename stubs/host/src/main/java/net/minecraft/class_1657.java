// Stand-in of Minecraft's PlayerEntity: inventory, abilities, the messages sent to it, and the host's
// right-click, attack and use-on-block paths.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;

public class class_1657 extends class_1309 {
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    private final PlayerAbilities abilities = new PlayerAbilities();
    public final List<Message> messages = new ArrayList<>();

    public record Message(class_2561 text, boolean overlay) {
    }

    public class_1657(class_1937 world, String name) {
        super(class_1299.PLAYER, world);
        this.name = name;
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43470(name);
    }

    public PlayerInventory method_31548() {
        return inventory;
    }

    public PlayerAbilities method_31549() {
        return abilities;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(new Message(message, overlay));
    }

    /** The main hand is the inventory's selected slot. */
    @Override
    public class_1799 method_6118(class_1304 slot) {
        return slot == class_1304.MAINHAND ? inventory.getStack(inventory.selectedSlot) : super.method_6118(slot);
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        if (slot == class_1304.MAINHAND) {
            inventory.setStack(inventory.selectedSlot, stack);
        } else {
            super.method_5673(slot, stack);
        }
    }

    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 item = new class_1542(method_73183(), method_23317(), method_23318() + 1.5, method_23321(), stack);
        method_73183().method_8649(item);
        return item;
    }

    /** Right click on an entity: Fabric's use callback, then the entity's own handling, then the held item's. */
    public class_1269 interact(class_1297 entity, class_1268 hand) {
        class_1269 result = UseEntityCallback.EVENT.invoker().interact(this, method_73183(), hand, entity, null);
        if (result != class_1269.field_5811) {
            return result;
        }
        result = entity.interact(this, hand);
        if (result != class_1269.field_5811) {
            return result;
        }
        class_1799 stack = method_5998(hand);
        if (!stack.method_7960() && entity instanceof class_1309 living) {
            return stack.method_7920(this, living, hand);
        }
        return class_1269.field_5811;
    }

    /** Right click on a block with the held item: Fabric's use callback, then the item's own use. */
    public class_1269 useOnBlock(class_1268 hand, class_3965 hit) {
        class_1269 result = UseBlockCallback.EVENT.invoker().interact(this, method_73183(), hand, hit);
        if (result != class_1269.field_5811) {
            return result;
        }
        return method_5998(hand).useOnBlock(new class_1838(this, hand, hit));
    }

    /** Left click on an entity: Fabric's attack callback, then one point of damage unless it was refused. */
    public class_1269 attack(class_1297 target) {
        class_1269 result = AttackEntityCallback.EVENT.invoker().interact(this, method_73183(), class_1268.MAIN_HAND, target, null);
        if (result == class_1269.field_5811 && target instanceof class_1309 living) {
            living.damage(new class_1282(this), 1.0F);
        }
        return result;
    }
}

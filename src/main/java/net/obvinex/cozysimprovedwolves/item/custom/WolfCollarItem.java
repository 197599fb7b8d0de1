package net.obvinex.cozysimprovedwolves.item.custom;

import java.util.UUID;

import net.obvinex.cozysimprovedwolves.advancements.ModCriteria;
import net.obvinex.cozysimprovedwolves.config.ModConfig;
import net.obvinex.cozysimprovedwolves.entity.ModEntities;
import net.obvinex.cozysimprovedwolves.entity.custom.ImprovedWolfEntity;
import net.obvinex.cozysimprovedwolves.util.DataUtils;
import net.obvinex.cozysimprovedwolves.util.StringUtil;
import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/**
 * Used on a block, spawns a wolf restored from the data stored on the collar.
 */
public class WolfCollarItem extends class_1792 {

    public WolfCollarItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_1657 player = context.method_8036();
        class_1799 stack = context.method_8041();

        // Only the server spawns the wolf. Client calls and uses without a player pass.
        if (world.method_8608() || player == null) {
            return class_1269.field_5811;
        }

        // If the "reviving a wolf with a collar" mechanic is disabled, do nothing
        if (!ModConfig.INSTANCE.misc.enableReviveMechanics) {
            player.method_7353(class_2561.method_43471("notification.cozys-improved-wolves.revive_disabled")
                    .method_27692(class_124.field_1061), true);
            return class_1269.field_5814;
        }

        // Retrieve and validate custom data stored in the item stack.
        class_9279 nbtComponent = stack.method_58694(class_9334.field_49628);
        if (nbtComponent == null) {
            player.method_7353(class_2561.method_43471("notification.cozys-improved-wolves.invalid_collar"), true);
            return class_1269.field_5814;
        }

        class_2487 nbt = nbtComponent.method_57461();
        // The owner UUID is parsed only after this check passes, because UUID.fromString throws on
        // a malformed string.
        if (!DataUtils.isValidCollarNbt(nbt)) {
            player.method_7353(class_2561.method_43471("notification.cozys-improved-wolves.invalid_collar")
                    .method_27692(class_124.field_1061), true);
            return class_1269.field_5814;
        }

        // Get the UUID of the collar's owner and verify that the current player matches.
        UUID ownerUuid = UUID.fromString(nbt.method_10558("OwnerUuid").get());
        // Only the player whose UUID was stored can revive the wolf. Every failed check above
        // returns before anything spawns or the collar is consumed.
        if (!player.method_5667().equals(ownerUuid)) {
            player.method_7353(class_2561.method_43471("notification.cozys-improved-wolves.not_your_collar")
                    .method_27692(class_124.field_1061), true);
            return class_1269.field_5814;
        }


        // Spawn a new ImprovedWolfEntity instance in the world.
        ImprovedWolfEntity wolf = new ImprovedWolfEntity(ModEntities.IMPROVED_WOLF, world);
        // The wolf is placed relative to the clicked block with both rotation angles at zero. The
        // casts to the server world below are only reached after the client check above.
        wolf.method_5725(pos.method_10084(), 0.0F, 0.0F);

        // Restore the wolf's NBT data from the collar.
        wolf.restoreFromNbt(nbt, (class_3218) world, player);
        wolf.method_24346(true);

        // The wolf is added only after its data is restored, so it enters the world already
        // carrying the stored state.
        world.method_8649(wolf);

        // Emit a burst of particles above the wolf
        ((class_3218) world).method_65096(
                class_2398.field_23114,
                wolf.method_23317(),
                wolf.method_23318() + 0.5,
                wolf.method_23321(),
                30,   // number of particles
                0.5,  // x spread
                0.5,  // y spread
                0.5,  // z spread
                0.05  // max speed
        );

        // Play a sound at the wolf's position
        world.method_60511(null, wolf.method_23317(), wolf.method_23318(), wolf.method_23321(), class_3417.field_23060, class_3419.field_15254, 1.8f, 1f);
        world.method_60511(null, wolf.method_23317(), wolf.method_23318(), wolf.method_23321(), class_3417.field_23060, class_3419.field_15254, 1.8f, 1f);

        // Optional notification.
        if (ModConfig.INSTANCE.notifs.wolfRevivedNotif) {
            class_2561 message = class_2561.method_43469("notification.cozys-improved-wolves.wolf_revived",
                    StringUtil.getColoredNameForChat(wolf).method_27661()
            ).method_27692(class_124.field_1065);

            player.method_7353(message, true);
        }


        // Remove one collar from the stack if the player isn't in creative.
        if (!player.method_31549().field_7477) {
            stack.method_7934(1);
        }

        // Trigger advancement criteria if the player is on the server.
        if (player instanceof class_3222 serverPlayer) {
            ModCriteria.WOLF_RESPAWN.trigger(serverPlayer);
        }


        return class_1269.field_5812;
    }
}

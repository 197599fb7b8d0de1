/*
 * Registers two Fabric callbacks, one for using an item on a block and one for using it on an
 * entity, that spawn an ImprovedWolfEntity when the held stack matches the item field_8485. Both
 * handlers follow the same path: check the stack, stop early off the server level, build the wolf
 * through createSpawnedWolf, add it to the level, then take one item through consumeItem. register
 * has to run once during setup, because each call adds both handlers again.
 */
package net.obvinex.cozysimprovedwolves.event;

import net.obvinex.cozysimprovedwolves.entity.ModEntities;
import net.obvinex.cozysimprovedwolves.entity.custom.ImprovedWolfEntity;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_1269;
import net.minecraft.class_3730;
import net.minecraft.class_1493;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;

/**
 * 拦截原版狼刷怪蛋，将其替换为 {@link ImprovedWolfEntity} 的生成。
 */
public final class WolfSpawnEggHandler {

    /**
     * Holds only static handlers, so no instance is ever made.
     */
    private WolfSpawnEggHandler() {
    }

    public static void register() {
        UseBlockCallback.EVENT.register(WolfSpawnEggHandler::onRightClickBlock);
        UseEntityCallback.EVENT.register(WolfSpawnEggHandler::onEntityInteract);
    }

    /* ==================== 方块右键 ==================== */

    private static class_1269 onRightClickBlock(final class_1657 player, final class_1937 world,
                                                final class_1268 hand, final class_3965 hitResult) {
        final var stack = player.method_5998(hand);
        if (!stack.method_31574(class_1802.field_8485)) {
            return class_1269.field_5811;
        }

        // When method_8608 is true, no wolf is made here, yet the use is still reported as
        // handled; only the class_3218 branch below spawns.
        if (world.method_8608()) {
            return class_1269.field_5812;
        }

        if (!(world instanceof class_3218 level)) {
            return class_1269.field_5811;
        }

        // Spawns in the block next to the clicked one, on the side that was hit. For example,
        // clicking the top of the block at (0,64,0) gives (0,65,0).
        final class_2338 spawnPos = hitResult.method_17777().method_10093(hitResult.method_17780());
        final ImprovedWolfEntity wolf = createSpawnedWolf(level, player, stack, spawnPos);
        if (wolf == null) {
            return class_1269.field_5811;
        }

        level.method_8649(wolf);
        // Runs only after the wolf is in the level, so a failed build costs no item.
        consumeItem(player, stack);
        return class_1269.field_5812;
    }

    /* ==================== 实体右键 ==================== */

    private static class_1269 onEntityInteract(final class_1657 player, final class_1937 world,
                                               final class_1268 hand, final class_1297 target,
                                               final class_3966 hitResult) {
        final var stack = player.method_5998(hand);
        if (!stack.method_31574(class_1802.field_8485)) {
            return class_1269.field_5811;
        }

        if (world.method_8608()) {
            return class_1269.field_5812;
        }

        if (!(world instanceof class_3218 level)) {
            return class_1269.field_5811;
        }

        // 实体右键：在目标实体位置生成
        final class_2338 spawnPos = target.method_24515();
        final ImprovedWolfEntity wolf = createSpawnedWolf(level, player, stack, spawnPos);
        if (wolf == null) {
            return class_1269.field_5811;
        }

        // 如果目标是成体狼，将生成出来的狼设为 baby
        if (target instanceof class_1493 targetWolf
                && !targetWolf.method_6109()) {
            wolf.method_7217(true);
        }

        level.method_8649(wolf);
        consumeItem(player, stack);
        return class_1269.field_5812;
    }

    /* ==================== 内部创建逻辑 ==================== */

    /**
     * 在指定位置创建一只 {@link ImprovedWolfEntity}，设置朝向并完成生成初始化。
     */
    private static ImprovedWolfEntity createSpawnedWolf(final class_3218 level,
                                                        final class_1657 player,
                                                        final class_1799 stack,
                                                        final class_2338 pos) {
        final ImprovedWolfEntity wolf = new ImprovedWolfEntity(ModEntities.IMPROVED_WOLF, level);
        // Centers the wolf on the block horizontally. For example, pos (3,65,-2) gives (3.5, 65.0,
        // -1.5).
        wolf.method_5814(pos.method_10263() + 0.5, pos.method_10264() + 0.0, pos.method_10260() + 0.5);
        // Faces the wolf the way the player looks, with zero pitch.
        wolf.method_36456(player.method_36454());
        wolf.method_36457(0.0F);
        // Runs after the position is set, so the difficulty passed in is read at the wolf's own
        // block.
        wolf.method_5943(level, level.method_8404(wolf.method_24515()), class_3730.field_16465, null);
        return wolf;
    }

    private static void consumeItem(final class_1657 player, final class_1799 stack) {
        // When the ability flag field_7477 is set, the stack is left unchanged.
        if (!player.method_31549().field_7477) {
            stack.method_7934(1);
        }
    }
}

package net.obvinex.cozysimprovedwolves.event;

import net.obvinex.cozysimprovedwolves.entity.ModEntities;
import net.obvinex.cozysimprovedwolves.entity.custom.ImprovedWolfEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/**
 * 拦截原版狼刷怪蛋，将其替换为 {@link ImprovedWolfEntity} 的生成。
 */
public final class WolfSpawnEggHandler {

    private WolfSpawnEggHandler() {
    }

    public static void register() {
        // Both ways of using the egg, on a block or on an entity, are handled, so neither reaches
        // the vanilla wolf spawn.
        PlayerInteractEvent.RightClickBlock.BUS.addListener(WolfSpawnEggHandler::onRightClickBlock);
        PlayerInteractEvent.EntityInteract.BUS.addListener(WolfSpawnEggHandler::onEntityInteract);
    }

    /* ==================== 方块右键 ==================== */

    private static boolean onRightClickBlock(final PlayerInteractEvent.RightClickBlock event) {
        final var stack = event.getItemStack();
        if (!stack.is(Items.WOLF_SPAWN_EGG)) {
            return false;
        }

        // On the client this only reports success and consumes the event. The wolf is spawned only
        // on the server.
        if (event.getLevel().isClientSide()) {
            event.setCancellationResult(InteractionResult.SUCCESS);
            return true;
        }

        // Any other level type is left to vanilla handling.
        if (!(event.getLevel() instanceof ServerLevel level)) {
            return false;
        }

        final var player = event.getEntity();
        // The wolf spawns in the block next to the clicked face. For example, clicking the top of
        // (10,64,10) gives (10,65,10).
        final BlockPos spawnPos = event.getPos().relative(event.getFace());
        final ImprovedWolfEntity wolf = createSpawnedWolf(level, player, stack, spawnPos);
        if (wolf == null) {
            return false;
        }

        level.addFreshEntity(wolf);
        // The item is consumed only after the entity has been added.
        consumeItem(player, stack);
        event.setCancellationResult(InteractionResult.SUCCESS);
        return true;
    }

    /* ==================== 实体右键 ==================== */

    private static boolean onEntityInteract(final PlayerInteractEvent.EntityInteract event) {
        final var stack = event.getItemStack();
        if (!stack.is(Items.WOLF_SPAWN_EGG)) {
            return false;
        }

        if (event.getLevel().isClientSide()) {
            event.setCancellationResult(InteractionResult.SUCCESS);
            return true;
        }

        if (!(event.getLevel() instanceof ServerLevel level)) {
            return false;
        }

        final var player = event.getEntity();
        // 实体右键：在目标实体位置生成
        final BlockPos spawnPos = event.getTarget().blockPosition();
        final ImprovedWolfEntity wolf = createSpawnedWolf(level, player, stack, spawnPos);
        if (wolf == null) {
            return false;
        }

        // 如果目标是成体狼，将生成出来的狼设为 baby
        if (event.getTarget() instanceof Wolf targetWolf
                && !targetWolf.isBaby()) {
            wolf.setBaby(true);
        }

        level.addFreshEntity(wolf);
        consumeItem(player, stack);
        event.setCancellationResult(InteractionResult.SUCCESS);
        return true;
    }

    /* ==================== 内部创建逻辑 ==================== */

    /**
     * 在指定位置创建一只 {@link ImprovedWolfEntity}，设置朝向并完成生成初始化。
     */
    private static ImprovedWolfEntity createSpawnedWolf(final ServerLevel level,
                                                        final Player player,
                                                        final ItemStack stack,
                                                        final BlockPos pos) {
        final ImprovedWolfEntity wolf = new ImprovedWolfEntity(ModEntities.IMPROVED_WOLF, level);
        // The wolf is centred in the block: (10,65,10) becomes (10.5, 65.0, 10.5).
        wolf.setPos(pos.getX() + 0.5, pos.getY() + 0.0, pos.getZ() + 0.5);
        // The wolf takes the player's yaw, with its pitch set level.
        wolf.setYRot(player.getYRot());
        wolf.setXRot(0.0F);
        // Spawn initialisation uses the difficulty at the wolf's own block and reports an item-use
        // spawn.
        wolf.finalizeSpawn(level, level.getCurrentDifficultyAt(wolf.blockPosition()), EntitySpawnReason.SPAWN_ITEM_USE, null);
        return wolf;
    }

    private static void consumeItem(final Player player, final ItemStack stack) {
        // Players with instabuild, as in creative mode, keep the egg.
        if (!player.getAbilities().instabuild) {
            stack.shrink(1);
        }
    }
}

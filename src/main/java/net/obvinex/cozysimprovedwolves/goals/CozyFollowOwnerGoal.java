/*
 * Moves a wolf toward the entity stored in owner. method_6264 picks that entity and decides
 * whether to engage, and method_6266 decides whether to keep going. On each call, method_6268
 * counts down and, every few calls, either re-paths or moves the wolf near the owner once the gap
 * exceeds its wander range plus a configured margin. method_6269 and method_6270 zero one
 * path-node penalty and then restore it, so they must run as a pair.
 */
package net.obvinex.cozysimprovedwolves.goals;

import java.util.EnumSet;

import net.obvinex.cozysimprovedwolves.config.ModConfig;
import net.obvinex.cozysimprovedwolves.entity.custom.ImprovedWolfEntity;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_14;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1409;
import net.minecraft.class_2338;
import net.minecraft.class_2397;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4538;
import net.minecraft.class_7;

public class CozyFollowOwnerGoal extends class_1352 {
    public static final int TELEPORT_DISTANCE = 12;

    private final ImprovedWolfEntity wolf;
    private class_1309 owner;
    private final class_4538 world;
    private final double speed;
    private final class_1408 navigation;
    /**
     * Counts down calls to method_6268. method_6269 resets it to zero, so the first call after
     * starting acts at once.
     */
    private int updateCountdownTicks;
    private final float maxDistance;
    private final float minDistance;
    /**
     * Holds the wolf's class_7.field_18 penalty between method_6269 and method_6270 so the zeroed
     * value can be put back.
     */
    private float oldWaterPathfindingPenalty;
    private final boolean leavesAllowed;

    public CozyFollowOwnerGoal(ImprovedWolfEntity wolf, double speed, float minDistance, float maxDistance, boolean leavesAllowed) {
        this.wolf = wolf;
        this.world = wolf.method_73183();
        this.speed = speed;
        this.navigation = wolf.method_5942();
        this.minDistance = minDistance;
        this.maxDistance = maxDistance;
        this.leavesAllowed = leavesAllowed;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        // Only class_1409 or class_1407 navigation is accepted; any other type throws here.
        if (!(wolf.method_5942() instanceof class_1409) && !(wolf.method_5942() instanceof class_1407)) {
            throw new IllegalArgumentException("Unsupported mob type for FollowOwnerGoal");
        }
    }

    @Override
    public boolean method_6264() {
        class_1309 livingEntity = wolf.method_35057();
        if (livingEntity == null) {
            return false;
        } else if (livingEntity.method_7325()) {
            return false;
        } else if (cannotFollow()) {
            return false;
        } else if (wolf.method_5858(livingEntity) < minDistance * minDistance) {
            return false;
        } else {
            owner = livingEntity;
            return true;
        }
    }

    @Override
    public boolean method_6266() {
        if (navigation.method_6357()) {
            return false;
        } else {
            // Continues only while method_6357 is false, no blocking state holds, and the gap is
            // still above maxDistance; with maxDistance 2 it stops at squared distance 4 or less.
            return !cannotFollow() && !(wolf.method_5858(owner) <= maxDistance * maxDistance);
        }
    }

    private boolean cannotFollow() {
        // Any one of these three wolf states blocks following, both when engaging and when
        // continuing.
        return wolf.method_24345() || wolf.method_5765() || wolf.method_5934();
    }

    @Override
    public void method_6269() {
        updateCountdownTicks = 0;
        oldWaterPathfindingPenalty = wolf.method_5944(class_7.field_18);
        wolf.method_5941(class_7.field_18, 0.0F);
    }

    @Override
    public void method_6270() {
        // With owner cleared, method_6268 relies on method_6264 storing a new one before it runs
        // again.
        owner = null;
        navigation.method_6340();
        wolf.method_5941(class_7.field_18, oldWaterPathfindingPenalty);
    }

    @Override
    public void method_6268() {
        wolf.method_5988().method_6226(owner, 10.0F, wolf.method_5978());
        if (--updateCountdownTicks <= 0) {
            // Re-arms the countdown, so path updates and distance checks do not run on every call.
            updateCountdownTicks = method_38847(10);
            // Teleport once the owner is further away than the wolf's wander range plus the configured margin
            float wanderTeleport = wolf.getWolfWander() + ModConfig.INSTANCE.behavior.additionalBlocksFromWanderToTeleport;
            // With wander 16 and a margin of 4, wanderTeleport is 20, so the wolf relocates at
            // squared distance 400 or more; otherwise it only re-paths.
            if (wolf.method_5858(owner) >= wanderTeleport * wanderTeleport) {
                tryTeleport();
            } else {
                navigation.method_6335(owner, speed);
            }
        }
    }

    private void tryTeleport() {
        class_2338 blockPos = owner.method_24515();
        // Makes up to ten random tries; if all fail, the wolf stays put and the next countdown
        // retries.
        for (int i = 0; i < 10; i++) {
            int x = getRandomInt(-3, 3);
            int y = getRandomInt(-1, 1);
            int z = getRandomInt(-3, 3);
            boolean teleported = tryTeleportTo(blockPos.method_10263() + x, blockPos.method_10264() + y, blockPos.method_10260() + z);
            if (teleported) {
                return;
            }
        }
    }

    private boolean tryTeleportTo(int x, int y, int z) {
        // Rejects any spot within 2 blocks of the owner on both x and z; for example, owner x 10.4
        // and candidate x 12 differ by 1.6, so the spot is rejected if z is also that close.
        if (Math.abs(x - owner.method_23317()) < 2.0 && Math.abs(z - owner.method_23321()) < 2.0) {
            return false;
        } else if (!canTeleportTo(new class_2338(x, y, z))) {
            return false;
        } else {
            // Centres the wolf on the block and keeps its current rotation, then stops the old
            // path.
            wolf.method_5808(x + 0.5, y, z + 0.5, wolf.method_36454(), wolf.method_36455());
            navigation.method_6340();
            playTeleportEffects();
            return true;
        }
    }

    private boolean canTeleportTo(class_2338 pos) {
        class_7 pathNodeType = class_14.method_23476(world, pos.method_25503());
        if (pathNodeType != class_7.field_12) {
            return false;
        } else {
            class_2680 blockState = world.method_8320(pos.method_10074());
            // When leavesAllowed is false, a class_2397 block beneath the target rules it out.
            if (!leavesAllowed && blockState.method_26204() instanceof class_2397) {
                return false;
            } else {
                // Shifts the wolf's box by the offset from its current block to the target and
                // requires that space to pass method_8587.
                class_2338 blockPos = pos.method_10059(wolf.method_24515());
                return world.method_8587(wolf, wolf.method_5829().method_996(blockPos));
            }
        }
    }

    private int getRandomInt(int min, int max) {
        // max - min + 1 is the number of integers from min to max inclusive, e.g. 7 for -3..3.
        return wolf.method_59922().method_43048(max - min + 1) + min;
    }

    private void playTeleportEffects() {
        if (wolf.method_73183() instanceof class_3218 serverWorld) {
            serverWorld.method_65096(
                    class_2398.field_23114,
                    wolf.method_23317(), wolf.method_23318() + 0.5, wolf.method_23321(),
                    30,
                    0.3, 0.5, 0.3,
                    0.1
            );

            // The sound depends on config, while the particles above play whenever the world is a
            // class_3218.
            if (ModConfig.INSTANCE.behavior.enableTeleportSound) {
                // Maps a value v to 1.0 + (v - 0.5) * 0.2; for example, v = 0.75 gives 1.05.
                float pitch = 1.0F + (wolf.method_59922().method_43057() - 0.5F) * 0.2F;
                serverWorld.method_43128(
                        null,
                        wolf.method_23317(), wolf.method_23318(), wolf.method_23321(),
                        class_3417.field_14879, class_3419.field_15254,
                        0.25F,
                        pitch
                );
            }
        }
    }
}

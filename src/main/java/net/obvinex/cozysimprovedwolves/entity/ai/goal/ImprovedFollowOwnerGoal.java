/*
 * Makes a tamed animal follow its owner: it starts once an owner exists, can move and is at least
 * startDistance away, then keeps pathing toward that owner every few ticks until within
 * stopDistance. When the gap reaches the teleport distance it tries random spots around the owner
 * instead, moving there with particles and an optional sound. The owner is cached in m_8036_ and
 * cleared in m_8041_, so m_8037_ and the teleport helpers rely on m_8036_ having returned true
 * first. The water path cost is zeroed while the goal runs and restored afterwards.
 */
package net.obvinex.cozysimprovedwolves.entity.ai.goal;

import java.util.EnumSet;

import net.obvinex.cozysimprovedwolves.config.ModConfig;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;

public class ImprovedFollowOwnerGoal extends Goal {
    /**
     * Candidate offsets span -3..3 on x and z and -1..1 on y, but a spot within 2 blocks of the
     * owner on both horizontal axes is rejected.
     */
    private static final int MIN_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING = 2;
    private static final int MAX_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING = 3;
    private static final int MAX_VERTICAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING = 1;
    private final TamableAnimal tamable;
    private LivingEntity owner;
    private final LevelReader level;
    private final double speedModifier;
    private final PathNavigation navigation;
    private int timeToRecalcPath;
    private final float stopDistance;
    private final float startDistance;
    private final boolean canFly;
    /**
     * Kept squared so it can be compared against the squared distances used throughout; for
     * example startDistance 10 plus 6 configured blocks gives 16, stored as 256.
     */
    private final float teleportDistanceSqr;
    private float oldWaterCost;

    /**
     * Throws when the animal's navigation is neither ground nor flying navigation.
     */
    public ImprovedFollowOwnerGoal(TamableAnimal pTamable, double pSpeedModifier, float pStartDistance, float pStopDistance, boolean pCanFly) {
        this.tamable = pTamable;
        this.level = pTamable.m_9236_();
        this.speedModifier = pSpeedModifier;
        this.navigation = pTamable.m_21573_();
        this.startDistance = pStartDistance;
        this.stopDistance = pStopDistance;
        this.canFly = pCanFly;
        // The config value is read once here, so later config changes do not reach goals that
        // already exist.
        final float teleportDistance = pStartDistance + ModConfig.INSTANCE.behavior.additionalBlocksFromWanderToTeleport;
        this.teleportDistanceSqr = teleportDistance * teleportDistance;
        // Claiming both flags keeps other goals that need movement or looking from running at the
        // same time.
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        if (!(pTamable.m_21573_() instanceof GroundPathNavigation) && !(pTamable.m_21573_() instanceof FlyingPathNavigation)) {
            throw new IllegalArgumentException("Unsupported mob type for ImprovedFollowOwnerGoal");
        }
    }

    @Override
    public boolean m_8036_() {
        final LivingEntity livingEntity = this.tamable.m_269323_();
        if (livingEntity == null) return false;
        if (livingEntity.m_5833_()) return false;
        if (this.unableToMove()) return false;
        // Strictly closer than startDistance blocks the start; exactly startDistance away lets it
        // begin.
        if (this.tamable.m_20280_(livingEntity) < (double)(this.startDistance * this.startDistance)) return false;
        // Cached only on success, for use by the other methods.
        this.owner = livingEntity;
        return true;
    }

    @Override
    public boolean m_8045_() {
        if (this.navigation.m_26571_()) return false;
        if (this.unableToMove()) return false;
        // Continues only while strictly farther than stopDistance.
        return !(this.tamable.m_20280_(this.owner) <= (double) (this.stopDistance * this.stopDistance));
    }

    private boolean unableToMove() {
        // Any one of the three states is enough to block following.
        return this.tamable.m_21827_() || this.tamable.m_20159_() || this.tamable.m_21523_();
    }

    @Override
    public void m_8056_() {
        this.timeToRecalcPath = 0;
        // Saved before zeroing so m_8041_ can restore the animal's own value.
        this.oldWaterCost = this.tamable.m_21439_(BlockPathTypes.WATER);
        this.tamable.m_21441_(BlockPathTypes.WATER, 0.0F);
    }

    @Override
    public void m_8041_() {
        this.owner = null;
        this.navigation.m_26573_();
        this.tamable.m_21441_(BlockPathTypes.WATER, this.oldWaterCost);
    }

    @Override
    public void m_8037_() {
        this.tamable.m_21563_().m_24960_(this.owner, 10.0F, (float)this.tamable.m_8132_());
        // The countdown drops by one per call, so pathing and teleport checks happen only when it
        // runs out and is reset from m_183277_(10).
        if (--this.timeToRecalcPath <= 0) {
            this.timeToRecalcPath = this.m_183277_(10);
            // At or beyond the teleport distance no path is requested; if every teleport attempt
            // fails, nothing happens until the next countdown.
            if (this.tamable.m_20280_(this.owner) >= teleportDistanceSqr) {
                if (teleportToOwner()) {
                    spawnTeleportEffects();
                }
            } else {
                this.navigation.m_5624_(this.owner, this.speedModifier);
            }
        }
    }

    private boolean teleportToOwner() {
        final BlockPos blockPos = this.owner.m_20183_();
        // Up to ten random candidates are tried and the first valid one wins.
        for(int i = 0; i < 10; ++i) {
            final int xOffset = randomIntInclusive(-MAX_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING, MAX_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING);
            final  int yOffset = randomIntInclusive(-MAX_VERTICAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING, MAX_VERTICAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING);
            final int zOffset = randomIntInclusive(-MAX_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING, MAX_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING);
            if (maybeTeleportTo(blockPos.m_123341_() + xOffset, blockPos.m_123342_() + yOffset, blockPos.m_123343_() + zOffset))
                return true;
        }
        return false;
    }

    private boolean maybeTeleportTo(int x, int y, int z) {
        // Compares against the owner's exact position: with the owner at x 100.3, z 50.7, a
        // candidate at x 101, z 52 is off by 0.7 and 1.3, both below 2, so it is rejected.
        if (Math.abs(x - this.owner.m_20185_()) < (double) MIN_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING
                && Math.abs(z - this.owner.m_20189_()) < (double) MIN_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING) return false;
        if (!canTeleportTo(new BlockPos(x, y, z))) return false;
        // Centres the animal on the block and keeps its current rotation.
        this.tamable.m_7678_(x + 0.5, y, z + 0.5, this.tamable.m_146908_(), this.tamable.m_146909_());
        // Stops navigation so the animal does not follow a path planned from its old position.
        this.navigation.m_26573_();
        return true;
    }

    private boolean canTeleportTo(BlockPos pos) {
        final BlockPathTypes blockPathTypes = WalkNodeEvaluator.m_77604_(this.level, pos.m_122032_());
        if (blockPathTypes != BlockPathTypes.WALKABLE) return false;
        final BlockState blockState = this.level.m_8055_(pos.m_7495_());
        // Only animals that cannot fly are kept from landing on leaves.
        if (!this.canFly && blockState.m_60734_() instanceof LeavesBlock) return false;
        // Shifts the current bounding box by the block offset to the target, then checks that the
        // box would fit there without collision.
        final BlockPos offset = pos.m_121996_(this.tamable.m_20183_());
        return this.level.m_45756_(this.tamable, this.tamable.m_20191_().m_82338_(offset));
    }

    private int randomIntInclusive(int min, int max) {
        // For -3 and 3 the bound is 7, giving 0..6, which shifts to -3..3 inclusive.
        return this.tamable.m_217043_().m_188503_(max - min + 1) + min;
    }

    private void spawnTeleportEffects() {
        // Effects are only sent from a server level; elsewhere the teleport happens silently.
        if (this.tamable.m_9236_() instanceof final ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123746_, this.tamable.m_20185_(), this.tamable.m_20186_() + 0.5, this.tamable.m_20189_(),
                    30, 0.3, 0.5, 0.3, 0.1);
            // Particles always play on the server; only the sound depends on the config.
            if (ModConfig.INSTANCE.behavior.enableTeleportSound) {
                // Random pitch between 0.9 and 1.1
                final float pitch = 1.0F + (this.tamable.m_217043_().m_188501_() - 0.5F) * 0.2F;
                serverLevel.m_6263_(null, this.tamable.m_20185_(), this.tamable.m_20186_(), this.tamable.m_20189_(),
                        SoundEvents.f_11852_, SoundSource.NEUTRAL, 0.25F, pitch);
            }
        }
    }
}

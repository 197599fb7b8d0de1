/*
 * Drives ImprovedWolfEntity in a fresh test world for each test. The tests cover vanilla wolves
 * swapped on adding, taming with the ancient bone, rolled stat profiles, naming, saving and
 * loading, older saved data, gender on ticks, teleporting to the owner, the food goal and fall
 * damage. setUp restarts the game, and TestGame.start puts a new ModConfig into INSTANCE; the test
 * keeps that same object in config, so a setting changed mid-test is the one the wolf reads.
 * Results are read back from what the test world and player record: particles, sounds, entity
 * statuses, messages and triggered criteria.
 */
package net.obvinex.cozysimprovedwolves;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.DynamicRegistryManager;
import net.minecraft.PrioritizedGoal;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1493;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_5134;
import net.minecraft.ParticleType;
import net.obvinex.cozysimprovedwolves.advancements.ModCriteria;
import net.obvinex.cozysimprovedwolves.classes.StatisticProfiles;
import net.obvinex.cozysimprovedwolves.classes.WolfClasses;
import net.obvinex.cozysimprovedwolves.config.ModConfig;
import net.obvinex.cozysimprovedwolves.entity.ModEntities;
import net.obvinex.cozysimprovedwolves.entity.custom.ImprovedWolfEntity;
import net.obvinex.cozysimprovedwolves.goals.FollowFoodHoldingOwnerGoal;
import net.obvinex.cozysimprovedwolves.item.ModItems;
import net.obvinex.cozysimprovedwolves.mixin.WolfEntityAccessor;
import net.obvinex.cozysimprovedwolves.util.Gender;

class WolvesInTheWorldTest {
    private class_3218 world;
    private class_3222 owner;
    /**
     * After setUp this is the same object as ModConfig.INSTANCE, so writing its fields changes the
     * live settings; it is replaced before every test.
     */
    private ModConfig config;

    @BeforeEach
    void setUp() {
        // Must run first, since it replaces ModConfig.INSTANCE; reading config before it would
        // keep the previous test's object.
        TestGame.start();
        config = ModConfig.INSTANCE;
        world = new class_3218();
        // The owner is the world's first entity, so wolves come after it in world.getEntities().
        owner = TestGame.player(world, "Alex");
    }

    /**
     * Drops the players, so indexes count only wolves, in the order the world gained them.
     */
    private List<ImprovedWolfEntity> improvedWolves() {
        return world.getEntities().stream().filter(e -> e instanceof ImprovedWolfEntity)
                .map(e -> (ImprovedWolfEntity) e).toList();
    }

    /**
     * Treats the last formatting on the name as its colour; a name with no formatting makes
     * get(-1) throw IndexOutOfBoundsException.
     */
    private static class_124 color(class_2561 name) {
        return name.formatting().get(name.formatting().size() - 1);
    }

    /**
     * Counts everything the world recorded since it was made; the world is new for each test, so
     * counts never carry over.
     */
    private long particles(ParticleType type) {
        return world.particles.stream().filter(p -> p.type() == type).count();
    }

    /**
     * Each of the five rolled stats must lie within its profile's inclusive min and max for the
     * wolf's class. The three attribute values must match the stats they are paired with,
     * method_6032 must equal the max health, and the gender must be set.
     */
    private static void assertProfileApplied(ImprovedWolfEntity wolf) {
        StatisticProfiles.WolfStatProfile p = StatisticProfiles.getProfile(wolf.getWolfClass());
        assertTrue(p.minHealth() <= wolf.getWolfMaxHealth() && wolf.getWolfMaxHealth() <= p.maxHealth()
                && p.minAttack() <= wolf.getWolfAttack() && wolf.getWolfAttack() <= p.maxAttack()
                && p.minSpeed() <= wolf.getWolfSpeed() && wolf.getWolfSpeed() <= p.maxSpeed()
                && p.minGift() <= wolf.getWolfGiftChance() && wolf.getWolfGiftChance() <= p.maxGift()
                && p.minWander() <= wolf.getWolfWander() && wolf.getWolfWander() <= p.maxWander());
        assertEquals(wolf.getWolfMaxHealth(), wolf.method_45325(class_5134.field_23716), 1e-6);
        assertEquals(wolf.getWolfAttack(), wolf.method_45325(class_5134.field_23721), 1e-6);
        assertEquals(wolf.getWolfSpeed(), wolf.method_45325(class_5134.field_23719), 1e-6);
        assertEquals(wolf.getWolfMaxHealth(), wolf.method_6032(), 1e-6);
        assertNotEquals(Gender.UNKNOWN, wolf.getGender());
    }

    /**
     * Fixed order, so two wolves' stats compare with a single assertEquals.
     */
    private static List<Float> stats(ImprovedWolfEntity w) {
        return List.of(w.getWolfMaxHealth(), w.getWolfAttack(), w.getWolfSpeed(), w.getWolfGiftChance(), w.getWolfWander());
    }

    /**
     * One block past wander plus the configured extra blocks: wander 8 with 4 extra puts the wolf
     * 13 blocks out, at x 13 when the owner is at the origin.
     */
    private double teleportDistance(ImprovedWolfEntity wolf) {
        return wolf.getWolfWander() + config.behavior.additionalBlocksFromWanderToTeleport + 1;
    }

    /**
     * Overwrites the main hand; the stack held before is not kept.
     */
    private static void hold(class_3222 player, class_1799 stack) {
        player.setStackInHand(class_1268.MAIN_HAND, stack);
    }

    @Test
    void addedVanillaWolvesAreReplacedKeepingWhatTheyHad() {
        class_1493 wild = class_1299.WOLF.create(world);
        wild.method_5808(1, 2, 3, 90f, 0f);
        // Adding the vanilla wolf through method_8649 yields an ImprovedWolfEntity in the world
        // instead.
        world.method_8649(wild);
        ImprovedWolfEntity wildCopy = improvedWolves().get(0);
        assertEquals(1, improvedWolves().size());
        assertEquals(3.0, wildCopy.method_23321());
        assertFalse(wildCopy.method_6181());
        // Untamed, so it gets the wild max health from the config, not a rolled profile.
        assertEquals(config.wolfStats.wildWolfMaxHealth, wildCopy.getWolfMaxHealth());

        class_1493 tame = class_1299.WOLF.create(world);
        tame.method_6170(owner);
        ((WolfEntityAccessor) tame).setCollarColorInvoked(class_1767.BLUE);
        tame.method_5665(class_2561.method_30163("Rex"));
        tame.method_58063(DynamicRegistryManager.WOLF_VARIANTS.method_10223(class_2960.method_60655("minecraft", "snowy")).orElseThrow());
        class_1799 armor = new class_1799(class_1802.field_47831);
        tame.method_5673(class_1304.field_48824, armor);
        tame.method_5808(10, 64, -5, 0f, 0f);
        world.method_8649(tame);

        // The vanilla object itself never stays in the world; only its copy does.
        assertFalse(world.getEntities().contains(tame));
        assertEquals(2, improvedWolves().size());
        // Index 1, because the wild copy from above came first.
        ImprovedWolfEntity copy = improvedWolves().get(1);
        assertSame(owner, copy.method_35057());
        assertEquals(owner.method_5845(), copy.getOwnerUuid());
        assertEquals("Alex", copy.getOwnerDisplayName());
        assertEquals(class_1767.BLUE, copy.method_6713());
        assertEquals("Rex", copy.method_5797().getString());
        assertSame(tame.method_58062(), copy.method_58062());
        assertEquals(armor, copy.method_6118(class_1304.field_48824));
        // Equal but not the same stack, so the copy's item can change without touching the vanilla
        // wolf's.
        assertNotSame(armor, copy.method_6118(class_1304.field_48824));
        assertTrue(copy.method_24345());
        // A tamed copy gets a full rolled profile, unlike the wild one.
        assertProfileApplied(copy);
    }

    @Test
    void anAncientBoneTamesAWildWolf() {
        // A chance of 1 makes the taming roll succeed every time.
        config.misc.tameChance = 1;
        ImprovedWolfEntity wolf = TestGame.wolf(world);
        hold(owner, new class_1799(ModItems.ANCIENT_BONE, 2));

        owner.interact(wolf, class_1268.MAIN_HAND);

        // One bone of the two is used.
        assertEquals(1, owner.method_6047().method_7947());
        assertSame(owner, wolf.method_35057());
        assertTrue(wolf.method_24345());
        // The first status sent on success is 7; a failed roll sends 6.
        assertEquals(7, world.entityStatuses.get(0).status());
        assertEquals("notification.cozys-improved-wolves.new_wolf_get", owner.messages.get(0).text().key());
        // Exactly three criteria, in this order: the general tame, then one for the gender, then
        // one for the class.
        assertEquals(List.of(ModCriteria.WOLF_TAME,
                wolf.getGender() == Gender.MALE ? ModCriteria.TAME_MALE_WOLF : ModCriteria.TAME_FEMALE_WOLF,
                wolf.getWolfClass() == WolfClasses.HUNTER ? ModCriteria.TAME_HUNTER_WOLF : ModCriteria.TAME_GATHERER_WOLF),
                owner.triggeredCriteria);
        assertProfileApplied(wolf);
    }

    @Test
    void failedRollsAndPlainBonesDoNotTame() {
        // The opposite extreme to 1: this roll is expected to fail.
        config.misc.tameChance = Integer.MAX_VALUE;
        ImprovedWolfEntity wolf = TestGame.wolf(world);
        hold(owner, new class_1799(ModItems.ANCIENT_BONE, 2));
        owner.interact(wolf, class_1268.MAIN_HAND);
        // A failed roll still uses up a bone.
        assertEquals(1, owner.method_6047().method_7947());
        assertFalse(wolf.method_6181());
        assertEquals(6, world.entityStatuses.get(0).status());

        config.misc.tameChance = 1;
        // A plain bone is not the taming item while vanilla taming is off.
        hold(owner, new class_1799(class_1802.field_8606, 2));
        owner.interact(wolf, class_1268.MAIN_HAND);
        assertFalse(wolf.method_6181());
        // Still 2: nothing is used, and the owner gets a hint message and one particle of
        // field_11211.
        assertEquals(2, owner.method_6047().method_7947());
        assertEquals(1, particles(class_2398.field_11211));
        assertEquals("notification.cozys-improved-wolves.taming_hint", owner.messages.get(0).text().key());

        // With vanilla taming allowed, the same plain bone now tames at the sure roll of 1 and
        // uses one bone.
        config.misc.allowVanillaTaming = true;
        owner.interact(wolf, class_1268.MAIN_HAND);
        assertEquals(1, owner.method_6047().method_7947());
        assertSame(owner, wolf.method_35057());
    }

    @Test
    void everyProfileRollKeepsStatsInRangeAndOneGoalOfEachKind() {
        // Hunter chance 1 and gatherer chance 0 give HUNTER for either gender.
        config.misc.maleChanceForHunter = 1;
        config.misc.femaleChanceForGatherer = 0;
        ImprovedWolfEntity wolf = TestGame.tamedWolf(world, owner);
        assertEquals(WolfClasses.HUNTER, wolf.getWolfClass());
        assertProfileApplied(wolf);

        config.behavior.enableTotemReroll = true;
        config.misc.maleChanceForHunter = 0;
        config.misc.femaleChanceForGatherer = 1;
        // Two interactions with field_8288 while rerolls are on; only the class and stats after
        // the second are checked.
        for (int i = 0; i < 2; i++) {
            hold(owner, new class_1799(class_1802.field_8288));
            owner.interact(wolf, class_1268.MAIN_HAND);
        }
        // The inverted chances now force GATHERER, and its profile must be applied afresh.
        assertEquals(WolfClasses.GATHERER, wolf.getWolfClass());
        assertProfileApplied(wolf);

        // Rolling and rerolling must leave one follow goal and one food goal, not add more.
        TestGame.assertFollowGoals(wolf);
    }

    @Test
    void theFirstNameOfATamedWolfIsColouredAndCelebrated() {
        // tamedWolf clears the owner's criteria, so the list below holds only what naming
        // triggered.
        ImprovedWolfEntity wolf = TestGame.tamedWolf(world, owner);

        wolf.method_5665(class_2561.method_30163("Rex"));

        assertEquals("Rex", wolf.method_5797().getString());
        assertEquals(wolf.getGender().getNameColor(), color(wolf.method_5797()));
        // The first name gives exactly one particle of field_11201 and the CUSTOM_NAME criterion.
        assertEquals(1, particles(class_2398.field_11201));
        assertEquals(List.of(ModCriteria.CUSTOM_NAME), owner.triggeredCriteria);
    }

    @Test
    void laterNamesTheDefaultNameAndTheConfigRules() {
        ImprovedWolfEntity wolf = TestGame.tamedWolf(world, owner);
        wolf.method_5665(class_2561.method_30163("Rex"));
        wolf.method_5665(class_2561.method_30163("Max"));
        // A second name adds no particle and no criterion.
        assertEquals(1, particles(class_2398.field_11201));
        assertEquals(1, owner.triggeredCriteria.size());

        wolf.method_5665(class_2561.method_30163("Wolf"));
        wolf.method_5665(null);
        // The name "Wolf" and a null name both leave the previous name in place.
        assertEquals("Max", wolf.method_5797().getString());

        config.behavior.enableGenderSystem = false;
        wolf.method_5665(class_2561.method_30163("Max"));
        // With the gender system off, a new name is coloured field_1065 instead of the gender
        // colour.
        assertEquals(class_124.field_1065, color(wolf.method_5797()));

        // A named, tamed wolf returns true while shouldAlwaysRenderName is on, and false once it
        // is off.
        assertTrue(wolf.method_5733());
        config.misc.shouldAlwaysRenderName = false;
        assertFalse(wolf.method_5733());
        config.misc.shouldAlwaysRenderName = true;
        // A fresh untamed, unnamed wolf returns false even with the flag on.
        assertFalse(TestGame.wolf(world).method_5733());
    }

    @Test
    void aSavedWolfLoadsBackTheSame() {
        ImprovedWolfEntity wolf = TestGame.tamedWolf(world, owner);
        wolf.method_5665(class_2561.method_30163("Rex"));
        wolf.setDeathCount(2);
        wolf.setKillCount(3);
        wolf.setTotalKillXpGained(40);
        wolf.setGiftCount(5);
        class_2487 nbt = new class_2487();

        // Written through a class_11372 around nbt and read back into a new wolf through a
        // class_11368 around the same compound.
        wolf.method_5647(new class_11372(nbt));
        ImprovedWolfEntity loaded = new ImprovedWolfEntity(ModEntities.IMPROVED_WOLF, world);
        loaded.method_5651(new class_11368(nbt));

        // Every one of these keys must be written; other keys may also be present.
        assertTrue(nbt.getKeys().containsAll(List.of("CozyWolvesDataVersion", "CustomName", "WolfClass", "Gender",
                "MaxHealth", "Speed", "Attack", "Gift", "Wander", "OwnerDisplayName", "OwnerUuid", "Deaths",
                "KillCount", "KillXp", "GiftCount", "Variant")));
        assertEquals(wolf.getWolfClass(), loaded.getWolfClass());
        assertEquals(wolf.getGender(), loaded.getGender());
        assertEquals(stats(wolf), stats(loaded));
        assertEquals(List.of(2, 3, 40, 5), List.of(loaded.getDeathCount(), loaded.getKillCount(), loaded.getTotalKillXpGained(), loaded.getGiftCount()));
        assertEquals("Alex", loaded.getOwnerDisplayName());
        assertEquals(owner.method_5845(), loaded.getOwnerUuid());
        assertEquals("Rex", loaded.method_5797().getString());
        assertEquals(wolf.getGender().getNameColor(), color(loaded.method_5797()));
        // The loaded wolf's goals must be rebuilt from its loaded wander and speed, once each.
        TestGame.assertFollowGoals(loaded);
    }

    @Test
    void dataFromBeforeTheModTakesTheLegacyPath() {
        class_1493 vanilla = class_1299.WOLF.create(world);
        vanilla.method_6170(owner);
        class_2487 nbt = new class_2487();
        // Data written by a plain tamed vanilla wolf, with Health then set to 12.
        vanilla.method_5647(new class_11372(nbt));
        nbt.method_10548("Health", 12f);

        ImprovedWolfEntity tamed = new ImprovedWolfEntity(ModEntities.IMPROVED_WOLF, world);
        tamed.method_5651(new class_11368(nbt));

        StatisticProfiles.WolfStatProfile p = StatisticProfiles.getProfile(tamed.getWolfClass());
        assertTrue(p.minHealth() <= tamed.getWolfMaxHealth() && tamed.getWolfMaxHealth() <= p.maxHealth());
        // Max health is rolled within the class profile, yet the stored health of 12 is kept as
        // the current value.
        assertEquals(12f, tamed.method_6032());
        assertEquals("Alex", tamed.getOwnerDisplayName());

        // Without Owner the wolf loads as wild; the stored class GATHERER, the stats of 1 and the
        // attack of -1 are not kept.
        nbt.remove("Owner");
        nbt.method_10582("WolfClass", "GATHERER");
        nbt.method_10582("Gender", "FEMALE");
        for (String stat : List.of("MaxHealth", "Speed", "Gift", "Wander")) {
            nbt.method_10548(stat, 1f);
        }
        nbt.method_10548("Attack", -1f);
        ImprovedWolfEntity wild = new ImprovedWolfEntity(ModEntities.IMPROVED_WOLF, world);
        wild.method_5651(new class_11368(nbt));
        assertEquals(WolfClasses.HUNTER, wild.getWolfClass());
        assertEquals(config.wolfStats.wildWolfMaxHealth, wild.getWolfMaxHealth());
    }

    @Test
    void ticksKeepTheGenderInLineWithTheConfig() {
        ImprovedWolfEntity wolf = TestGame.tamedWolf(world, owner);
        wolf.method_5665(class_2561.method_30163("Rex"));

        config.behavior.enableGenderSystem = false;
        // A single tick is enough to clear the gender and recolour the name field_1065.
        wolf.method_5773();
        assertEquals(Gender.UNKNOWN, wolf.getGender());
        assertEquals(class_124.field_1065, color(wolf.method_5797()));

        config.behavior.enableGenderSystem = true;
        wolf.method_5773();
        assertNotEquals(Gender.UNKNOWN, wolf.getGender());
        assertEquals(wolf.getGender().getNameColor(), color(wolf.method_5797()));
        // Two method_5773 calls leave field_6012 at 2.
        assertEquals(2, wolf.field_6012);
    }

    @Test
    void aStandingWolfFarFromItsOwnerTeleportsToIt() {
        ImprovedWolfEntity wolf = TestGame.tamedWolf(world, owner);
        // method_24346(false) gives the state that this test and the next name standing; only then
        // does a distant wolf teleport.
        wolf.method_24346(false);
        wolf.method_5814(teleportDistance(wolf), 0, 0);

        wolf.method_5773();

        // After one tick the measured distance to the owner is under 26.
        assertTrue(wolf.method_5858(owner) < 26);
        assertEquals(1, particles(class_2398.field_23114));
        // The teleport sound must be the last sound played.
        assertEquals(class_3417.field_14879, world.sounds.get(world.sounds.size() - 1).sound());
    }

    @Test
    void onlyStandingTamedWolvesBeyondTheRangeTeleport() {
        ImprovedWolfEntity wolf = TestGame.tamedWolf(world, owner);
        double far = teleportDistance(wolf);
        wolf.method_5814(far, 0, 0);
        // Without method_24346(false) the wolf that tamedWolf returns stays put even beyond the
        // range.
        wolf.method_5773();
        assertEquals(far, wolf.method_23317());

        wolf.method_24346(false);
        // Two blocks closer is inside the range: no teleport, but navigation heads for the owner.
        wolf.method_5814(far - 2, 0, 0);
        wolf.method_5773();
        assertEquals(far - 2, wolf.method_23317());
        assertSame(owner, wolf.method_5942().getTarget());

        config.behavior.enableTeleportSound = false;
        ImprovedWolfEntity quiet = TestGame.tamedWolf(world, owner);
        quiet.method_24346(false);
        // Placed along z this time; with the sound off it still teleports and leaves the particle.
        quiet.method_5814(0, 0, teleportDistance(quiet));
        quiet.method_5773();
        assertTrue(quiet.method_5858(owner) < 26);
        assertEquals(1, particles(class_2398.field_23114));
        assertTrue(world.sounds.stream().noneMatch(s -> s.sound() == class_3417.field_14879));
    }

    @Test
    void theFoodGoalFollowsOnlyTheOwnerHoldingFood() {
        ImprovedWolfEntity wolf = TestGame.tamedWolf(world, owner);
        wolf.method_24346(false);
        // Four blocks from the owner, close enough for the food goal to matter.
        wolf.method_5814(4, 0, 0);
        PrioritizedGoal food = TestGame.goals(wolf, FollowFoodHoldingOwnerGoal.class).get(0);
        class_3222 stranger = TestGame.player(world, "Sam");
        hold(stranger, new class_1799(class_1802.BEEF));
        wolf.method_5773();
        // Food held by another player never starts the goal.
        assertFalse(food.isRunning());

        // Food in the owner's off hand counts too, not only the main hand.
        owner.setStackInHand(class_1268.OFF_HAND, new class_1799(class_1802.BEEF));
        wolf.method_5773();
        assertTrue(food.isRunning());
        assertSame(owner, wolf.method_5942().getTarget());

        owner.setStackInHand(class_1268.OFF_HAND, class_1799.empty());
        wolf.method_5773();
        assertFalse(food.isRunning());
        // Emptying the hand stops the goal on the next tick and clears the navigation target.
        assertNull(wolf.method_5942().getTarget());
    }

    @Test
    void fallDamageFollowsTheConfig() {
        ImprovedWolfEntity wolf = TestGame.wolf(world);
        float health = wolf.method_6032();
        config.behavior.allowFallDamage = false;
        // With fall damage off, the call returns false and health stays the same.
        assertFalse(wolf.handleFallDamage(10, 1f, new class_1282(null)));
        assertEquals(health, wolf.method_6032());

        config.behavior.allowFallDamage = true;
        assertTrue(wolf.handleFallDamage(10, 1f, new class_1282(null)));
        // A fall of 10 at multiplier 1 must take exactly 7 health.
        assertEquals(health - 7, wolf.method_6032());
    }
}

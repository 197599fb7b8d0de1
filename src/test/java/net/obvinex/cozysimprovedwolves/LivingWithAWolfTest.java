/*
 * Tests drive an ImprovedWolfEntity through player interactions, attacks, forced ticks and
 * breeding inside a TestGame world. They then check what these leave behind in the recordings kept
 * by the world and the players: sounds, particles, messages and triggered criteria. setUp builds a
 * fresh world before every test, with an owner, a stranger and a wolf tamed by the owner. Tests
 * switch behaviour by writing to ModConfig.INSTANCE directly. The helpers put an item in the main
 * hand and interact, read the newest message, count sounds, look up particle names, and force the
 * tick on which an emote may fire.
 */
package net.obvinex.cozysimprovedwolves;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.Blocks;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1493;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9346;
import net.obvinex.cozysimprovedwolves.advancements.ModCriteria;
import net.obvinex.cozysimprovedwolves.classes.StatisticProfiles;
import net.obvinex.cozysimprovedwolves.config.ModConfig;
import net.obvinex.cozysimprovedwolves.entity.custom.ImprovedWolfEntity;
import net.obvinex.cozysimprovedwolves.item.ModItems;
import net.obvinex.cozysimprovedwolves.mixin.WolfEntityAccessor;
import net.obvinex.cozysimprovedwolves.util.Emotes;
import net.obvinex.cozysimprovedwolves.util.Gender;
import net.obvinex.cozysimprovedwolves.util.Interactions;

class LivingWithAWolfTest {
    /**
     * Reassigned by setUp before every test, so these fields carry no wolf, player or recording
     * from one test to the next.
     */
    private class_3218 world;
    private class_3222 owner;
    private class_3222 stranger;
    private ImprovedWolfEntity wolf;

    @BeforeEach
    void setUp() {
        TestGame.start();
        world = new class_3218();
        owner = TestGame.player(world, "Alice");
        stranger = TestGame.player(world, "Bob");
        // The stranger owns nothing, so every call made through it exercises the non-owner paths.
        wolf = TestGame.tamedWolf(world, owner);
    }

    /**
     * The stack is placed by reference, so tests read its count afterwards to see whether the
     * interaction used it (for example, beef going from 2 to 1); the returned result is compared
     * against the interaction constants.
     */
    private static class_1269 use(class_1657 player, ImprovedWolfEntity target, class_1799 held) {
        player.setStackInHand(class_1268.MAIN_HAND, held);
        return player.interact(target, class_1268.MAIN_HAND);
    }

    /**
     * Reads the final entry of the player's message list; on a player that has received no
     * messages, get(-1) throws, so call it only after something was sent.
     */
    private static class_2561 last(class_1657 player) {
        return player.messages.get(player.messages.size() - 1).text();
    }

    /**
     * Flattens any number of key arrays and looks for an equal entry; a null key, as returned by
     * emote when nothing was sent, gives false because String.equals(null) is false.
     */
    private static boolean in(String key, String[]... groups) {
        return Arrays.stream(groups).flatMap(Arrays::stream).anyMatch(k -> k.equals(key));
    }

    /**
     * Counts every recording of exactly this sound across the whole test, not only the most recent
     * one.
     */
    private long count(class_3414 sound) {
        return world.sounds.stream().filter(s -> s.sound().equals(sound)).count();
    }

    private boolean particles(String name) {
        return world.particles.stream().anyMatch(p -> p.type().name().equals(name));
    }

    /** Ticks the wolf into its next hundredth tick, where it may emote: the key of the last message then sent to the player, or null. */
    private String emote(ImprovedWolfEntity emoting, class_3222 to) {
        // Cleared first so that a null result means this tick sent nothing, rather than an earlier
        // message being read back.
        to.messages.clear();
        emoting.field_6012 = 99;
        emoting.method_5773();
        return to.messages.isEmpty() ? null : last(to).key();
    }

    /**
     * Looks the variant up by its minecraft-namespaced id; orElseThrow fails the test at once if
     * the name is not registered.
     */
    private class_6880<class_9346> variant(String name) {
        return world.method_30349().<class_9346>method_30530(class_7924.field_49772)
                .method_10223(class_2960.method_60655("minecraft", name)).orElseThrow();
    }

    @Test
    void pettingThreeTimesInTimeCompletesIt() {
        // The stranger sneaks and uses an empty hand; all three uses fall within 40 ticks of each
        // other.
        stranger.setSneaking(true);
        for (long time : new long[]{0, 40, 80}) {
            world.setTime(time);
            assertSame(class_1269.field_5812, use(stranger, wolf, class_1799.empty()));
        }

        // Message 0 is the first progress key; messages 1 and 2 show two and then three of the
        // three marks filled, and the interaction message follows at the end.
        assertEquals("interaction.cozys-improved-wolves.progress■■□", TestGame.keyed(stranger.messages.get(1).text()));
        assertEquals("interaction.cozys-improved-wolves.progress■■■", TestGame.keyed(stranger.messages.get(2).text()));
        assertTrue(in(last(stranger).key(), Interactions.WOLF_INTERACTIONS));
        // The owner hears about a non-owner's petting, with the stranger's name as the first
        // argument; only the owner, not the petter, gets the criterion.
        assertTrue(in(last(owner).key(), Interactions.WOLF_NON_OWNER_INTERACTIONS));
        assertEquals("Bob", ((class_2561) last(owner).args()[0]).getString());
        assertTrue(particles("heart"));
        // Exactly one wolf sound plays, either ambient or pant, never both.
        assertEquals(1, count(class_3417.ENTITY_WOLF_AMBIENT) + count(class_3417.ENTITY_WOLF_PANT));
        assertEquals(List.of(ModCriteria.WOLF_INTERACTION), owner.triggeredCriteria);
    }

    @Test
    void pettingStartsOverAfterTheGapAndTheOwnerIsNotToldOfHisOwn() {
        owner.setSneaking(true);
        world.setTime(0);
        use(owner, wolf, class_1799.empty());
        // 100 ticks after the first pet still counts: progress reaches two marks.
        world.setTime(100);
        use(owner, wolf, class_1799.empty());
        assertEquals("interaction.cozys-improved-wolves.progress■■□", TestGame.keyed(last(owner)));
        // At 201, 101 ticks after the previous pet, progress restarts at one mark.
        world.setTime(201);
        use(owner, wolf, class_1799.empty());
        assertEquals("interaction.cozys-improved-wolves.progress■□□", TestGame.keyed(last(owner)));

        world.setTime(220);
        use(owner, wolf, class_1799.empty());
        world.setTime(240);
        use(owner, wolf, class_1799.empty());
        assertTrue(in(last(owner).key(), Interactions.WOLF_INTERACTIONS));
        // Five progress messages plus one interaction message make 6, so the owner is sent no
        // non-owner notice about his own petting.
        assertEquals(6, owner.messages.size());
        assertEquals(List.of(ModCriteria.WOLF_INTERACTION), owner.triggeredCriteria);
    }

    @Test
    void feedingShowsTheWolfsHealthAsHearts() {
        // Max health 20 with health 8 is expected to show as two filled hearts out of five.
        wolf.method_5996(class_5134.field_23716).method_6192(20);
        wolf.method_6033(8);
        class_1799 beef = new class_1799(class_1802.BEEF, 2);

        use(owner, wolf, beef);

        assertEquals("♥♥♡♡♡", last(owner).getString());
        assertEquals(1, beef.method_7947());

        // Feeding is not limited to the owner here: the stranger's beef is taken as well.
        use(stranger, wolf, beef);
        assertEquals(0, beef.method_7947());
    }

    @Test
    void onlyTheOwnerStartsBreedingWhileNonOwnersAreKeptFromIt() {
        class_1799 beef = new class_1799(class_1802.BEEF, 2);
        // A non-owner is refused with a notice, the stack keeps both items, and method_6479 stays
        // false.
        assertSame(class_1269.field_5814, use(stranger, wolf, beef));
        assertEquals("notification.cozys-improved-wolves.need_owner_to_breed", last(stranger).key());
        assertEquals(2, beef.method_7947());
        assertFalse(wolf.method_6479());

        use(owner, wolf, beef);
        assertTrue(wolf.method_6479());
        assertEquals(1, beef.method_7947());

        // With the setting off, a second owned wolf accepts the stranger's beef and method_6479
        // becomes true.
        ModConfig.INSTANCE.behavior.preventNonOwnersFromBreeding = false;
        ImprovedWolfEntity other = TestGame.tamedWolf(world, owner);
        use(stranger, other, beef);
        assertTrue(other.method_6479());
        assertEquals(0, beef.method_7947());
    }

    @Test
    void anAncientBoneBoostsATamedWolf() {
        // 30 seconds is expected as a duration of 600, 20 per second.
        ModConfig.INSTANCE.misc.statusEffectDurationSeconds = 30;
        class_1799 bones = new class_1799(ModItems.ANCIENT_BONE, 2);

        assertSame(class_1269.field_5812, use(owner, wolf, bones));

        assertEquals(1, bones.method_7947());
        List<class_1293> effects = wolf.getStatusEffects();
        assertEquals(1, effects.size());
        assertEquals(600, effects.get(0).duration());
        assertTrue(effects.get(0).effect().comp_349().beneficial());
        assertTrue(particles("happy_villager"));
        assertEquals(1, count(class_3417.ENTITY_WOLF_AMBIENT));
        assertEquals(List.of(ModCriteria.ANCIENT_BONE_BOOST), owner.triggeredCriteria);
    }

    @Test
    void theOwnersTotemRerollsTheWolf() {
        ModConfig.INSTANCE.behavior.enableTotemReroll = true;
        // Unknown gender, a health of 1 and an attack of 0 are set first so that any reroll shows
        // as a change.
        wolf.setGender(Gender.UNKNOWN);
        wolf.method_5665(class_2561.method_43470("Rex"));
        wolf.setWolfMaxHealth(1);
        wolf.setWolfAttack(0);
        class_1799 totem = new class_1799(class_1802.field_8288);

        assertSame(class_1269.field_5812, use(owner, wolf, totem));

        assertTrue(totem.method_7960());
        assertNotEquals(Gender.UNKNOWN, wolf.getGender());
        StatisticProfiles.WolfStatProfile profile = StatisticProfiles.getProfile(wolf.getWolfClass());
        // Rerolled stats must fall inside the profile of the class the wolf ends up with, and
        // health is refilled to the new maximum.
        assertTrue(wolf.getWolfMaxHealth() >= profile.minHealth() && wolf.getWolfMaxHealth() <= profile.maxHealth());
        assertTrue(wolf.getWolfAttack() >= profile.minAttack());
        assertEquals(wolf.getWolfMaxHealth(), wolf.method_6032());
        // The custom name gets exactly one formatting: the new gender's name colour.
        assertEquals(List.of(wolf.getGender().getNameColor()), wolf.method_5797().formatting());
        assertTrue(particles("soul_fire_flame") && particles("field_22246"));
        assertEquals("notification.cozys-improved-wolves.soul_transfiguration", last(owner).key());
    }

    @Test
    void aTotemDoesNothingWhenRerollIsOffOrForANonOwner() {
        float health = wolf.getWolfMaxHealth();
        class_1799 totem = new class_1799(class_1802.field_8288);
        // The first use runs with enableTotemReroll at its default, which must leave everything
        // unchanged; the second is a non-owner with reroll on.
        use(owner, wolf, totem);

        ModConfig.INSTANCE.behavior.enableTotemReroll = true;
        use(stranger, wolf, totem);

        assertEquals(1, totem.method_7947());
        assertEquals(health, wolf.getWolfMaxHealth());
        assertTrue(owner.messages.isEmpty() && stranger.messages.isEmpty());
    }

    @Test
    void wolfArmourGoesOnATamedWolf() {
        class_1799 armour = new class_1799(class_1802.field_47831);

        assertSame(class_1269.field_5812, use(owner, wolf, armour));

        assertTrue(armour.method_7960());
        // The armour stack is used up and the wolf then wears a single piece in that slot, with
        // one equip sound.
        class_1799 worn = wolf.method_6118(class_1304.field_48824);
        assertSame(class_1802.field_47831, worn.method_7909());
        assertEquals(1, worn.method_7947());
        assertEquals(1, count(class_3417.field_47721.comp_349()));
    }

    @Test
    void wolfArmourStaysOffAWildWolfAndDoesNotReplaceArmourWorn() {
        class_1799 worn = new class_1799(class_1802.field_47831);
        // Armour already worn must stay the same object; a second piece neither replaces it nor
        // goes onto the wild wolf, and no equip sound plays.
        wolf.method_56678(worn);
        class_1799 armour = new class_1799(class_1802.field_47831);
        use(owner, wolf, armour);
        ImprovedWolfEntity wild = TestGame.wolf(world);
        use(owner, wild, armour);

        assertEquals(1, armour.method_7947());
        assertSame(worn, wolf.method_6118(class_1304.field_48824));
        assertFalse(wild.method_56677());
        assertEquals(0, count(class_3417.field_47721.comp_349()));
    }

    @Test
    void twoTamedWolvesInLoveBreedAWildBaby() {
        // The baby's health of 12 and attack of 3 must come from these wild-wolf settings rather
        // than from the tamed parents.
        ModConfig.INSTANCE.wolfStats.wildWolfMaxHealth = 12;
        ModConfig.INSTANCE.wolfStats.wildWolfAttackDamage = 3;
        ImprovedWolfEntity other = TestGame.tamedWolf(world, owner);
        wolf.setGender(Gender.MALE);
        other.setGender(Gender.FEMALE);
        ((WolfEntityAccessor) wolf).setVariantInvoked(variant("black"));
        ((WolfEntityAccessor) other).setVariantInvoked(variant("snowy"));
        // Each parent gets one beef from the owner; opposite genders and different variants let
        // the baby's variant be checked against both parents.
        use(owner, wolf, new class_1799(class_1802.BEEF));
        use(owner, other, new class_1799(class_1802.BEEF));

        assertTrue(wolf.method_6474(other));
        wolf.breed(world, other);

        List<class_1297> born = world.getEntities().stream().filter(e -> e instanceof class_1493 && e != wolf && e != other).toList();
        assertEquals(1, born.size());
        ImprovedWolfEntity baby = assertInstanceOf(ImprovedWolfEntity.class, born.get(0));
        // The baby is untamed and aged -24000 although both parents are tamed by the same owner.
        assertFalse(baby.method_6181());
        assertEquals(-24000, baby.method_5618());
        assertTrue(List.of(variant("black"), variant("snowy")).contains(((WolfEntityAccessor) baby).getVariantInvoked()));
        assertEquals(12, baby.method_6032());
        assertEquals(3, baby.method_45325(class_5134.field_23721));
        assertEquals(3, count(class_3417.field_26980));
        assertEquals(1, count(class_3417.ENTITY_WOLF_AMBIENT));
        assertEquals(List.of(ModCriteria.BREED_TWO_TAMED_WOLVES), owner.triggeredCriteria);
    }

    @Test
    void breedingNeedsTwoTamedWolvesInLoveOfOppositeGendersElseGivesTheHostsChild() {
        ImprovedWolfEntity other = TestGame.tamedWolf(world, owner);
        ImprovedWolfEntity wild = TestGame.wolf(world);
        // All four wolves are male, and only cold goes unfed, so each refusal below has its own
        // cause: same gender, an untamed partner, no beef, or the wolf itself.
        ImprovedWolfEntity cold = TestGame.tamedWolf(world, owner);
        for (ImprovedWolfEntity w : List.of(wolf, other, wild, cold)) {
            w.setGender(Gender.MALE);
        }
        for (ImprovedWolfEntity w : List.of(wolf, other, wild)) {
            use(owner, w, new class_1799(class_1802.BEEF));
        }
        assertFalse(wolf.method_6474(other));
        assertFalse(wolf.method_6474(wild));
        assertFalse(wolf.method_6474(cold));
        assertFalse(wolf.method_6474(wolf));
        ModConfig.INSTANCE.behavior.enableGenderSystem = false;
        // With the gender system off, the same two fed males become a valid pair.
        assertTrue(wolf.method_6474(other));

        ModConfig.INSTANCE.behavior.babyWolvesAlwaysWild = false;
        // method_6717 returns a plain class_1493 rather than an ImprovedWolfEntity, tamed to the
        // owner once babyWolvesAlwaysWild is off.
        class_1493 child = wolf.method_6717(world, other);
        assertFalse(child instanceof ImprovedWolfEntity);
        assertTrue(child.method_6181());
        assertSame(owner, child.method_35057());

        wolf.breed(world, other);
        // breed still places an ImprovedWolfEntity baby of age -24000 in the world.
        assertTrue(world.getEntities().stream().anyMatch(e -> e instanceof ImprovedWolfEntity w && w.method_5618() == -24000));
    }

    @Test
    void aSittingWolfInWaterEmotesToItsOwner() {
        // A chance of 1 makes every forced tick emote; the gatherer gift is turned off so only
        // emote messages are left to read.
        ModConfig.INSTANCE.behavior.emoteChance = 1;
        ModConfig.INSTANCE.behavior.enableGathererGift = false;
        world.setBlockState(new class_2338(0, 0, 0), Blocks.WATER.getDefaultState());
        wolf.method_24346(true);
        wolf.method_5665(class_2561.method_43470("Rex"));

        assertTrue(in(emote(wolf, owner), Emotes.SOLO_WATER_SITTING));
        // The wolf's name is passed as the first argument of the emote.
        assertEquals("Rex", ((class_2561) last(owner).args()[0]).getString());
    }

    @Test
    void emotesFitTheTimeOfDayAndNeedTheOwnerNearAndTheChance() {
        ModConfig.INSTANCE.behavior.emoteChance = 1;
        ModConfig.INSTANCE.behavior.enableGathererGift = false;
        // Time 18000 allows only night or idle sitting keys. Thirty tries give the random pick
        // room to reach a night key at least once; the same holds for day keys at time 6000 once
        // the wolf stands.
        world.setTime(18000);
        boolean night = false;
        for (int i = 0; i < 30; i++) {
            String key = emote(wolf, owner);
            assertTrue(in(key, Emotes.SOLO_NIGHT_SITTING, Emotes.SOLO_IDLE_SITTING), key);
            night |= in(key, Emotes.SOLO_NIGHT_SITTING);
        }
        assertTrue(night);
        wolf.method_24346(false);
        world.setTime(6000);
        boolean day = false;
        for (int i = 0; i < 30; i++) {
            String key = emote(wolf, owner);
            assertTrue(in(key, Emotes.SOLO_DAY_STANDING, Emotes.SOLO_IDLE_STANDING), key);
            day |= in(key, Emotes.SOLO_DAY_STANDING);
        }
        assertTrue(day);

        ModConfig.INSTANCE.behavior.emoteMaxDistance = 3;
        // With the owner moved to x 4, a limit of 3 sends nothing and a limit of 5 sends an emote;
        // a limit of 0 is expected to place no distance limit at all.
        owner.method_5814(4, 0, 0);
        assertNull(emote(wolf, owner));
        ModConfig.INSTANCE.behavior.emoteMaxDistance = 5;
        assertTrue(emote(wolf, owner) != null);
        ModConfig.INSTANCE.behavior.emoteMaxDistance = 0;
        assertTrue(emote(wolf, owner) != null);
        // A chance of 0 sends nothing even with no distance limit.
        ModConfig.INSTANCE.behavior.emoteChance = 0;
        assertNull(emote(wolf, owner));
    }

    @Test
    void twoTamedWolvesNearEachOtherEmoteToBothOwners() {
        ModConfig.INSTANCE.behavior.emoteChance = 1;
        ModConfig.INSTANCE.behavior.enableGathererGift = false;
        // Solo emotes are off, so any message here can only be a paired emote.
        ModConfig.INSTANCE.behavior.enableSoloEmotes = false;
        ImprovedWolfEntity partner = TestGame.tamedWolf(world, stranger);
        partner.method_5814(5, 0, 0);
        wolf.method_5665(class_2561.method_43470("Rex"));
        partner.method_5665(class_2561.method_43470("Fang"));

        String key = emote(wolf, owner);

        assertTrue(in(key, Emotes.PAIRED_ALL));
        // The partner's owner gets one copy of the same key, with the emoting wolf's name first
        // and the partner's second.
        assertEquals(1, stranger.messages.size());
        assertEquals(key, last(stranger).key());
        Object[] names = last(stranger).args();
        assertEquals("Rex", ((class_2561) names[0]).getString());
        assertEquals("Fang", ((class_2561) names[1]).getString());
    }

    @Test
    void theOwnerCannotHitHisTamedWolf() {
        float health = wolf.method_6032();

        // The owner's attack returns field_5814 and leaves health unchanged; the stranger's
        // returns field_5811 and costs exactly 1 health.
        assertSame(class_1269.field_5814, owner.attack(wolf));
        assertEquals(health, wolf.method_6032());

        assertSame(class_1269.field_5811, stranger.attack(wolf));
        assertEquals(health - 1, wolf.method_6032());
    }

    @Test
    void friendlyFireRulesFollowTheirSettings() {
        // This setting protects a tamed wolf from the stranger but still lets the wild wolf be
        // hit.
        ModConfig.INSTANCE.behavior.preventAnyFriendlyFireToWolf = true;
        ImprovedWolfEntity wild = TestGame.wolf(world);
        assertSame(class_1269.field_5814, stranger.attack(wolf));
        assertSame(class_1269.field_5811, stranger.attack(wild));

        ModConfig.INSTANCE.behavior.preventAnyFriendlyFireToWolf = false;
        // Only with both protections off does the owner's attack go through.
        ModConfig.INSTANCE.behavior.preventOwnerFriendlyFireToWolf = false;
        assertSame(class_1269.field_5811, owner.attack(wolf));
    }
}

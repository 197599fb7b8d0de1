/*
 * JUnit tests that run wolves, players and items through the TestGame harness and check what the
 * owner ends up with. They cover kill counts and XP, hunter and gatherer gifts, the collar a dead
 * wolf leaves, revival from that collar, the training stick and item tooltips. start builds a
 * fresh world and a server-side owner before each test, and the helpers below spawn, kill, tick or
 * strip wolves. ModConfig.INSTANCE fields are set directly, and a flag switched off for one call
 * is switched back on before the next step. Chat and tooltip text is compared through show, as
 * translation keys with bracketed arguments built on N and T.
 */
package net.obvinex.cozysimprovedwolves;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.PlayerInventory;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3965;
import net.minecraft.class_5134;
import net.minecraft.class_7924;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.class_9346;
import net.obvinex.cozysimprovedwolves.advancements.ModCriteria;
import net.obvinex.cozysimprovedwolves.classes.WolfClasses;
import net.obvinex.cozysimprovedwolves.config.ModConfig;
import net.obvinex.cozysimprovedwolves.entity.custom.ImprovedWolfEntity;
import net.obvinex.cozysimprovedwolves.item.ModItems;
import net.obvinex.cozysimprovedwolves.mixin.WolfEntityAccessor;
import net.obvinex.cozysimprovedwolves.util.DataUtils;

class KillsGiftsDeathTest {
    /**
     * Key prefixes for owner notifications and for the collar's tooltip and stat lines; every
     * expected string is built on them.
     */
    private static final String N = "notification.cozys-improved-wolves.";
    private static final String T = "tooltip.cozys-improved-wolves.wolf_collar.";
    /** The stat lines of a hunter with the stats setStats gives it: 5, 4, 3, 2 and 1 of 5 blocks. */
    private static final List<String> STAT_LINES = List.of(T + "health■■■■■", T + "attack■■■■□", T + "speed■■■□□",
            T + "gift■■□□□", T + "wander■□□□□");

    /**
     * Block hit for collar uses where the spot does not matter: the top face of the block at (0,
     * 64, 0).
     */
    private static final class_3965 HIT = new class_3965(new class_2338(0, 64, 0), class_2350.UP);

    private class_3218 world;
    private class_3222 owner;

    @BeforeEach
    void start() {
        // The harness starts before the world is made, so each test gets its own world and an
        // owner named Owner, the name the collar tooltip echoes.
        TestGame.start();
        world = new class_3218();
        owner = TestGame.player(world, "Owner");
    }

    /** A tamed, standing wolf of the class (steered through the class chances) with the gift chance. */
    private ImprovedWolfEntity standingWolf(WolfClasses wolfClass, float giftChance) {
        // The two chances are set in opposite directions before spawning, and they stay set for
        // every later wolf spawned in the same test.
        boolean hunter = wolfClass == WolfClasses.HUNTER;
        ModConfig.INSTANCE.misc.maleChanceForHunter = hunter ? 1 : 0;
        ModConfig.INSTANCE.misc.femaleChanceForGatherer = hunter ? 0 : 1;
        ImprovedWolfEntity wolf = TestGame.tamedWolf(world, owner);
        // method_24346(false) is what makes the wolf stand; the gift tests later pass true to show
        // that a sitting wolf brings nothing.
        wolf.method_24346(false);
        wolf.setWolfGift(giftChance);
        return wolf;
    }

    /**
     * These values produce STAT_LINES. The 0.16 gift chance replaces the chance given by
     * standingWolf, so a test that needs a certain gift calls this after the kill.
     */
    private static void setStats(ImprovedWolfEntity wolf) {
        wolf.setWolfMaxHealth(35f);
        wolf.setWolfAttack(5.2f);
        wolf.setWolfSpeed(0.36f);
        wolf.setWolfGift(0.16f);
        wolf.setWolfWander(5f);
    }

    private void kill(ImprovedWolfEntity wolf) {
        // Each call kills a fresh field_6137 victim with a damage source tied to the wolf, so the
        // kill is credited to the wolf.
        class_1299.field_6137.create(world).method_6078(new class_1282(wolf));
    }

    private void tickToTwenty(ImprovedWolfEntity wolf) {
        // Setting the age to 19 and ticking once makes this the wolf's twentieth tick, the one on
        // which gatherer gifts are checked.
        wolf.field_6012 = 19;
        wolf.method_5773();
    }

    /** The wolf dies and its collar is taken out of the owner's inventory. */
    private class_1799 collarOf(ImprovedWolfEntity wolf) {
        // The owner must receive the collar into the inventory, with revive mechanics on and a
        // free slot, since the scan below ends only when it finds one.
        wolf.method_6078(new class_1282(null));
        for (int i = 0; ; i++) {
            class_1799 stack = owner.method_31548().getStack(i);
            if (stack.method_31574(ModItems.WOLF_COLLAR)) {
                // Emptying the slot means a later collarOf in the same test finds only the next
                // collar.
                owner.method_31548().setStack(i, class_1799.empty());
                return stack;
            }
        }
    }

    private void fillInventory(class_1657 player) {
        // With every slot holding a collar, anything given to this player has to drop into the
        // world as an item entity.
        for (int i = 0; i < PlayerInventory.SIZE; i++) {
            player.method_31548().setStack(i, new class_1799(ModItems.WOLF_COLLAR));
        }
    }

    private <E> List<E> all(Class<E> type) {
        // The result keeps the world's entity order, which the drop and revive tests rely on when
        // they index entities or list their positions.
        return world.getEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    /** A text as its key (or literal) and siblings, then its arguments in brackets. */
    private static String show(class_2561 text) {
        // Text arguments are shown as their string, others by String.valueOf, joined by commas in
        // brackets; for example, a kill shows as N + "wolf_kill(Wolf,entity.minecraft.skeleton)".
        return TestGame.keyed(text) + (text.args().length == 0 ? "" : Arrays.stream(text.args())
                .map(a -> a instanceof class_2561 t ? t.getString() : String.valueOf(a)).collect(Collectors.joining(",", "(", ")")));
    }

    private static List<String> messages(class_1657 player) {
        return player.messages.stream().map(m -> show(m.text())).toList();
    }

    private static List<String> tooltip(class_1799 stack) {
        return stack.getTooltip().stream().map(KillsGiftsDeathTest::show).toList();
    }

    private static String giftText(class_1799 gift) {
        // Builds the end of a gift message: the count and name of the stack the owner holds, then
        // the closing bracket that show adds.
        return gift.method_7947() + " " + gift.method_7909().method_63680().getString() + ")";
    }

    @Test
    void killsCountWithXpTellTheOwnerAndFireMilestones() {
        ImprovedWolfEntity wolf = TestGame.tamedWolf(world, owner);

        kill(wolf);

        // One kill counts once and grants 5 XP, fires only FIRST_KILL and sends one notification
        // naming the wolf and its victim.
        assertEquals(1, wolf.getKillCount());
        assertEquals(5, wolf.getTotalKillXpGained());
        assertEquals(List.of(N + "wolf_kill(Wolf,entity.minecraft.skeleton)"), messages(owner));
        assertEquals(List.of(ModCriteria.FIRST_KILL), owner.triggeredCriteria);
        // Nine more kills make 10 kills and 10 × 5 = 50 XP, and FIRST_TEN_KILLS must appear
        // exactly once by then.
        for (int i = 0; i < 9; i++) {
            kill(wolf);
        }
        assertEquals(10, wolf.getKillCount());
        assertEquals(50, wolf.getTotalKillXpGained());
        assertEquals(1, Collections.frequency(owner.triggeredCriteria, ModCriteria.FIRST_TEN_KILLS));
    }

    @Test
    void aHuntersKillBringsAGift() {
        ImprovedWolfEntity wolf = standingWolf(WolfClasses.HUNTER, 1);

        kill(wolf);

        assertEquals(1, wolf.getGiftCount());
        // The gift note comes second, after the kill notification, and the gift sits in the held
        // slot because the inventory starts empty.
        assertEquals(N + "hunter_gift(Wolf," + giftText(owner.method_6047()), messages(owner).get(1));
        assertTrue(owner.triggeredCriteria.contains(ModCriteria.HUNTER_GIFT));
    }

    @Test
    void hunterGiftRulesAndFullInventory() {
        ImprovedWolfEntity hunter = standingWolf(WolfClasses.HUNTER, 1);
        // Three cases that must bring nothing even at gift chance 1: hunter gifts switched off,
        // the hunter sitting, and a gatherer making a kill.
        ModConfig.INSTANCE.behavior.enableHunterGift = false;
        kill(hunter);
        ModConfig.INSTANCE.behavior.enableHunterGift = true;
        hunter.method_24346(true);
        kill(hunter);
        hunter.method_24346(false);
        ImprovedWolfEntity gatherer = standingWolf(WolfClasses.GATHERER, 1);
        kill(gatherer);
        assertEquals(0, hunter.getGiftCount() + gatherer.getGiftCount());
        assertTrue(all(class_1542.class).isEmpty() && owner.method_31548().getStack(0).method_7960());

        // With every slot full, the next hunter gift still counts but lands in the world as a
        // single item entity at x 0.
        fillInventory(owner);
        kill(hunter);

        assertEquals(1, hunter.getGiftCount());
        assertEquals(1, all(class_1542.class).size());
        assertEquals(0.0, all(class_1542.class).get(0).method_23317());
    }

    @Test
    void aGathererBringsAGiftOnATwentiethTick() {
        ImprovedWolfEntity wolf = standingWolf(WolfClasses.GATHERER, 1);
        // Sounds from spawning and taming are cleared, so the checks count only sounds made by the
        // ticks below.
        world.sounds.clear();

        tickToTwenty(wolf);

        assertEquals(1, wolf.getGiftCount());
        assertEquals(List.of(N + "gatherer_gift(Wolf," + giftText(owner.method_6047())), messages(owner));
        assertTrue(owner.triggeredCriteria.contains(ModCriteria.GATHERER_GIFT));
        // The gift tick spawns field_22247 particles with count 1200 and, as the next check shows,
        // plays no sound.
        assertTrue(world.particles.stream().anyMatch(p -> p.type() == class_2398.field_22247 && p.count() == 1200));
        assertTrue(world.sounds.isEmpty());
        // With gatherer gifts switched off, the next tick (age 21) is expected to play one
        // field_43157 sound.
        ModConfig.INSTANCE.behavior.enableGathererGift = false;
        wolf.method_5773();
        assertEquals(List.of(class_3417.field_43157), world.sounds.stream().map(s -> s.sound()).toList());
        // Thirty more ticks, ages 22 to 51, add two more field_43157 sounds and then one ambient
        // wolf sound, in that order.
        for (int i = 0; i < 30; i++) {
            wolf.method_5773();
        }
        assertEquals(List.of(class_3417.field_43157, class_3417.field_43157, class_3417.field_43157, class_3417.ENTITY_WOLF_AMBIENT),
                world.sounds.stream().map(s -> s.sound()).toList());
    }

    @Test
    void gathererGiftRules() {
        ImprovedWolfEntity gatherer = standingWolf(WolfClasses.GATHERER, 1);
        ImprovedWolfEntity hunter = standingWolf(WolfClasses.HUNTER, 1);
        // Cases that must give nothing: a gatherer ticked without reaching age 20, a hunter on its
        // twentieth tick, and the gatherer sitting on its twentieth tick.
        gatherer.method_5773();
        tickToTwenty(hunter);
        gatherer.method_24346(true);
        tickToTwenty(gatherer);
        gatherer.method_24346(false);
        // The gatherer is moved 30 blocks out. A later tick at the same spot passes once the range
        // is 0, which shows that distance alone blocks this tick.
        ModConfig.INSTANCE.behavior.additionalBlocksFromWanderToTeleport = 100;
        gatherer.method_5814(30, 0, 0);
        tickToTwenty(gatherer);
        assertEquals(0, gatherer.getGiftCount() + hunter.getGiftCount());

        // A gathererGiftOwnerRange of 0 lets a gatherer 30 blocks away bring its gift, so 0 is
        // expected to lift the range check.
        ModConfig.INSTANCE.behavior.gathererGiftOwnerRange = 0;
        tickToTwenty(gatherer);

        assertEquals(1, gatherer.getGiftCount());
    }

    @Test
    void deathGivesTheOwnerACollar() {
        ImprovedWolfEntity wolf = TestGame.tamedWolf(world, owner);
        ((WolfEntityAccessor) wolf).setCollarColorInvoked(class_1767.BLUE);

        // Dying with an empty inventory puts the collar into slot 0.
        wolf.method_6078(new class_1282(null));

        class_1799 collar = owner.method_31548().getStack(0);
        assertTrue(collar.method_31574(ModItems.WOLF_COLLAR));
        // The expected data is read from the wolf after its death, so it already counts that death
        // (Deaths 1); the collar adds only CollarColor, stored by the name blue.
        class_2487 expected = DataUtils.toCollarNbt(wolf);
        expected.method_10582("CollarColor", "blue");
        assertEquals(expected, collar.method_58694(class_9334.field_49628).method_57461());
        assertEquals(1, expected.method_10550("Deaths").orElseThrow());
    }

    @Test
    void collarDropsAndSettingOff() {
        // With revive mechanics off, a death leaves no collar at all, neither dropped nor in slot
        // 0.
        ModConfig.INSTANCE.misc.enableReviveMechanics = false;
        TestGame.tamedWolf(world, owner).method_6078(new class_1282(null));
        ModConfig.INSTANCE.misc.enableReviveMechanics = true;
        assertTrue(all(class_1542.class).isEmpty() && owner.method_31548().getStack(0).method_7960());

        // The owner's inventory is full, so this wolf's collar drops at x 0.
        fillInventory(owner);
        TestGame.tamedWolf(world, owner).method_6078(new class_1282(null));
        // A plain class_1657 rather than a server player owns the third wolf, and that wolf's
        // collar drops where the wolf died, at x 7.
        class_1657 clientOwner = new class_1657(world, "Other");
        world.method_8649(clientOwner);
        ImprovedWolfEntity wolf = TestGame.tamedWolf(world, owner);
        wolf.method_6170(clientOwner);
        wolf.method_5814(7, 0, 0);
        wolf.method_6078(new class_1282(null));

        assertEquals(2, all(class_1542.class).size());
        assertTrue(all(class_1542.class).stream().allMatch(d -> d.getStack().method_31574(ModItems.WOLF_COLLAR)));
        // The drops appear in spawn order: the full-inventory collar at x 0, then the second
        // owner's at x 7.
        assertEquals(List.of(0.0, 7.0), all(class_1542.class).stream().map(class_1542::method_23317).toList());
    }

    @Test
    void aCollarRevivesTheWolf() {
        ImprovedWolfEntity wolf = TestGame.tamedWolf(world, owner);
        wolf.method_5665(class_2561.method_43470("Rex"));
        setStats(wolf);
        ((WolfEntityAccessor) wolf).setCollarColorInvoked(class_1767.BLUE);
        ((WolfEntityAccessor) wolf).setVariantInvoked(world.method_30349().<class_9346>method_30530(class_7924.field_49772)
                .method_10223(class_2960.method_60655("minecraft", "snowy")).orElseThrow());
        // The wolf makes a kill and then dies through collarOf, so its collar data carries a kill
        // and a death that the revived wolf must keep.
        kill(wolf);
        owner.setStackInHand(class_1268.MAIN_HAND, collarOf(wolf));
        // Messages and criteria from the kill and the death are cleared, so the checks below see
        // only the revive.
        owner.messages.clear();
        owner.triggeredCriteria.clear();

        class_1269 result = owner.useOnBlock(class_1268.MAIN_HAND, new class_3965(new class_2338(3, 64, 5), class_2350.UP));

        assertEquals(class_1269.field_5812, result);
        ImprovedWolfEntity revived = all(ImprovedWolfEntity.class).get(1);
        // The wolf appears at the center of the clicked face: (3, 64, 5) hit on UP gives (3.5,
        // 65.0, 5.5).
        assertEquals(List.of(3.5, 65.0, 5.5), List.of(revived.method_23317(), revived.method_23318(), revived.method_23321()));
        assertSame(owner, revived.method_35057());
        assertTrue(revived.method_6181() && revived.method_24345());
        assertEquals(DataUtils.toCollarNbt(wolf), DataUtils.toCollarNbt(revived));
        assertEquals(class_1767.BLUE, revived.method_6713());
        TestGame.assertFollowGoals(revived);
        // Attributes are doubles, so the float stats are compared after widening: 5.2f becomes
        // 5.199999809..., not 5.2.
        assertEquals(List.of(35.0, (double) 5.2f, (double) 0.36f), List.of(revived.method_45325(class_5134.field_23716),
                revived.method_45325(class_5134.field_23721), revived.method_45325(class_5134.field_23719)));
        assertTrue(world.particles.stream().anyMatch(p -> p.type() == class_2398.field_23114 && p.count() == 30));
        assertEquals(2, world.sounds.stream().filter(s -> s.sound() == class_3417.field_23060.comp_349()).count());
        assertEquals(N + "wolf_revived(Rex)", messages(owner).get(0));
        assertEquals("Rex has come back to your side!", owner.messages.get(0).text().getString());
        // In survival the collar is used up; the creative case in collarFailuresAndCreative keeps
        // it.
        assertTrue(owner.method_6047().method_7960());
        assertTrue(owner.triggeredCriteria.contains(ModCriteria.WOLF_RESPAWN));
    }

    @Test
    void collarFailuresAndCreative() {
        class_1799 collar = collarOf(TestGame.tamedWolf(world, owner));
        // A copy of a real collar's data without WolfClass shows that one missing key is enough to
        // reject a collar.
        class_2487 incomplete = collar.method_58694(class_9334.field_49628).method_57461();
        incomplete.remove("WolfClass");
        class_1799 incompleteCollar = new class_1799(ModItems.WOLF_COLLAR);
        incompleteCollar.method_57379(class_9334.field_49628, class_9279.method_57456(incomplete));
        class_3222 other = TestGame.player(world, "Other");
        int wolvesBefore = all(ImprovedWolfEntity.class).size();
        // A valid collar is tried first, so revive_disabled comes from the setting alone. Then
        // come a blank collar, the incomplete one, and a valid collar in another player's hand.
        ModConfig.INSTANCE.misc.enableReviveMechanics = false;
        useCollar(owner, collar, "revive_disabled");
        ModConfig.INSTANCE.misc.enableReviveMechanics = true;
        useCollar(owner, new class_1799(ModItems.WOLF_COLLAR), "invalid_collar");
        useCollar(owner, incompleteCollar, "invalid_collar");
        useCollar(other, collar, "not_your_collar");
        assertEquals(wolvesBefore, all(ImprovedWolfEntity.class).size());

        // In creative mode (field_7477 set) the revive succeeds, but the collar stack keeps its
        // count of 1.
        owner.method_31549().field_7477 = true;
        owner.setStackInHand(class_1268.MAIN_HAND, collar);
        owner.useOnBlock(class_1268.MAIN_HAND, HIT);

        assertEquals(wolvesBefore + 1, all(ImprovedWolfEntity.class).size());
        assertEquals(1, collar.method_7947());
    }

    private void useCollar(class_3222 player, class_1799 collar, String message) {
        player.setStackInHand(class_1268.MAIN_HAND, collar);
        player.messages.clear();
        // Each failed use returns field_5814, sends exactly one notification with the given key
        // and leaves the collar unspent.
        assertEquals(class_1269.field_5814, player.useOnBlock(class_1268.MAIN_HAND, HIT));
        assertEquals(List.of(N + message), messages(player));
        assertEquals(1, collar.method_7947());
    }

    @Test
    void theTrainingStickReadsATamedWolf() {
        ImprovedWolfEntity wolf = standingWolf(WolfClasses.HUNTER, 1);
        setStats(wolf);
        class_1799 stick = new class_1799(ModItems.TRAINING_STICK);
        owner.setStackInHand(class_1268.MAIN_HAND, stick);
        owner.setSneaking(true);

        // A sneaking owner using the stick on their own tamed wolf gets field_5812, and
        // CHECK_WOLF_STATS is the only criterion fired.
        assertEquals(class_1269.field_5812, owner.interact(wolf, class_1268.MAIN_HAND));

        assertEquals(List.of(ModCriteria.CHECK_WOLF_STATS), owner.triggeredCriteria);
        assertEquals(DataUtils.toCollarNbt(wolf), stick.method_58694(class_9334.field_49628).method_57461());
        // The chat block frames gender, class, the five stat lines and deaths between two
        // separator lines.
        List<String> block = new ArrayList<>(List.of("------------", T + "gender(" + wolf.getGender() + ")", T + "class(HUNTER)"));
        block.addAll(STAT_LINES);
        block.addAll(List.of(T + "deaths(0)", "------------"));
        assertEquals(block, messages(owner));
        assertEquals(1, stick.getDamage());
        // Starting at 1 counts the read above, so the stack must be empty once the stick has been
        // used trainingStickDurability times.
        for (int i = 1; i < ModConfig.INSTANCE.misc.trainingStickDurability; i++) {
            owner.interact(wolf, class_1268.MAIN_HAND);
        }
        assertTrue(stick.method_7960());
    }

    @Test
    void theTrainingStickPasses() {
        ImprovedWolfEntity tamed = TestGame.tamedWolf(world, owner);
        class_1799 stick = new class_1799(ModItems.TRAINING_STICK);
        owner.setStackInHand(class_1268.MAIN_HAND, stick);
        owner.setSneaking(true);

        // The stick passes (field_5811) on a non-wolf and on an untamed wolf while sneaking, and
        // on the owner's tamed wolf while not sneaking.
        assertEquals(class_1269.field_5811, owner.interact(class_1299.field_6137.create(world), class_1268.MAIN_HAND));
        assertEquals(class_1269.field_5811, owner.interact(TestGame.wolf(world), class_1268.MAIN_HAND));
        owner.setSneaking(false);
        assertEquals(class_1269.field_5811, owner.interact(tamed, class_1268.MAIN_HAND));

        assertNull(stick.method_58694(class_9334.field_49628));
        assertEquals(0, stick.getDamage());
        assertTrue(owner.messages.isEmpty() && owner.triggeredCriteria.isEmpty());
    }

    @Test
    void tooltips() {
        String i = "item.cozys-improved-wolves.";
        Map.of(ModItems.ANCIENT_BONE, "ancient_bone", ModItems.ANCIENT_BONE_MEAL, "ancient_bone_meal", ModItems.TRAINING_STICK,
                "training_stick", ModItems.WOLF_COLLAR, "wolf_collar").forEach((item, name) -> assertEquals(
                List.of(i + name, "tooltip.cozys-improved-wolves." + name + ".tooltip"), tooltip(new class_1799(item))));
        ImprovedWolfEntity wolf = standingWolf(WolfClasses.HUNTER, 1);
        // The kill comes before setStats, so the gift chance of 1 yields the one gift shown as
        // gift_count(1).
        kill(wolf);
        setStats(wolf);

        // collarOf kills the wolf, so the tooltip shows deaths(1) next to the one kill and the one
        // gift.
        List<String> lines = tooltip(collarOf(wolf));

        List<String> expected = new ArrayList<>(List.of(i + "wolf_collar", T + "tooltip", T + "wolf_name(Wolf)",
                T + "owner_name(Owner)", T + "gender(" + wolf.getGender() + ")", T + "class(HUNTER)"));
        expected.addAll(STAT_LINES);
        expected.addAll(List.of(T + "kill_count(1)", T + "gift_count(1)", T + "deaths(1)"));
        assertEquals(expected, lines);
    }
}

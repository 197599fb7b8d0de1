package net.obvinex.cozysimprovedwolves;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.loader.impl.Launcher;
import net.minecraft.PrioritizedGoal;
import net.minecraft.class_1268;
import net.minecraft.class_1350;
import net.minecraft.class_1352;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.obvinex.cozysimprovedwolves.config.ModConfig;
import net.obvinex.cozysimprovedwolves.entity.ModEntities;
import net.obvinex.cozysimprovedwolves.entity.custom.ImprovedWolfEntity;
import net.obvinex.cozysimprovedwolves.goals.FollowFoodHoldingOwnerGoal;
import net.obvinex.cozysimprovedwolves.item.ModItems;

/**
 * Starts the game once per test run the way the launcher does, in target/test-game, and puts the
 * settings back to their defaults for each test; and makes the players and wolves tests play with.
 */
public final class TestGame {
    public static final Path GAME_DIR = Path.of("target", "test-game");

    private TestGame() {
    }

    public static void start() {
        Launcher.start(GAME_DIR);
        ModConfig.INSTANCE = new ModConfig();
    }

    /** A text as its key (or literal) and siblings, as the player sees them in any language. */
    public static String keyed(class_2561 text) {
        return text.key() == null ? text.getString()
                : text.key() + text.siblings().stream().map(class_2561::getString).collect(Collectors.joining());
    }

    public static class_3222 player(class_3218 world, String name) {
        class_3222 player = new class_3222(world, name);
        world.method_8649(player);
        return player;
    }

    public static ImprovedWolfEntity wolf(class_3218 world) {
        ImprovedWolfEntity wolf = new ImprovedWolfEntity(ModEntities.IMPROVED_WOLF, world);
        world.method_8649(wolf);
        return wolf;
    }

    /** A wolf tamed by the owner the way a player tames one: an ancient bone, with a sure roll. */
    public static ImprovedWolfEntity tamedWolf(class_3218 world, class_3222 owner) {
        ImprovedWolfEntity wolf = wolf(world);
        int tameChance = ModConfig.INSTANCE.misc.tameChance;
        ModConfig.INSTANCE.misc.tameChance = 1;
        class_1799 held = owner.method_5998(class_1268.MAIN_HAND);
        owner.setStackInHand(class_1268.MAIN_HAND, new class_1799(ModItems.ANCIENT_BONE));
        owner.interact(wolf, class_1268.MAIN_HAND);
        owner.setStackInHand(class_1268.MAIN_HAND, held);
        ModConfig.INSTANCE.misc.tameChance = tameChance;
        owner.messages.clear();
        owner.triggeredCriteria.clear();
        return wolf;
    }

    public static List<PrioritizedGoal> goals(ImprovedWolfEntity wolf, Class<? extends class_1352> type) {
        return wolf.getGoalSelector().method_35115().stream().filter(g -> type.isInstance(g.method_19058())).toList();
    }

    /** One follow goal at 5 from the wolf's wander and speed, and one food goal at 4. */
    public static void assertFollowGoals(ImprovedWolfEntity wolf) {
        List<PrioritizedGoal> follow = goals(wolf, class_1350.class), food = goals(wolf, FollowFoodHoldingOwnerGoal.class);
        assertEquals(List.of(1, 1), List.of(follow.size(), food.size()));
        assertEquals(List.of(5, 4), List.of(follow.get(0).getPriority(), food.get(0).getPriority()));
        class_1350 goal = (class_1350) follow.get(0).method_19058();
        assertEquals(wolf.getWolfWander(), goal.getMinDistance());
        assertEquals(wolf.getWolfSpeed() * 4.0, goal.getSpeed(), 1e-6);
    }
}

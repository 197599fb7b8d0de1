/*
 * Uses the egg item field_8485 from a test player's main hand. Clicking a block face must add one
 * ImprovedWolfEntity, clicking an adult wolf must add a baby at it, and clicking on a client world
 * must add nothing. Each test starts the game again and makes a new world, and spawned finds the
 * new wolf by its index in the world's entity list.
 */
package net.obvinex.cozysimprovedwolves;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_3965;
import net.obvinex.cozysimprovedwolves.entity.custom.ImprovedWolfEntity;

class WolfSpawnEggTest {
    /**
     * The top face of the block at 10, 64, 10; the wolf is expected in the block above it, centred
     * at 10.5, 65.0, 10.5.
     */
    private static final class_3965 TOP_OF_10_64_10 = new class_3965(new class_2338(10, 64, 10), class_2350.UP);

    @BeforeEach
    void start() {
        TestGame.start();
    }

    /** The entity the world gained last, after it had the given number. */
    private static ImprovedWolfEntity spawned(class_1937 world, int before) {
        // Asserts that exactly one entity was added, then takes it by index, because the list
        // keeps the order of adding: with only the player present, before is 1 and the wolf sits
        // at index 1.
        List<class_1297> entities = world.getEntities();
        assertEquals(before + 1, entities.size());
        return (ImprovedWolfEntity) entities.get(before);
    }

    @Test
    void theEggSpawnsAnImprovedWolfBesideTheClickedFaceOrABabyAtAnAdultWolf() {
        class_3218 world = new class_3218();
        class_3222 player = TestGame.player(world, "Steve");
        // This angle, 90, must carry over to the spawned wolf's method_36454.
        player.method_36456(90.0F);
        class_1799 eggs = new class_1799(class_1802.field_8485, 3);
        player.setStackInHand(class_1268.MAIN_HAND, eggs);

        assertEquals(class_1269.field_5812, player.useOnBlock(class_1268.MAIN_HAND, TOP_OF_10_64_10));
        ImprovedWolfEntity wolf = spawned(world, 1);
        assertEquals(10.5, wolf.method_23317());
        assertEquals(65.0, wolf.method_23318());
        assertEquals(10.5, wolf.method_23321());
        assertEquals(90.0F, wolf.method_36454());
        assertEquals(class_3730.field_16465, wolf.spawnReason);
        assertFalse(wolf.method_6109());
        // One egg of the three is used up for each spawn.
        assertEquals(2, eggs.method_7947());

        ImprovedWolfEntity adult = TestGame.wolf(world);
        adult.method_5814(3.2, 64.0, -1.7);
        assertEquals(class_1269.field_5812, player.interact(adult, class_1268.MAIN_HAND));
        // Index 3 comes after the player, the first wolf and the adult.
        ImprovedWolfEntity baby = spawned(world, 3);
        assertTrue(baby.method_6109());
        // The baby takes the centre of the adult's block: 3.2 floors to 3, giving 3.5; -1.7 floors
        // to -2, giving -1.5; y stays 64.
        assertEquals(3.5, baby.method_23317());
        assertEquals(64.0, baby.method_23318());
        assertEquals(-1.5, baby.method_23321());
        assertEquals(1, eggs.method_7947());

        // With this ability flag set, the spawn still happens but the stack stays at 1.
        player.method_31549().field_7477 = true;
        assertEquals(class_1269.field_5812, player.useOnBlock(class_1268.MAIN_HAND, TOP_OF_10_64_10));
        spawned(world, 4);
        assertEquals(1, eggs.method_7947());
    }

    @Test
    void onTheClientTheEggOnlySucceedsAndAnotherItemPasses() {
        class_1937 client = new class_1937(true);
        class_1657 clientPlayer = new class_1657(client, "Steve");
        clientPlayer.setStackInHand(class_1268.MAIN_HAND, new class_1799(class_1802.field_8485));
        assertEquals(class_1269.field_5812, clientPlayer.useOnBlock(class_1268.MAIN_HAND, TOP_OF_10_64_10));
        // The client-side world reports success yet gains no entity.
        assertTrue(client.getEntities().isEmpty());

        class_3218 world = new class_3218();
        class_3222 player = TestGame.player(world, "Alex");
        player.setStackInHand(class_1268.MAIN_HAND, new class_1799(class_1802.field_8477));
        assertEquals(class_1269.field_5811, player.useOnBlock(class_1268.MAIN_HAND, TOP_OF_10_64_10));
        // The other item, field_8477, returns field_5811, and the world still holds only the
        // player.
        assertEquals(1, world.getEntities().size());
    }
}

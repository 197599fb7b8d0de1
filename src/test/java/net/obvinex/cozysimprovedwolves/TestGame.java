package net.obvinex.cozysimprovedwolves;

import java.nio.file.Path;

import net.fabricmc.loader.impl.Launcher;
import net.obvinex.cozysimprovedwolves.config.ModConfig;

/**
 * Starts the game once per test run the way the launcher does, in target/test-game, and puts the
 * settings back to their defaults for each test.
 */
public final class TestGame {
    public static final Path GAME_DIR = Path.of("target", "test-game");

    private TestGame() {
    }

    public static void start() {
        Launcher.start(GAME_DIR);
        ModConfig.INSTANCE = new ModConfig();
    }
}

// Stand-in of Fabric Loader's launcher: starts the mods (main and client entrypoints), builds the command
// dispatcher, and in main() runs console commands read from standard input; or, started for data generation,
// runs the fabric-datagen entrypoints and their providers instead.
package net.fabricmc.loader.impl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2561;

public final class Launcher {
    private static CommandDispatcher<class_2168> dispatcher;

    private Launcher() {
    }

    /** Starts the game once; later calls do nothing. */
    public static synchronized void start(Path gameDir) {
        if (dispatcher != null) {
            return;
        }
        if (!MixinAgent.isActive()) {
            throw new IllegalStateException("The mixin agent is not active: run the JVM with -javaagent:<host jar>"
                    + " (net.fabricmc.loader.impl.MixinAgent), with ASM and Gson on the class path");
        }
        FabricLoaderImpl.setGameDir(gameDir);
        System.err.println("[Launcher] Starting in " + FabricLoaderImpl.INSTANCE.getGameDir());
        for (ModInitializer initializer : FabricLoaderImpl.INSTANCE.getEntrypoints("main", ModInitializer.class)) {
            initializer.onInitialize();
        }
        for (ClientModInitializer initializer : FabricLoaderImpl.INSTANCE.getEntrypoints("client", ClientModInitializer.class)) {
            initializer.onInitializeClient();
        }
        CommandDispatcher<class_2168> newDispatcher = new CommandDispatcher<>();
        CommandRegistrationCallback.EVENT.invoker().register(newDispatcher, null, null);
        dispatcher = newDispatcher;
    }

    public static CommandDispatcher<class_2168> dispatcher() {
        return dispatcher;
    }

    /** Writes what the fabric-datagen entrypoints' providers generate under the output folder. */
    public static void generateData(Path outputFolder) {
        FabricDataGenerator generator = new FabricDataGenerator(outputFolder);
        for (DataGeneratorEntrypoint entrypoint : FabricLoaderImpl.INSTANCE.getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
            entrypoint.onInitializeDataGenerator(generator);
        }
        generator.run();
        System.err.println("[Launcher] Data generated in " + outputFolder.toAbsolutePath());
    }

    /**
     * Game dir = args[0] (default "run"); with -Dfabric-api.datagen.output-dir=<folder> it generates data there,
     * else it starts the game and runs each line of standard input as a console command.
     */
    public static void main(String[] args) throws IOException {
        Path gameDir = Path.of(args.length > 0 ? args[0] : "run");
        String datagenOutput = System.getProperty("fabric-api.datagen.output-dir", "");
        if (!datagenOutput.isEmpty()) {
            FabricLoaderImpl.setGameDir(gameDir);
            generateData(Path.of(datagenOutput));
            return;
        }
        start(gameDir);
        class_2168 source = new class_2168("Server", 4);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            if (line.isBlank()) {
                continue;
            }
            String command = line.startsWith("/") ? line.substring(1) : line;
            String error = null;
            try {
                dispatcher().execute(command, source);
            } catch (CommandSyntaxException e) {
                error = e.getMessage();
            }
            for (class_2561 text : source.getFeedback()) {
                System.out.println(text.getString());
            }
            source.getFeedback().clear();
            if (error != null) {
                System.out.println(error);
            }
        }
    }
}

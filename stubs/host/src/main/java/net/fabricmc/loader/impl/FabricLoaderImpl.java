// Stand-in of Fabric Loader: the loader behind FabricLoader, reading every fabric.mod.json on the class path.
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.loader.api.FabricLoader;

public final class FabricLoaderImpl implements FabricLoader {
    public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();

    private static Path gameDir = Path.of("").toAbsolutePath();

    private List<JsonObject> mods;
    private final Map<String, Object> entrypointInstances = new HashMap<>();

    private FabricLoaderImpl() {
    }

    /** Called by the launcher; until then the game directory is the working directory. */
    public static void setGameDir(Path dir) {
        gameDir = dir.toAbsolutePath();
    }

    @Override
    public Path getGameDir() {
        return gameDir;
    }

    @Override
    public Path getConfigDir() {
        Path dir = gameDir.resolve("config");
        try {
            Files.createDirectories(dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return dir;
    }

    /** The ids of the mods found on the class path. */
    public List<String> getModIds() {
        List<String> ids = new ArrayList<>();
        for (JsonObject mod : mods()) {
            ids.add(mod.get("id").getAsString());
        }
        return ids;
    }

    @Override
    public boolean isModLoaded(String id) {
        for (JsonObject mod : mods()) {
            // Only ids from class-path fabric.mod.json files count, so built-in ids such as
            // minecraft give false, unlike Fabric Loader.
            if (mod.has("id") && mod.get("id").getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public synchronized <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> result = new ArrayList<>();
        for (JsonObject mod : mods()) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            JsonArray classes = entrypoints == null ? null : entrypoints.getAsJsonArray(key);
            if (classes == null) {
                continue;
            }
            for (JsonElement entry : classes) {
                // The value is always taken as a class name and built with its no-argument
                // constructor, whereas Fabric Loader also takes Class::member forms and custom
                // language adapters.
                String name = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
                Object instance = entrypointInstances.get(name);
                if (instance == null) {
                    try {
                        instance = Class.forName(name, true, classLoader()).getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        // Fabric Loader throws EntrypointException here.
                        throw new RuntimeException("Could not create entrypoint " + name + " (" + key + ")", e);
                    }
                    entrypointInstances.put(name, instance);
                }
                result.add(type.cast(instance));
            }
        }
        return result;
    }

    private synchronized List<JsonObject> mods() {
        if (mods == null) {
            List<JsonObject> found = new ArrayList<>();
            try {
                // There are no nested jars, dependency checks or duplicate-id rejection, all of
                // which Fabric Loader does.
                for (URL url : Collections.list(classLoader().getResources("fabric.mod.json"))) {
                    try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        found.add(JsonParser.parseReader(reader).getAsJsonObject());
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            mods = found;
        }
        return mods;
    }

    private static ClassLoader classLoader() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        return loader != null ? loader : ClassLoader.getSystemClassLoader();
    }
}

// Stand-in of Minecraft's Language: the English lines of every en_us.json on the class path, by key.
package net.minecraft;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.fabricmc.loader.impl.FabricLoaderImpl;

public final class Language {
    private static Map<String, String> english;

    private Language() {
    }

    /** The English line of the key, or the key itself when no language file has it. */
    public static synchronized String get(String key) {
        if (english == null) {
            english = new HashMap<>();
            ClassLoader loader = Language.class.getClassLoader();
            try {
                for (String namespace : FabricLoaderImpl.INSTANCE.getModIds()) {
                    for (URL url : Collections.list(loader.getResources("assets/" + namespace + "/lang/en_us.json"))) {
                        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                            for (Map.Entry<String, JsonElement> line : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                                english.put(line.getKey(), line.getValue().getAsString());
                            }
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return english.getOrDefault(key, key);
    }
}

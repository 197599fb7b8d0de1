// Stand-in of Minecraft's DataProvider: writes its generated files as JSON under the output folder.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

public interface DataProvider {
    void run(Path output);

    /**
     * Writes the file at once, unlike Minecraft, which writes through a DataWriter asynchronously.
     */
    static void writeJson(Path file, JsonElement json) {
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(json) + "\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static String id(class_1935 item) {
        return item.asItem().getKey().method_29177().toString();
    }
}

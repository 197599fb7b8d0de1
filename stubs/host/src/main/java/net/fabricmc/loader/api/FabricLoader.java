// Stand-in of Fabric Loader: the public loader API (game and config folders, loaded mods, entrypoints).
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.impl.FabricLoaderImpl;

public interface FabricLoader {
    static FabricLoader getInstance() {
        return FabricLoaderImpl.INSTANCE;
    }

    Path getGameDir();

    /** The {@code config/} folder under the game directory, created if absent. */
    Path getConfigDir();

    /** True if a fabric.mod.json on the class path has this "id". */
    boolean isModLoaded(String id);

    /** Instances of the classes named under "entrypoints" → key in every fabric.mod.json; each created once. */
    <T> List<T> getEntrypoints(String key, Class<T> type);
}

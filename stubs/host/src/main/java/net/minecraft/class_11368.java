// Stand-in of Minecraft's ReadView: entity save data being read from an NBT compound, with defaults.
package net.minecraft;

public class class_11368 {
    private final class_2487 nbt;

    public class_11368(class_2487 nbt) {
        this.nbt = nbt;
    }

    public float method_71423(String key, float defaultValue) {
        return nbt.method_10583(key).orElse(defaultValue);
    }

    public int method_71424(String key, int defaultValue) {
        return nbt.method_10550(key).orElse(defaultValue);
    }

    public String method_71428(String key, String defaultValue) {
        return nbt.method_10558(key).orElse(defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return nbt.getBoolean(key).orElse(defaultValue);
    }
}

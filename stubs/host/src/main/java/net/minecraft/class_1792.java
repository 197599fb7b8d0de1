// Stand-in of Minecraft's Item: settings, name and the use hooks the mod overrides.
package net.minecraft;

public class class_1792 implements class_1935 {
    private final class_1793 settings;

    /**
     * Minecraft's Item fails at construction when no registry key was set; this stub accepts it
     * and leaves the key null.
     */
    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    @Override
    public class_1792 asItem() {
        return this;
    }

    public class_5321<class_1792> getKey() {
        return settings.key;
    }

    public int getMaxCount() {
        return settings.maxCount;
    }

    public int getMaxDamage() {
        return settings.maxDamage;
    }

    public class_2561 method_63680() {
        class_2960 id = settings.key.method_29177();
        return class_2561.method_43471("item." + id.namespace() + "." + id.path());
    }

    /**
     * Always false here, where Minecraft's Item shows glint on an enchanted stack.
     */
    public boolean method_7886(class_1799 stack) {
        return false;
    }

    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        return class_1269.field_5811;
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    @Override
    public String toString() {
        return String.valueOf(settings.key.method_29177());
    }

    public static class class_1793 {
        class_5321<class_1792> key;
        int maxCount = 64;
        int maxDamage;
        class_1814 rarity = class_1814.COMMON;

        public class_1793 method_7894(class_1814 rarity) {
            this.rarity = rarity;
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        public class_1793 registryKey(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }
    }
}

// Stand-in of Minecraft's Advancement: parent, display and criteria, and its builder.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public record class_161(class_8779 parent, Display display, Map<String, AdvancementCriterion<?>> criteria) {
    public record Display(class_1935 icon, class_2561 title, class_2561 description, class_2960 background,
                          class_189 frame, boolean showToast, boolean announceToChat, boolean hidden) {
    }

    public static class class_162 {
        private class_8779 parent;
        private Display display;
        private final Map<String, AdvancementCriterion<?>> criteria = new LinkedHashMap<>();

        public static class_162 method_707() {
            return new class_162();
        }

        public class_162 method_701(class_8779 parent) {
            this.parent = parent;
            return this;
        }

        public class_162 method_697(class_1935 icon, class_2561 title, class_2561 description, class_2960 background,
                                    class_189 frame, boolean showToast, boolean announceToChat, boolean hidden) {
            this.display = new Display(icon, title, description, background, frame, showToast, announceToChat, hidden);
            return this;
        }

        public class_162 method_705(String name, AdvancementCriterion<?> criterion) {
            criteria.put(name, criterion);
            return this;
        }

        /**
         * Builds with no check on the criteria; Minecraft throws IllegalStateException for an
         * advancement with no criteria, but here an empty map is accepted.
         */
        public class_8779 method_694(Consumer<class_8779> exporter, String id) {
            class_8779 entry = new class_8779(class_2960.method_12829(id), new class_161(parent, display, criteria));
            exporter.accept(entry);
            return entry;
        }
    }
}

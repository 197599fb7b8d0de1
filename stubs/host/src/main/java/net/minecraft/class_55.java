// Stand-in of Minecraft's LootPool: rolls, entries, conditions and functions, and its builder (with the
// apply(function) that Fabric adds).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_55(LootNumberProvider rolls, List<class_79> entries, List<LootCondition> conditions,
                       List<LootFunction> functions) {
    public static class_56 method_347() {
        return new class_56();
    }

    public static class class_56 {
        /**
         * One roll by default as in Minecraft, but there are no bonus rolls, which Minecraft's
         * builder defaults to zero.
         */
        private LootNumberProvider rolls = class_44.method_32448(1.0F);
        private final List<class_79> entries = new ArrayList<>();
        private final List<LootCondition> conditions = new ArrayList<>();
        private final List<LootFunction> functions = new ArrayList<>();

        public class_56 method_352(LootNumberProvider rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 method_351(class_79.class_80<?> entry) {
            entries.add(entry.build());
            return this;
        }

        public class_56 method_356(LootCondition.Builder condition) {
            conditions.add(condition.build());
            return this;
        }

        public class_56 apply(LootFunction function) {
            functions.add(function);
            return this;
        }

        public class_55 method_355() {
            return new class_55(rolls, List.copyOf(entries), List.copyOf(conditions), List.copyOf(functions));
        }
    }
}

// Stand-in of Minecraft's Text: a key or literal, its arguments, siblings and formatting.
package net.minecraft;

import java.util.List;

public interface class_2561 {
    /** Literal text, or the English line of the key with its arguments (the key when no line has it), then the siblings. */
    String getString();

    class_5250 method_27661();

    String key();

    Object[] args();

    List<class_2561> siblings();

    List<class_124> formatting();

    static class_5250 method_43471(String key) {
        return new class_5250(key, null, new Object[0]);
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(key, null, args);
    }

    static class_5250 method_43470(String literal) {
        return new class_5250(null, literal, new Object[0]);
    }

    static class_5250 method_43473() {
        return new class_5250(null, "", new Object[0]);
    }

    static class_2561 method_30163(String literal) {
        return method_43470(literal);
    }
}

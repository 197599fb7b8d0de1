// Stand-in of Minecraft's MutableText.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String key;
    private final String literal;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    private final List<class_124> formatting = new ArrayList<>();

    class_5250(String key, String literal, Object[] args) {
        this.key = key;
        this.literal = literal;
        this.args = args;
    }

    @Override
    public String getString() {
        // String.format throws on a malformed line and accepts any specifier; Minecraft takes only
        // %s and %1$s style ones and shows the key for a malformed line.
        StringBuilder text = new StringBuilder(literal != null ? literal : String.format(Language.get(key),
                Arrays.stream(args).map(arg -> arg instanceof class_2561 argText ? argText.getString() : arg).toArray()));
        siblings.forEach(sibling -> text.append(sibling.getString()));
        return text.toString();
    }

    @Override
    public class_5250 method_27661() {
        class_5250 copy = new class_5250(key, literal, args);
        copy.siblings.addAll(siblings);
        copy.formatting.addAll(formatting);
        return copy;
    }

    public class_5250 method_27692(class_124 format) {
        formatting.add(format);
        return this;
    }

    public class_5250 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    @Override
    public String key() {
        return key;
    }

    @Override
    public Object[] args() {
        return args;
    }

    @Override
    public List<class_2561> siblings() {
        return siblings;
    }

    @Override
    public List<class_124> formatting() {
        return formatting;
    }

    @Override
    public String toString() {
        return (key != null ? key + Arrays.toString(args) : '"' + literal + '"') + formatting + siblings;
    }
}

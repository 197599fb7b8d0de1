// Stand-in of Brigadier's CommandNode: children by name, a requirement and a command.
package com.mojang.brigadier.tree;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;

public class CommandNode<S> {
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    private final Predicate<S> requirement;
    private final Command<S> command;

    public CommandNode(Predicate<S> requirement, Command<S> command) {
        this.requirement = requirement;
        this.command = command;
    }

    public CommandNode<S> getChild(String name) {
        return children.get(name);
    }

    /**
     * Brigadier merges a same-named node into the existing child, but this stub replaces the old
     * child.
     */
    public void addChild(String name, CommandNode<S> node) {
        children.put(name, node);
    }

    public boolean canUse(S source) {
        return requirement.test(source);
    }

    public Command<S> getCommand() {
        return command;
    }
}

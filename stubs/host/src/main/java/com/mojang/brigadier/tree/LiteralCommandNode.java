// Stand-in of Brigadier's LiteralCommandNode.
package com.mojang.brigadier.tree;

import java.util.function.Predicate;

import com.mojang.brigadier.Command;

public class LiteralCommandNode<S> extends CommandNode<S> {
    private final String literal;

    /**
     * Brigadier's constructor also takes redirect, modifier and forks arguments, in another order.
     */
    public LiteralCommandNode(String literal, Predicate<S> requirement, Command<S> command) {
        super(requirement, command);
        this.literal = literal;
    }

    public String getLiteral() {
        return literal;
    }
}

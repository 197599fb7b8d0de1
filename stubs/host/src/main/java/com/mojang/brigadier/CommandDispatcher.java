// Stand-in of Brigadier's CommandDispatcher: parses a literal command, checks its requirement and runs it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>(source -> true, null);

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node.getLiteral(), node);
        return node;
    }

    public CommandNode<S> getRoot() {
        return root;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        // Only one literal word can run here; Brigadier walks child and argument nodes, where this
        // stub rejects every further word.
        String[] words = input.trim().split("\\s+");
        CommandNode<S> node = root.getChild(words[0]);
        if (node == null || !node.canUse(source) || node.getCommand() == null) {
            throw new CommandSyntaxException("Unknown or incomplete command, see below for error at position 0: <--[HERE]");
        }
        if (words.length > 1) {
            throw new CommandSyntaxException("Incorrect argument for command at position " + (words[0].length() + 1));
        }
        return node.getCommand().run(new CommandContext<>(source, input));
    }
}

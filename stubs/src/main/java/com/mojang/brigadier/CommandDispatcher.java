// Stand-in for Brigadier's CommandDispatcher: registers command trees, runs a command line and completes it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.CommandNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null);

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        root.children.put(node.name, node);
        return node;
    }

    /**
     * This stub splits on spaces and parses with the first argument child it finds, without
     * Brigadier's requires() checks, redirects or trying of other matching nodes.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = root;
        for (String token : input.trim().split(" +")) {
            node = step(node, token, arguments);
            if (node == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        }
        if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.command.run(new CommandContext<>(source, arguments));
    }

    private CommandNode<S> step(CommandNode<S> node, String token, Map<String, Object> arguments) throws CommandSyntaxException {
        CommandNode<S> literal = node.children.get(token);
        if (literal != null && literal.type == null) return literal;
        for (CommandNode<S> child : node.children.values()) {
            if (child.type != null) {
                arguments.put(child.name, child.type.parse(token));
                return child;
            }
        }
        return null;
    }

    /** Completions for the last word of {@code input}. */
    public List<String> getCompletionSuggestions(String input, S source) throws CommandSyntaxException {
        // Brigadier takes ParseResults and returns a future of Suggestions; this stub reads the
        // raw line and returns plain strings.
        int start = input.lastIndexOf(' ') + 1;
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = root;
        for (String token : input.substring(0, start).trim().split(" +")) {
            if (!token.isEmpty() && (node = step(node, token, arguments)) == null) return List.of();
        }
        String partial = input.substring(start);
        List<String> result = new ArrayList<>();
        for (CommandNode<S> child : node.children.values()) {
            if (child.type == null && child.name.startsWith(partial)) {
                result.add(child.name);
            } else if (child.suggestions != null) {
                result.addAll(child.suggestions.getSuggestions(new CommandContext<>(source, arguments),
                        new SuggestionsBuilder(input, start)).join().getList());
            }
        }
        return result;
    }
}

// Stand-in for Brigadier's CommandNode: one word of a command tree (a literal when it has no type).
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommandNode<S> {
    public final String name;
    public final ArgumentType<?> type;
    public final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    public Command<S> command;
    public SuggestionProvider<S> suggestions;

    public CommandNode(String name, ArgumentType<?> type) {
        this.name = name;
        this.type = type;
    }
}

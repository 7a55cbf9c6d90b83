// Stand-in for Brigadier's ArgumentBuilder: a command node under construction.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

import java.util.ArrayList;
import java.util.List;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    protected final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    protected Command<S> command;

    protected abstract T getThis();

    public abstract CommandNode<S> build();

    public T then(ArgumentBuilder<S, ?> argument) {
        children.add(argument);
        return getThis();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return getThis();
    }

    protected CommandNode<S> finish(CommandNode<S> node) {
        node.command = command;
        for (ArgumentBuilder<S, ?> child : children) {
            CommandNode<S> built = child.build();
            // A child with the same name replaces the earlier one here, whereas Brigadier's
            // addChild merges them.
            node.children.put(built.name, built);
        }
        return node;
    }
}

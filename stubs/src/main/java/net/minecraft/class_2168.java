// Stand-in for Minecraft's ServerCommandSource (a player, or the server console).
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class class_2168 implements class_2172 {
    private final MinecraftServer server;
    private final class_3222 player;

    public class_2168(MinecraftServer server, class_3222 player) {
        this.server = server;
        this.player = player;
    }

    public class_3222 method_9207() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }

    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        // broadcastToOps is ignored here; vanilla can also send the feedback to operators.
        show(feedback.get().getString());
    }

    public void method_9213(class_2561 message) {
        show("[error] " + message.getString());
    }

    private void show(String line) {
        if (player != null) player.show("[chat] " + line);
        else System.out.println("[console] " + line);
    }
}

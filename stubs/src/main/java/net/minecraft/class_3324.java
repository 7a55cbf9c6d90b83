// Stand-in for Minecraft's PlayerManager (the players on the server).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();

    public class_3324(MinecraftServer server) {
        this.server = server;
    }

    public List<class_3222> method_14571() {
        return players;
    }

    public void method_43514(class_2561 message, boolean overlay) {
        System.out.println("[broadcast] " + message.getString());
        for (class_3222 player : players) player.messages.add("[broadcast] " + message.getString());
    }

    /** A player joins at the world spawn. */
    public class_3222 join(String name) {
        // Always at world spawn with no saved player data, unlike Minecraft, which restores a
        // returning player.
        class_3222 player = place(new class_3222(server, server.method_30002(), name));
        class_3244 handler = new class_3244(server, player);
        players.add(player);
        for (var listener : ServerPlayConnectionEvents.JOIN.listeners()) listener.onPlayReady(handler, new net.fabricmc.fabric.api.networking.v1.PacketSender() {}, server);
        return player;
    }

    public void disconnect(class_3222 player) {
        players.remove(player);
        player.method_31472();
        for (var listener : ServerPlayConnectionEvents.DISCONNECT.listeners()) listener.onPlayDisconnect(player.field_13987, server);
    }

    /** A dead player comes back as a new player entity, at the world spawn or their respawn point. */
    public class_3222 respawn(class_3222 old) {
        class_3222 player = place(new class_3222(server, old.method_51469(), old.method_5477().getString()));
        player.respawn = old.respawn;
        // The block at the respawn point is not checked, unlike Minecraft, which falls back to
        // world spawn when the bed or anchor is gone.
        if (old.respawn != null) player.setPosition(old.respawn.pos().method_10263() + 0.5, old.respawn.pos().method_10264() + 1, old.respawn.pos().method_10260() + 0.5);
        old.field_13987.field_14140 = player;
        player.field_13987 = old.field_13987;
        players.set(players.indexOf(old), player);
        old.method_31472();
        for (var listener : ServerPlayerEvents.AFTER_RESPAWN.listeners()) listener.afterRespawn(old, player, false);
        return player;
    }

    private class_3222 place(class_3222 player) {
        class_2338 spawn = player.method_51469().method_74854().method_74897();
        player.setPosition(spawn.method_10263() + 0.5, spawn.method_10264(), spawn.method_10260() + 0.5);
        player.method_73183().method_8649(player);
        return player;
    }
}

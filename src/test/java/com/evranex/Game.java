package com.evranex;

import java.nio.file.Path;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;

/** A single-player game on the stand-in host, for the tests: the mod loaded as the game loads it. */
final class Game {
    final MinecraftServer server;
    class_3222 player;
    class_310 client;

    private Game(MinecraftServer server) {
        this.server = server;
    }

    static Game start(Path world, boolean flat) {
        Main.boot();
        MinecraftServer server = new MinecraftServer(world, flat, "plains");
        server.start();
        return new Game(server);
    }

    /** A player joins with a modded client beside the server, and the join is handled. */
    Game join(String name) {
        player = server.method_3760().join(name);
        client = new class_310(player.field_13987);
        tick(1);
        return this;
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
            if (client != null && client.connection.client == client) client.tick();
        }
    }

    void stop() {
        if (client != null) client.disconnect();
        server.stop();
    }

    boolean saw(String line) {
        return player.messages.stream().anyMatch(m -> m.contains(line));
    }

    class_1799 slot(int slot) {
        return player.method_31548().method_5438(slot);
    }
}

package com.evranex;

import java.nio.file.Path;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;

/** A single-player game on the stand-in host, for the tests: the mod loaded as the game loads it. */
public final class Game {
    public final MinecraftServer server;
    public class_3222 player;
    public class_310 client;

    private Game(MinecraftServer server) {
        this.server = server;
    }

    public static Game start(Path world, boolean flat) {
        Main.boot();
        MinecraftServer server = new MinecraftServer(world, flat, "plains");
        server.start();
        return new Game(server);
    }

    /** A player joins with a modded client beside the server, and the join is handled. */
    public Game join(String name) {
        player = server.method_3760().join(name);
        client = new class_310(player.field_13987);
        tick(1);
        return this;
    }

    /** A player joins with a client that has no mods: it registers no payload receivers. */
    public Game joinWithoutMod(String name) {
        player = server.method_3760().join(name);
        tick(1);
        return this;
    }

    /** The player uses the main hand's item, as its client would ask the server. */
    public void useOnServer() {
        player.method_6047().method_7909().method_7836(player.method_51469(), player, class_1268.field_5808);
    }

    /** The client stops answering: it no longer ticks or receives. */
    public void detachClient() {
        client.connection.client = null;
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
            if (client != null && client.connection.client == client) client.tick();
        }
    }

    public void stop() {
        if (client != null) client.disconnect();
        server.stop();
    }

    public boolean saw(String line) {
        return player.messages.stream().anyMatch(m -> m.contains(line));
    }

    public class_1799 slot(int slot) {
        return player.method_31548().method_5438(slot);
    }
}

// Stand-in for Minecraft's MinecraftServer: the integrated server of a single-player game (start, tick, commands, stop).
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_5218;
import net.minecraft.class_7157;
import net.minecraft.class_7923;

public class MinecraftServer {
    private final Path worldDir;
    private final boolean flat;
    private final String biome;
    private class_3218 overworld;
    private final class_3324 playerManager = new class_3324(this);
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private int ticks;

    /** A server for the world folder; a new world is flat (water) or ordinary, of one biome. */
    public MinecraftServer(Path worldDir, boolean flat, String biome) {
        this.worldDir = worldDir;
        this.flat = flat;
        this.biome = biome;
    }

    private Path levelFile() {
        // The world is saved as one JSON file here; Minecraft keeps level.dat with separate region
        // and player data.
        return worldDir.resolve("level.json");
    }

    public void start() {
        try {
            Files.createDirectories(worldDir);
            class_7923.freeze();
            overworld = Files.exists(levelFile()) ? class_3218.load(this, levelFile()) : new class_3218(this, flat, biome, worldDir.hashCode());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (CommandRegistrationCallback callback : CommandRegistrationCallback.EVENT.listeners()) {
            callback.register(dispatcher, new class_7157() {}, class_2170.class_5364.INTEGRATED);
        }
        // Only SERVER_STARTED fires at start; Fabric also fires SERVER_STARTING earlier.
        for (var listener : ServerLifecycleEvents.SERVER_STARTED.listeners()) listener.onServerStarted(this);
    }

    public void tick() {
        ticks++;
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        for (class_3222 player : List.copyOf(playerManager.method_14571())) player.field_13987.receiveOnServer();
        overworld.tick();
        // Fabric also fires START_SERVER_TICK at each tick's start; this stub fires only the end
        // event.
        for (var listener : ServerTickEvents.END_SERVER_TICK.listeners()) listener.onEndTick(this);
    }

    public void stop() {
        // SERVER_STOPPED never fires in this stub; Fabric fires it once the server has shut down.
        for (var listener : ServerLifecycleEvents.SERVER_STOPPING.listeners()) listener.onServerStopping(this);
        try {
            overworld.save(levelFile());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    public int method_3780() {
        return ticks;
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_3218 method_30002() {
        return overworld;
    }

    public Path method_27050(class_5218 path) {
        return worldDir.resolve(path.relativePath()).normalize();
    }

    /** Runs a command line (without the slash) for a source; an error is shown to it. */
    public int runCommand(class_2168 source, String command) {
        try {
            return dispatcher.execute(command, source);
        } catch (CommandSyntaxException e) {
            source.method_9213(class_2561.method_43470(e.getMessage()));
            return 0;
        }
    }

    public List<String> complete(class_2168 source, String partial) {
        try {
            return dispatcher.getCompletionSuggestions(partial, source);
        } catch (CommandSyntaxException e) {
            return List.of();
        }
    }

    /** A player's chat line: a command when it starts with a slash. */
    public void chat(class_3222 player, String line) {
        if (line.startsWith("/")) {
            runCommand(new class_2168(this, player), line.substring(1));
        } else {
            playerManager.method_43514(class_2561.method_43470("<" + player.method_5477().getString() + "> " + line), false);
        }
    }
}

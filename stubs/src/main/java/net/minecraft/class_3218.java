// Stand-in for Minecraft's ServerWorld (the overworld: a flat water world or an ordinary one, saved in the world folder).
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5425 {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private final MinecraftServer server;
    private final class_3215 chunkManager;
    private final String biomeName;
    private final class_6880<class_1959> biome;
    private class_5217.class_12064 spawnPoint;

    public class_3218(MinecraftServer server, boolean flat, String biomeName, long seed) {
        super(seed);
        this.server = server;
        this.chunkManager = new class_3215(flat ? new class_2897() : new class_3754());
        this.biomeName = biomeName;
        this.biome = class_1972.BIOMES.get(biomeName);
        if (biome == null) throw new IllegalArgumentException("Unknown biome " + biomeName + ", one of " + class_1972.BIOMES.keySet());
        this.spawnPoint = class_5217.class_12064.method_74895(field_25179, new class_2338(0, method_8624(class_2902.class_2903.field_13197, 0, 0), 0), 0, 0);
    }

    @Override
    protected class_2680 terrain(int y) {
        return chunkManager.generator().blockAt(y);
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    @Override
    public class_6880<class_1959> method_23753(class_2338 pos) {
        // One biome for every position, unlike Minecraft, where biomes vary across the world.
        return biome;
    }

    @Override
    public int method_8615() {
        return chunkManager.generator().seaLevel();
    }

    public class_3215 method_14178() {
        return chunkManager;
    }

    public class_5217.class_12064 method_74854() {
        return spawnPoint;
    }

    public void method_27873(class_5217.class_12064 spawnPoint) {
        this.spawnPoint = spawnPoint;
    }

    public void setTimeOfDay(long time) {
        this.time = time;
    }

    /** A mob spawned for a reason: it is initialized, then added. */
    public void spawnMob(class_1308 mob, class_3730 reason) {
        mob.method_5943(this, new class_1266(), reason, null);
        method_8649(mob);
    }

    /** Writes the world's kind, time, spawn, changed blocks and block entities. */
    public void save(Path file) throws IOException {
        // Entities such as mobs and the seed are not written, unlike Minecraft's save, and load
        // passes seed 0.
        JsonObject json = new JsonObject();
        json.addProperty("flat", chunkManager.generator() instanceof class_2897);
        json.addProperty("biome", biomeName);
        json.addProperty("time", time);
        class_2338 spawn = spawnPoint.method_74897();
        json.addProperty("spawn", spawn.method_10263() + "," + spawn.method_10264() + "," + spawn.method_10260());
        JsonObject saved = new JsonObject();
        blocks.forEach((pos, state) -> saved.addProperty(pos.method_10263() + "," + pos.method_10264() + "," + pos.method_10260(),
                class_7923.field_41175.method_10221(state.method_26204()).toString()));
        json.add("blocks", saved);
        JsonArray entities = new JsonArray();
        blockEntities.forEach((pos, entity) -> {
            JsonObject data = entity.save();
            data.addProperty("pos", pos.method_10263() + "," + pos.method_10264() + "," + pos.method_10260());
            entities.add(data);
        });
        json.add("block_entities", entities);
        Files.writeString(file, GSON.toJson(json));
    }

    public static class_3218 load(MinecraftServer server, Path file) throws IOException {
        JsonObject json = GSON.fromJson(Files.readString(file), JsonObject.class);
        class_3218 world = new class_3218(server, json.get("flat").getAsBoolean(), json.get("biome").getAsString(), 0);
        world.time = json.get("time").getAsLong();
        world.spawnPoint = class_5217.class_12064.method_74895(field_25179, pos(json.get("spawn").getAsString()), 0, 0);
        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("blocks").entrySet()) {
            world.method_8501(pos(e.getKey()), class_7923.field_41175.get(class_2960.parse(e.getValue().getAsString())).method_9564());
        }
        for (JsonElement e : json.getAsJsonArray("block_entities")) {
            world.method_8321(pos(e.getAsJsonObject().get("pos").getAsString())).read(e.getAsJsonObject());
        }
        return world;
    }

    private static class_2338 pos(String xyz) {
        String[] p = xyz.split(",");
        return new class_2338(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }
}

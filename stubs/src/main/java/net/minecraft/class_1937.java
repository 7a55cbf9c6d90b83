// Stand-in for Minecraft's World (blocks over a terrain, block entities, entities, time, weather and the sounds played).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.WORLD, class_2960.method_60655("minecraft", "overworld"));

    /** Blocks set over the terrain, by position. */
    protected final Map<class_2338, class_2680> blocks = new HashMap<>();
    protected final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    /** Every sound played, by id. */
    public final List<String> sounds = new ArrayList<>();
    protected final class_5819 random;
    protected long time;
    public boolean raining;

    protected class_1937(long seed) {
        this.random = class_5819.create(seed);
    }

    protected abstract class_2680 terrain(int y);

    public abstract MinecraftServer method_8503();

    public abstract class_6880<class_1959> method_23753(class_2338 pos);

    public abstract int method_8615();

    /**
     * Always false here, so any caller sees only the server side.
     */
    public boolean method_8608() {
        return false;
    }

    /**
     * Fixed at -64 here; vanilla reads the bottom from the dimension type.
     */
    public int method_31607() {
        return -64;
    }

    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        return state != null ? state : terrain(pos.method_10264());
    }

    /** Sets a block; a block entity of the old block is told and dropped, a block that provides one gets it. */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        // Returns true even when the state does not change, where vanilla returns false, and it
        // takes no update flags and makes no neighbour updates.
        class_2680 old = method_8320(pos);
        class_2586 oldEntity = blockEntities.remove(pos);
        if (oldEntity != null) oldEntity.method_66473(pos, old);
        blocks.put(pos, state);
        if (state.method_26204() instanceof class_2343 provider) {
            class_2586 entity = provider.method_10123(pos, state);
            entity.setWorld(this);
            blockEntities.put(pos, entity);
        }
        return true;
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /** The y above the highest block at x, z (water blocks motion too). */
    public int method_8624(class_2902.class_2903 type, int x, int z) {
        // The heightmap type is ignored, so every kind counts any non-air block, unlike vanilla's
        // separate heightmaps.
        for (int y = 320; y >= method_31607(); y--) {
            if (!method_8320(new class_2338(x, y, z)).method_26215()) return y + 1;
        }
        return method_31607();
    }

    public long method_8532() {
        return time;
    }

    public boolean method_8419() {
        return raining;
    }

    public class_5819 method_8409() {
        return random;
    }

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        // Only the sound id is kept; the position, volume, pitch and excluded player are dropped,
        // where vanilla plays the sound to nearby players.
        sounds.add(sound.id().toString());
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(except, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
    }

    /** Time passes and every entity ticks; removed ones leave the world. */
    public void tick() {
        time++;
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (!entity.method_31481()) entity.method_5773();
        }
        entities.removeIf(class_1297::method_31481);
    }

    /** A player mines a block: it goes, and drops what its loot table names. */
    public void breakBlock(class_2338 pos, class_1657 player) {
        class_2680 state = method_8320(pos);
        method_8501(pos, class_2246.field_10124.method_9564());
        class_2960 id = class_7923.field_41175.method_10221(state.method_26204());
        String path = "data/" + id.method_12836() + "/loot_table/blocks/" + id.method_12832() + ".json";
        try (InputStream in = class_1937.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) return;
            JsonObject table = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement pool : table.getAsJsonArray("pools")) {
                for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries")) {
                    class_1792 item = class_7923.field_41178.get(class_2960.parse(entry.getAsJsonObject().get("name").getAsString()));
                    class_243 at = pos.method_46558();
                    method_8649(new class_1542(this, at.x(), at.y(), at.z(), new class_1799(item)));
                }
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}

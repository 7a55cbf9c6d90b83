/*
 * Splits the overworld into square zones on a CELL-sized grid centred on the recorded island. Each
 * cell gets a water type and climate from a hash of its cell coordinates, so a cell always maps to
 * the same zone, and the centre cell is fixed as HOME. tick checks players once every 20 server
 * ticks and messages them when their zone key differs from the one in LAST_ZONE. forget drops a
 * player's entry; this state lives only in memory.
 */
package com.evranex.world;

import com.evranex.data.EvranexData;
import com.evranex.fish.WaterType;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * «Мир рыбака»: зоны-ячейки вокруг острова, у каждой свой тип воды и климат.
 * Сетка: ячейка {@value #CELL} блоков на сторону.
 */
public final class FishingWorld {
    private FishingWorld() {}

    /** Размер ячейки зоны-сетки (блоков). */
    public static final int CELL = 160;

    public enum Climate { COLD, TEMPERATE, WARM }

    /** Зона; {@link #key()} — ключ перевода её названия. */
    public record Zone(String key, WaterType water, Climate climate) {
        public boolean cold() { return climate == Climate.COLD; }
        public boolean warm() { return climate == Climate.WARM; }
        public class_2561 name() { return class_2561.method_43471("evranex.zone." + key); }
    }

    private static final Zone HOME = new Zone("home", WaterType.LAKE, Climate.WARM);

    /**
     * Last zone key seen per player UUID; the first check only records the key, so no message is
     * sent on it.
     */
    private static final Map<UUID, String> LAST_ZONE = new HashMap<>();

    /** Включён ли «мир рыбака». */
    public static boolean isActive() { return EvranexData.get().fishingWorld; }

    /** Зона по блочной координате; центральная ячейка вокруг острова — домашняя. */
    public static Zone zoneAt(class_2338 pos) {
        EvranexData.Island island = EvranexData.get().island;
        int ox = island == null ? 0 : island.x;
        int oz = island == null ? 0 : island.z;
        // Adding CELL/2 centres cell 0 on the island: offsets -80 to 79 give 0, while 80 gives 1.
        // floorDiv keeps negative offsets right, so -81 gives -1, not 0.
        int cx = Math.floorDiv(pos.method_10263() - ox + CELL / 2, CELL);
        int cz = Math.floorDiv(pos.method_10260() - oz + CELL / 2, CELL);

        if (cx == 0 && cz == 0) return HOME;

        // Mixes the two cell indices into one value; no world seed is involved, so every world
        // with the same island offset gets the same layout.
        long hash = (cx * 341873128712L + cz * 132897987541L + 0x5DEECE66DL);
        hash = (hash ^ (hash >>> 33)) * -0xae502812aa7333L;
        hash = (hash ^ (hash >>> 33));

        // floorMod keeps both percentages in 0 to 99 even for a negative hash; climate reads bits
        // shifted by 16, so it varies separately from water.
        int waterPercent = Math.floorMod(hash, 100);
        int climatePercent = Math.floorMod(hash >>> 16, 100);

        // The thresholds give river 32%, lake 32%, swamp 14% and sea 22% of cells; climate below
        // splits 30/40/30.
        WaterType water = waterPercent < 32 ? WaterType.RIVER
                : waterPercent < 64 ? WaterType.LAKE
                : waterPercent < 78 ? WaterType.SWAMP
                : WaterType.SEA;
        Climate climate = climatePercent < 30 ? Climate.COLD
                : climatePercent < 70 ? Climate.TEMPERATE
                : Climate.WARM;
        // All swamps share the key "swamp" whatever their climate, but the Zone still carries the
        // climate value.
        String key = water == WaterType.SWAMP ? "swamp"
                : (water.name().toLowerCase(Locale.ROOT) + "_" + climate.name().toLowerCase(Locale.ROOT));
        return new Zone(key, water, climate);
    }

    /** Раз в секунду сообщает игрокам в верхнем мире о входе в новую зону. */
    public static void tick(MinecraftServer server) {
        // Runs only on ticks divisible by 20, and not at all while the fishing world is off.
        if (!isActive() || (server.method_3780() % 20) != 0) return;
        for (class_3222 player : server.method_3760().method_14571()) {
            if (player.method_51469() != server.method_30002()) continue;
            Zone zone = zoneAt(player.method_24515());
            // put returns the previous key, so null means the player had no entry yet.
            String last = LAST_ZONE.put(player.method_5667(), zone.key());
            if (last != null && !last.equals(zone.key())) {
                player.method_7353(class_2561.method_43469("evranex.msg.zone_enter",
                        zone.name().method_27661().method_27692(class_124.field_1075)).method_27692(class_124.field_1080), true);
            }
        }
    }

    public static void forget(UUID player) { LAST_ZONE.remove(player); }
}

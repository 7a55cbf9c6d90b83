package com.evranex.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evranex.Evranex;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_3222;
import net.minecraft.class_5218;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

/**
 * Постоянные данные режима — прогресс игроков и данные острова.
 *
 * <p>Прогресс хранится по UUID игрока. Пишется атомарно через файл {@code .tmp}.</p>
 */
public final class EvranexData {
    /**
     * Pretty printing keeps the saved file readable by hand. It does not affect loading.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final String FILE_NAME = "evranex_data.json";

    /** Данные острова; {@code null}, если не создан. */
    @Nullable
    public Island island;
    /** Флаг рыболовного мира. */
    public boolean fishingWorld;

    /** Постоянный остров. */
    public static final class Island {
        public int x;
        public int y;
        public int z;
        public int pondRadius;
    }

    /**
     * Прогресс одного игрока: уровень (через XP), рекорды пойманной рыбы,
     * счётчики.
     */
    public static final class PlayerStats {
        public String name = "";
        public long xp;
        public int caught;
        public int trophies;
        /** Заработано монетами за всё время (медяки). */
        public long earned;
        /** Флаг начала игры игроком. */
        public boolean started;
        /** Рекорды по видам: id вида → вес в граммах. */
        public Map<String, Integer> best = new HashMap<>();
    }

    /** UUID игрока → записи прогресса. */
    public Map<String, PlayerStats> players = new HashMap<>();

    // --- доступ ---
    private static EvranexData instance = new EvranexData();
    @Nullable
    private static Path file;
    private static boolean dirty;

    /** Текущие данные (актуальны между {@link #load} и {@link #unload}). */
    public static EvranexData get() {
        return instance;
    }

    /** Пометить данные изменёнными — их сохранит ближайший {@link #saveIfDirty}. */
    public static void markDirty() {
        dirty = true;
    }

    /** Запись прогресса игрока, создаётся на лету, обновляется имя. */
    public static PlayerStats stats(class_3222 player) {
        // The key is the player's UUID string, as the players map expects. The name is refreshed
        // on every call so the leaderboard shows the current name.
        PlayerStats stats = instance.players.computeIfAbsent(player.method_5845(), k -> new PlayerStats());
        stats.name = player.method_5477().getString();
        // A record whose JSON gives best as null would otherwise break the get and put calls in
        // Progress.
        if (stats.best == null) {
            stats.best = new HashMap<>(); // запись без поля рекордов
        }
        return stats;
    }

    /** Загрузка данных из папки мира сервера. */
    public static void load(MinecraftServer server) {
        // The path is set before reading, so save() can still write here once a file that failed
        // to read has been moved aside.
        file = server.method_27050(class_5218.field_24188).resolve(FILE_NAME);
        // Starting from a fresh instance means a missing or unreadable file gives empty data and
        // never leaves the previous world's data in place.
        instance = new EvranexData();
        if (Files.exists(file)) {
            try {
                EvranexData loaded = GSON.fromJson(Files.readString(file, StandardCharsets.UTF_8), EvranexData.class);
                // Gson returns null for an empty file, and the fresh instance is then kept.
                if (loaded != null) {
                    if (loaded.players == null) {
                        loaded.players = new HashMap<>();
                    }
                    instance = loaded;
                }
            } catch (Exception e) {
                Evranex.LOGGER.error("Не удалось прочитать {}", file, e); // не роняем сервер из-за данных
                try {
                    // The unreadable file is moved aside, so the next save cannot overwrite the
                    // players' progress in it.
                    Files.move(file, file.resolveSibling(FILE_NAME + ".broken-" + System.currentTimeMillis()));
                } catch (IOException moveError) {
                    file = null; // не пишем поверх непрочитанного файла
                }
            }
        }
        // Data that was just loaded counts as saved.
        dirty = false;
    }

    /** Сохранить, если есть изменения. */
    public static void saveIfDirty() {
        if (dirty) {
            save();
        }
    }

    /** Сохранить файл (атомарно). */
    public static void save() {
        // Before load, after unload and after a read whose file could not be moved aside there is
        // no target file, so changes stay only in memory.
        if (file == null) {
            return;
        }
        try {
            // The full text goes into the .tmp file first. The old file is replaced only after
            // that write succeeds, so a failed write leaves it intact.
            Path tmp = file.resolveSibling(FILE_NAME + ".tmp");
            Files.writeString(tmp, GSON.toJson(instance), StandardCharsets.UTF_8);
            Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING);
            // The flag is cleared only on success, so a failed write is tried again by the next
            // saveIfDirty.
            dirty = false;
        } catch (IOException e) {
            Evranex.LOGGER.error("Не удалось сохранить {}", file, e); // не роняем сервер
        }
    }

    /** Финальное сохранение и сброс. */
    public static void unload() {
        // The save must run while file is still set. After this point save() is a no-op until the
        // next load.
        save();
        file = null;
        instance = new EvranexData();
    }
}

/*
 * Catches and sales are recorded in the player's stored record from EvranexData.stats, which
 * creates the record on first use. Each update then calls markDirty, so the change is written on
 * the next saveIfDirty. The level is never stored: it is recomputed from accumulated XP through
 * Xp.levelOf. The leaderboard is built from the best weights of every stored player.
 */
package com.evranex.data;

import com.evranex.FishMessages;
import com.evranex.economy.Xp;
import com.evranex.fish.FishSpecies;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Логика развития рыболова при поимке и продаже рыбы.
 */
public final class Progress {
    private Progress() {}

    /**
     * Учёт поимки: XP, счётчики, рекорд, повышение уровня.
     *
     * @param species вид пойманной рыбы
     * @param grams вес в граммах
     * @param price цена продажи в медяках
     */
    public static void onCatch(class_3222 player, FishSpecies species, int grams, int price) {
        EvranexData.PlayerStats stats = EvranexData.stats(player);
        boolean trophy = species.isTrophy(grams);
        boolean unique = species.isUnique(grams);

        // The level is read before XP is added so the level-up check can compare against it. For
        // example, with 90 XP and a price of 10, Xp.of gives 21, the total becomes 111 and the
        // level moves from 1 to 2.
        int oldLevel = Xp.levelOf(stats.xp);
        stats.xp += Xp.of(price, trophy, unique);
        stats.caught++;
        if (trophy) {
            stats.trophies++;
        }

        // The first catch of a species sets the record silently. Later, only a strictly heavier
        // fish replaces it, so an equal weight is ignored.
        Integer best = stats.best.get(species.id());
        if (best == null || grams > best) {
            stats.best.put(species.id(), grams);
            if (best != null) { // сообщение только при побитии прежнего рекорда
                player.method_7353(
                        class_2561.method_43469("evranex.msg.record",
                                class_2561.method_43471(species.translationKey()), FishMessages.weight(grams))
                                .method_27692(class_124.field_1060), false);
            }
        }

        int newLevel = Xp.levelOf(stats.xp);
        // Gaining several levels from one catch produces a single message and sound, showing only
        // the final level.
        if (newLevel > oldLevel) {
            player.method_7353(
                    class_2561.method_43469("evranex.msg.level_up", newLevel)
                            .method_27695(class_124.field_1065, class_124.field_1067), false);
            player.method_51469().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14709, class_3419.field_15248, 0.8f, 1.2f);
        }
        EvranexData.markDirty();
    }

    /** Учёт продажи: общий заработок. */
    public static void onSold(class_3222 player, int coins) {
        // stats creates the record if it is missing, so a sale before any catch is still counted.
        EvranexData.stats(player).earned += coins;
        EvranexData.markDirty();
    }

    /** Уровень игрока. */
    public static int level(class_3222 player) {
        // This also goes through stats, so asking for a level adds the player's record and
        // refreshes the stored name.
        return Xp.levelOf(EvranexData.stats(player).xp);
    }

    /** Запись таблицы лидеров. */
    public record Entry(String name, int grams) {}

    /** Топ рекордов по виду, по убыванию веса. */
    public static List<Entry> top(FishSpecies species, int limit) {
        List<Entry> list = new ArrayList<>();
        // The loop covers every stored player, including offline ones, and uses the last name
        // recorded for each.
        for (Map.Entry<String, EvranexData.PlayerStats> e : EvranexData.get().players.entrySet()) {
            EvranexData.PlayerStats s = e.getValue();
            if (s.best == null) {
                continue;
            }
            Integer g = s.best.get(species.id());
            if (g != null) {
                list.add(new Entry(s.name, g));
            }
        }
        list.sort(Comparator.comparingInt(Entry::grams).reversed());
        // With 5 entries and a limit of 3, only the three heaviest are returned, as a view over
        // the sorted list.
        return list.size() > limit ? list.subList(0, limit) : list;
    }
}

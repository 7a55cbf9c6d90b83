/*
 * Holds a weighted table of non-fish item stacks, each with an inclusive count range, which the
 * static block fills once at class load. The add helper keeps totalWeight equal to the sum of all
 * entry weights. roll draws a point in that total and walks the table in insertion order until the
 * point falls inside an entry. CHANCE is only exposed here; roll never checks it, so the caller
 * decides whether a catch turns into loot at all.
 */
package com.evranex.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_5819;

/**
 * Случайная добыча не-рыбы: при поклёвке есть небольшой шанс вытащить предмет.
 */
public final class FishingLoot {
    /** Шанс вытащить вместо рыбы случайный предмет. */
    public static final float CHANCE = 0.15f;

    private FishingLoot() {}

    /**
     * min and max are inclusive count bounds; weight is a relative share of totalWeight, not a
     * probability.
     */
    private record Entry(class_1792 item, int min, int max, float weight) {}

    private static final List<Entry> TABLE = new ArrayList<>();
    /**
     * Running sum of all weights. roll relies on it matching TABLE exactly; with the current
     * entries it comes to 137.2, so the weight-14 first entry wins about 10% of rolls.
     */
    private static float totalWeight;

    /**
     * Call order defines walk order in roll; only the static block calls it, so the table never
     * changes after class load.
     */
    private static void add(class_1792 item, int min, int max, float weight) {
        TABLE.add(new Entry(item, min, max, weight));
        totalWeight += weight;
    }

    static {
        add(class_1802.field_8583, 1, 3, 14);
        add(class_1802.field_8684, 1, 2, 5);
        add(class_1802.field_8600, 2, 5, 6);
        add(class_1802.field_17535, 1, 1, 6);
        add(class_1802.field_17536, 1, 1, 2);
        add(class_1802.field_17537, 1, 1, 2);
        add(class_1802.field_17531, 1, 2, 4);
        add(class_1802.field_8648, 1, 2, 3);
        add(class_1802.field_17532, 1, 3, 4);
        add(class_1802.field_17524, 1, 1, 3);
        add(class_1802.field_8317, 1, 3, 5);
        add(class_1802.field_8309, 1, 2, 2);
        add(class_1802.field_46249, 1, 1, 1);
        add(class_1802.field_46250, 1, 1, 1);
        add(class_1802.field_8567, 1, 1, 2);
        add(class_1802.field_8179, 1, 1, 2);
        add(class_1802.field_8831, 2, 6, 10);
        add(class_1802.field_8858, 2, 5, 6);
        add(class_1802.field_8110, 1, 4, 4);
        add(class_1802.field_8696, 2, 4, 4);
        add(class_1802.field_20412, 2, 6, 10);
        add(class_1802.field_8145, 1, 2, 2);
        add(class_1802.field_8713, 1, 3, 6);
        add(class_1802.field_8675, 2, 6, 6);
        add(class_1802.field_8397, 2, 5, 3);
        add(class_1802.field_8620, 1, 1, 2);
        add(class_1802.field_27022, 1, 2, 2);
        add(class_1802.field_8725, 1, 3, 2);
        add(class_1802.field_8759, 1, 3, 1);
        add(class_1802.field_8281, 1, 1, 0.6f);
        add(class_1802.field_8477, 1, 1, 0.3f);
        add(class_1802.field_8276, 1, 3, 5);
        add(class_1802.field_8606, 1, 3, 5);
        add(class_1802.field_8745, 1, 1, 3);
        add(class_1802.field_8794, 1, 2, 2);
        add(class_1802.field_8550, 1, 1, 1);
        add(class_1802.field_8448, 1, 1, 0.3f);
    }

    /** Выбирает предмет из таблицы по весам и случайное количество в его пределах. */
    public static class_1799 roll(class_5819 random) {
        // Scales the random float by the total weight; a float of 0.5 gives pick 68.6, which lands
        // in the entry whose running sum first passes that value.
        float pick = random.method_43057() * totalWeight;
        for (Entry entry : TABLE) {
            pick -= entry.weight();
            if (pick < 0) {
                // The bound max - min + 1 makes both ends reachable: min 2, max 6 gives bound 5
                // and counts 2 to 6. When min equals max the random call is skipped.
                int count = entry.min() + (entry.max() > entry.min() ? random.method_43048(entry.max() - entry.min() + 1) : 0);
                return new class_1799(entry.item(), count);
            }
        }
        // Reached only if float rounding leaves pick non-negative after every subtraction; it
        // returns a fixed stack of the third entry's item.
        return new class_1799(class_1802.field_8600, 2);
    }
}

package com.evranex.economy;

import com.evranex.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_5250;
import net.minecraft.class_9306;

/**
 * Работа с монетами.
 *
 * <ul>
 *   <li>10 медяков — 1 серебряная</li>
 *   <li>10 серебряных — 1 золотая</li>
 * </ul>
 *
 */
public final class Coins {
    /** Медяков за серебряную. */
    public static final int SILVER = 10;
    /** Медяков за золотую. */
    public static final int GOLD = 100;

    private Coins() {}

    /**
     * Выплатить сумму медяками: целыми золотыми/серебряными/медяками.
     *
     * @param amount сумма в медяках
     */
    public static void pay(class_1657 player, int amount) {
        // Example: 1234 gives 12 gold, 3 silver and 4 copper. Zero or negative parts give nothing,
        // because give loops only while count is above 0.
        int gold = amount / GOLD;
        int silver = amount % GOLD / SILVER;
        int copper = amount % SILVER;
        give(player, ModItems.GOLD_COIN, gold);
        give(player, ModItems.SILVER_COIN, silver);
        give(player, ModItems.COPPER_COIN, copper);
    }

    /** Выдать монеты, разбивая на стаки по максимальному размеру стака. */
    private static void give(class_1657 player, class_1792 coin, int count) {
        while (count > 0) {
            // Each stack is capped at the item's maximum size, so a large count becomes several
            // full stacks and one remainder.
            int n = Math.min(count, coin.method_7882());
            player.method_31548().method_7398(new class_1799(coin, n));
            count -= n;
        }
    }

    /**
     * Раскладка цены в медяках на ингредиенты сделки.
     * Для сумм от золотой остаток округляется вверх до серебряных, например 113 медяков —
     * 1 золотая и 2 серебряных.
     */
    public static List<class_9306> toTradeCost(int amount) {
        // The result holds at most two entries, since a trade offer has two cost slots. An amount
        // of 0 or less gives an empty list.
        List<class_9306> cost = new ArrayList<>(2);
        if (amount >= GOLD) {
            int gold = amount / GOLD;
            // This is a ceiling division, so the player may pay up to 9 copper extra. Example: 113
            // gives (13 + 9) / 10 = 2 silver.
            int silver = (amount % GOLD + SILVER - 1) / SILVER; // вверх
            // Silver reaches 10 only for a remainder above 90. Example: 195 gives (95 + 9) / 10 =
            // 10 silver, which is carried to make 2 gold.
            if (silver >= 10) { // перенос переполнения
                gold++;
                silver = 0;
            }
            cost.add(new class_9306(ModItems.GOLD_COIN, gold));
            if (silver > 0) {
                cost.add(new class_9306(ModItems.SILVER_COIN, silver));
            }
        } else {
            // Below one gold the price is exact. Example: 57 gives 5 silver and 7 copper.
            int silver = amount / SILVER;
            int copper = amount % SILVER;
            if (silver > 0) {
                cost.add(new class_9306(ModItems.SILVER_COIN, silver));
            }
            if (copper > 0) {
                cost.add(new class_9306(ModItems.COPPER_COIN, copper));
            }
        }
        return cost;
    }

    /** Сумма в медяках в виде текста для показа. */
    public static class_5250 format(int amount) {
        int gold = amount / GOLD;
        int silver = amount % GOLD / SILVER;
        int copper = amount % SILVER;
        class_5250 text = class_2561.method_43473();
        boolean any = false;
        if (gold > 0) {
            text.method_10852(class_2561.method_43469("evranex.coins.gold", gold).method_27692(class_124.field_1065));
            any = true;
        }
        if (silver > 0) {
            if (any) {
                text.method_27693(" ");
            }
            text.method_10852(class_2561.method_43469("evranex.coins.silver", silver).method_27692(class_124.field_1068));
            any = true;
        }
        // An amount of zero shows as 0 copper, so the text is never empty.
        if (copper > 0 || !any) {
            if (any) {
                text.method_27693(" ");
            }
            text.method_10852(class_2561.method_43469("evranex.coins.copper", copper).method_27692(class_124.field_1061));
        }
        return text;
    }
}

package com.evranex.economy;

import com.evranex.ModItems;
import com.evranex.tackle.Bait;
import com.evranex.tackle.LineType;
import com.evranex.tackle.ReelType;
import com.evranex.tackle.RodType;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_9306;

/**
 * Ассортимент и предложения лавки. Товары с полями
 * предмет/количество/цена/уровень; каждый товар превращается
 * в пункт ванильной торговли. Товар, требующий ещё не достигнутого уровня, тоже
 * показывается, но заблокирован, и игрок сразу видит, до какого уровня расти.
 *
 * <p>Цены — в медяках, в пункт торговли раскладываются на монеты через
 * {@link Coins#toTradeCost(int)}.</p>
 */
public final class ShopOffers {
    /** Практически бесконечный лимит сделок; заблокированный товар получает его же как число использованных. */
    private static final int UNLIMITED = 999_999;

    private ShopOffers() {
    }

    /** Один товар лавки. @param level уровень игрока, с которого доступен */
    public record Goods(class_1792 item, int count, int price, int level) {
    }

    /** Каталог лавки. */
    public static List<Goods> goods() {
        // A new list is built on every call, and create and nextUnlockLevel each build their own.
        // Every price must be positive, because offer() reads the first entry of
        // Coins.toTradeCost.
        List<Goods> g = new ArrayList<>();
        // удочки
        g.add(new Goods(ModItems.rod(RodType.FLOAT), 1, 60, 1));
        g.add(new Goods(ModItems.rod(RodType.FEEDER), 1, 250, 3));
        g.add(new Goods(ModItems.rod(RodType.SPINNING), 1, 250, 3));
        // наживка
        g.add(new Goods(ModItems.bait(Bait.WORM), 16, 5, 1));
        g.add(new Goods(ModItems.bait(Bait.MAGGOT), 16, 6, 1));
        g.add(new Goods(ModItems.bait(Bait.BREAD), 16, 4, 1));
        g.add(new Goods(ModItems.bait(Bait.WHEAT), 16, 4, 2));
        g.add(new Goods(ModItems.bait(Bait.FISH_BAIT), 16, 10, 3));
        g.add(new Goods(ModItems.bait(Bait.SPOON), 1, 60, 3));
        g.add(new Goods(ModItems.bait(Bait.WOBBLER), 1, 120, 5));
        g.add(new Goods(ModItems.bait(Bait.JIG), 2, 80, 6));
        // леска, катушки, садок
        g.add(new Goods(ModItems.line(LineType.MONO), 1, 20, 1));
        g.add(new Goods(ModItems.line(LineType.FLUORO), 1, 250, 4));
        g.add(new Goods(ModItems.line(LineType.BRAID), 1, 900, 8));
        g.add(new Goods(ModItems.reel(ReelType.BASIC), 1, 30, 1));
        g.add(new Goods(ModItems.reel(ReelType.SPORT), 1, 600, 6));
        g.add(new Goods(ModItems.reel(ReelType.POWER), 1, 2000, 10));
        g.add(new Goods(ModItems.KEEPNET, 1, 50, 1));
        // ванильные предметы
        g.add(new Goods(class_1802.field_17535, 2, 20, 1));
        g.add(new Goods(class_1802.field_8583, 8, 20, 1));
        g.add(new Goods(class_1802.field_8831, 16, 10, 1));
        g.add(new Goods(class_1802.field_8270, 4, 30, 1));
        g.add(new Goods(class_1802.field_8858, 16, 10, 1));
        g.add(new Goods(class_1802.field_20412, 16, 10, 1));
        g.add(new Goods(class_1802.field_8810, 8, 10, 1));
        g.add(new Goods(class_1802.field_8317, 8, 5, 1));
        g.add(new Goods(class_1802.field_8324, 8, 10, 1));
        g.add(new Goods(class_1802.field_8258, 1, 60, 1));
        g.add(new Goods(class_1802.field_8550, 1, 30, 2));
        g.add(new Goods(class_1802.field_8620, 2, 60, 3));
        g.add(new Goods(class_1802.field_8187, 1, 200, 4));
        g.add(new Goods(class_1802.field_8086, 1, 2500, 5));
        g.add(new Goods(class_1802.field_8281, 1, 100, 6));
        return g;
    }

    /** Предложения для игрока уровня {@code playerLevel}. */
    public static class_1916 create(int playerLevel) {
        class_1916 list = new class_1916();
        // размен монет — всегда доступен
        list.add(offer(List.of(new class_9306(ModItems.COPPER_COIN, 10)),
                new class_1799(ModItems.SILVER_COIN), false));
        list.add(offer(List.of(new class_9306(ModItems.SILVER_COIN, 1)),
                new class_1799(ModItems.COPPER_COIN, 10), false));
        list.add(offer(List.of(new class_9306(ModItems.SILVER_COIN, 10)),
                new class_1799(ModItems.GOLD_COIN), false));
        list.add(offer(List.of(new class_9306(ModItems.GOLD_COIN, 1)),
                new class_1799(ModItems.SILVER_COIN, 10), false));
        // товары — с блокировкой по уровню
        for (Goods g : goods()) {
            list.add(offer(Coins.toTradeCost(g.price()),
                    new class_1799(g.item(), g.count()), g.level() > playerLevel));
        }
        return list;
    }

    /**
     * Следующий уровень, открывающий недоступный товар каталога.
     * {@code -1} — всё открыто.
     */
    public static int nextUnlockLevel(int playerLevel) {
        // Integer.MAX_VALUE marks that nothing has been found. Example: at level 5 the locked
        // levels are 6, 8 and 10, so 6 is returned.
        int next = Integer.MAX_VALUE;
        for (Goods g : goods()) {
            if (g.level() > playerLevel) {
                next = Math.min(next, g.level());
            }
        }
        return next == Integer.MAX_VALUE ? -1 : next;
    }

    /**
     * The cost must be non-empty, since get(0) is read. Any entries past the second are ignored.
     */
    private static class_1914 offer(List<class_9306> cost, class_1799 result, boolean locked) {
        Optional<class_9306> second = cost.size() > 1 ? Optional.of(cost.get(1)) : Optional.empty();
        // A locked offer starts with uses equal to its limit, so it shows as used up but stays
        // visible. An open offer starts at 0 of 999 999. Experience and the price multiplier are
        // both 0.
        return new class_1914(cost.get(0), second, result,
                locked ? UNLIMITED : 0, UNLIMITED, 0, 0f);
    }
}

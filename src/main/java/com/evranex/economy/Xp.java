package com.evranex.economy;

/**
 * Опыт и уровень рыболова.
 *
 * <p>Источник XP — поимка: чем дороже улов, тем больше XP, трофеи и уникальные
 * экземпляры дают надбавку сверху.</p>
 */
public final class Xp {
    private Xp() {
    }

    /** XP за один улов: 1 за поимку + по 2 за каждый медяк цены + надбавка за трофей/уникальный экземпляр. */
    public static int of(int price, boolean trophy, boolean unique) {
        // A negative price counts as 0. Unique replaces the trophy bonus instead of adding to it.
        // Example: a trophy at 10 copper gives 1 + 20 + 25 = 46.
        return 1 + 2 * Math.max(0, price) + (unique ? 100 : trophy ? 25 : 0);
    }

    /** Накопленный XP, нужный для достижения уровня. */
    public static long xpForLevel(int level) {
        if (level <= 1) {
            return 0L;
        }
        // Example: level 2 needs 100 XP, and level 3 needs round(100 × 2^2.2) = 459 XP.
        return Math.round(100.0 * Math.pow(level - 1, 2.2));
    }

    /** Уровень по накопленному XP, 1..99. */
    public static int levelOf(long xp) {
        int level = 1;
        // This is a linear scan capped at 99. Any XP beyond the level 99 threshold still gives 99.
        while (level < 99 && xp >= xpForLevel(level + 1)) {
            level++;
        }
        return level;
    }
}

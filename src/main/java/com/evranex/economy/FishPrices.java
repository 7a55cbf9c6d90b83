package com.evranex.economy;

import com.evranex.fish.FishSpecies;

/**
 * Ценообразование улова. Масштабирует {@link FishSpecies#pricePerKg}
 * и дополнительно наценивает трофеи.
 */
public final class FishPrices {
    /** Множитель базовых цен за кг. */
    public static float PRICE_SCALE = 0.2f;
    /** Доп. множитель к цене трофеев. */
    public static final float TROPHY_BONUS = 1.5f;
    /** Доп. множитель к цене уникальных экземпляров. */
    public static final float UNIQUE_BONUS = 2.5f;

    private FishPrices() {}

    /**
     * Цена улова в медяках. Чем крупнее особь, тем меньше медяков за грамм.
     *
     * @param species вид рыбы
     * @param grams вес в граммах
     */
    public static int price(FishSpecies species, int grams) {
        float kg = grams / 1000f;
        // With the 0.85 exponent, price grows slower than weight. A 2 kg fish is worth about
        // 2^0.85 ≈ 1.80 times a 1 kg fish, not twice as much.
        float value = species.pricePerKg * PRICE_SCALE * (float) Math.pow(kg, 0.85);
        // Unique is checked first, so the two bonuses never stack.
        if (species.isUnique(grams)) {
            value *= UNIQUE_BONUS; // уникальный экземпляр ценнее обычного трофея
        } else if (species.isTrophy(grams)) {
            value *= TROPHY_BONUS;
        }
        // Every catch sells for at least 1 copper.
        return Math.max(1, Math.round(value));
    }
}

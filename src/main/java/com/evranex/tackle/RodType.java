package com.evranex.tackle;

import com.evranex.fish.FishSpecies;

/** Тип самой удочки: показатель степени для веса и бонус к поклёвке по категориям рыбы. */
public enum RodType {
    /**
     * VANILLA has no item, so its itemId is null and any item lookup must skip it. Its exponent of
     * 8 is the largest of the four.
     */
    VANILLA(null, 8.0f),            // обычная удочка — без предмета
    FLOAT("float_rod", 4.0f),       // поплавочная
    FEEDER("feeder_rod", 3.0f),     // фидер
    SPINNING("spinning_rod", 4.5f); // спиннинг

    /** Прочность обычной лески (кг). */
    public static final float VANILLA_LINE_KG = 5.0f;
    public static final float VANILLA_SPOOL = 30.0f;

    public final String itemId;
    /** Показатель степени в формуле веса. */
    public final float weightExponent;

    RodType(String itemId, float weightExponent) {
        this.itemId = itemId;
        this.weightExponent = weightExponent;
    }

    /** Шанс пустой поклёвки: есть только у стандартной удочки. */
    public float emptyBiteChance() { return this == VANILLA ? 0.40f : 0.0f; }

    /** Подходит ли наживка удилищу: поплавочное/фидер — любые кроме искусственных, спиннинг — только их, обычная — никакие. */
    public boolean accepts(Bait bait) {
        // The switch has no default, so adding a rod type will not compile until it gets a bait
        // rule.
        return switch (this) {
            case FLOAT, FEEDER -> !bait.lure;
            case SPINNING -> bait.lure;
            case VANILLA -> false;
        };
    }

    /** Множитель бонуса к шансу поклёвки данной категории под этим удилищем. */
    public float speciesBonus(FishSpecies species) {
        FishSpecies.Category c = species.category;
        // Values above 1 raise the bite chance and values below 1 lower it. For example, FEEDER on
        // BOTTOM gives 1.8 and VANILLA on BOTTOM gives 0.6. Each inner default gives any unlisted
        // category 1.0.
        return switch (this) {
            case VANILLA -> switch (c) {
                case BOTTOM -> 0.6f;
                case PREDATOR, GIANT -> 0.3f;
                default -> 1.0f;
            };
            case FLOAT -> switch (c) {
                case SMALL, PEACEFUL -> 1.3f;
                case GIANT -> 0.3f;
                default -> 1.0f;
            };
            case FEEDER -> switch (c) {
                case BOTTOM -> 1.8f;
                case SMALL -> 0.5f;
                case GIANT -> 1.8f;
                default -> 1.0f;
            };
            case SPINNING -> 1.0f;
        };
    }
}

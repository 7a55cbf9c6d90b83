/*
 * A fixed catalog of fish species, one enum constant per row, each row passing habitat water
 * types, climate, day, twilight and night activity factors, a rarity weight, a weight range, a
 * trophy weight, fight strength, aggression, starting stamina, a rain preference, a category and a
 * price per kilogram to one constructor. The constructor copies these into public final fields and
 * derives one more value, uniqueKg, from trophyKg and maxKg. isTrophy and isUnique turn those
 * kilogram thresholds into grams and compare them against a caught weight given in grams. id and
 * translationKey build strings from the constant name, while byId maps an integer to the constant
 * at that declaration position, so both the names and the order of the rows act as identities.
 */
package com.evranex.fish;

import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

/**
 * Каталог рыб. Поведенческие параметры (клёв, борьба, цена) заданы как
 * относительные числа.
 */
public enum FishSpecies {
    //                                                                                                       minKg maxKg trophy  strength aggr stam  rain   category          /кг
    ROACH          (EnumSet.of(WaterType.RIVER,WaterType.LAKE),      Climate.ANY,  1.0f,1.0f,0.3f, 10f,0.05f,0.6f,0.4f,   0.6f,0.3f,200,false, Category.SMALL,    20f),
    /**
     * Arguments follow the constructor order, which the header above only loosely lines up with.
     * For PERCH they are day 1.2, twilight 0.8, night 0.1, rarity 9, minKg 0.08, maxKg 1.5,
     * trophyKg 1.0, strength 1.0, aggression 0.6, stamina 260, likesRain true, SMALL, 16 per kg.
     * That gives uniqueKg 1.0 + 0.5 × 0.6 = 1.3, so isTrophy starts at 1000 g and isUnique at 1300
     * g.
     */
    PERCH          (EnumSet.of(WaterType.RIVER,WaterType.LAKE),      Climate.ANY,  1.2f,0.8f,0.1f,  9f,0.08f,1.5f,1.0f,   1.0f,0.6f,260,true,  Category.SMALL,    16f),
    CRUCIAN        (EnumSet.of(WaterType.LAKE,WaterType.SWAMP),      Climate.ANY,  1.0f,1.0f,0.5f,  8f,0.1f, 2.0f,1.2f,   0.7f,0.2f,260,false, Category.PEACEFUL, 12f),
    BREAM          (EnumSet.of(WaterType.RIVER,WaterType.LAKE),      Climate.ANY,  0.6f,1.0f,1.0f,  6f,0.3f, 5.0f,3.5f,   1.1f,0.2f,400,false, Category.BOTTOM,  8f),
    TENCH          (EnumSet.of(WaterType.LAKE,WaterType.SWAMP),      Climate.ANY,  0.5f,1.2f,0.8f,  4f,0.2f, 3.5f,2.5f,   1.2f,0.3f,400,false, Category.BOTTOM, 12f),
    CHUB           (EnumSet.of(WaterType.RIVER),           Climate.ANY,  1.1f,1.0f,0.3f,  4f,0.2f, 3.0f,2.0f,   1.35f,0.5f,380,false, Category.PREDATOR, 12f),
    /**
     * PIKE gives uniqueKg 7 + (12 − 7) × 0.6 = 10 kg, so a 7000 g pike is a trophy, 6999 g is not,
     * and 10000 g is unique.
     */
    PIKE           (EnumSet.of(WaterType.RIVER,WaterType.LAKE,WaterType.SWAMP),Climate.ANY,  1.0f,1.1f,0.2f,  4f,0.5f,12.0f,7.0f,   1.3f,0.8f,500,true,  Category.PREDATOR,  9f),
    ZANDER         (EnumSet.of(WaterType.RIVER,WaterType.LAKE),      Climate.ANY,  0.3f,1.2f,1.2f,  3f,0.4f, 8.0f,5.0f,   1.45f,0.6f,450,true,  Category.PREDATOR, 13f),
    CARP           (EnumSet.of(WaterType.LAKE),            Climate.WARM, 0.8f,1.0f,1.0f,  3f,1.0f,20f, 12f,    1.5f,0.5f,700,false, Category.BOTTOM,   6f),
    /**
     * CATFISH gives uniqueKg 30 + (60 − 30) × 0.6 = 48 kg, so its unique threshold is 48000 g.
     */
    CATFISH        (EnumSet.of(WaterType.RIVER,WaterType.LAKE),      Climate.WARM, 0.1f,0.6f,1.3f,  1.2f,2.0f,60f,30f,   1.6f,0.7f,900,false, Category.GIANT,    4f),
    BURBOT         (EnumSet.of(WaterType.RIVER,WaterType.LAKE),      Climate.COLD, 0.2f,0.8f,1.4f,  5f,0.3f, 5.0f,3.0f,   1.2f,0.3f,400,false, Category.BOTTOM, 12f),
    TROUT          (EnumSet.of(WaterType.RIVER,WaterType.LAKE),      Climate.COLD, 1.0f,1.0f,0.2f,  5f,0.2f, 4.0f,2.5f,   1.45f,0.7f,420,false, Category.PREDATOR, 20f),
    /**
     * The thirteen rows from ROACH to STURGEON take ordinals 0 to 12 for byId. Inserting a row
     * anywhere above the end shifts the ordinal of every row after it.
     */
    STURGEON       (EnumSet.of(WaterType.RIVER),           Climate.ANY,  0.5f,1.0f,1.0f,  0.4f,3.0f,40f,20f,   1.7f,0.5f,1000,false,Category.GIANT,   12f),

    /**
     * BLEAK, the first row of this block, has ordinal 13. With trophyKg 0.07 and maxKg 0.10,
     * uniqueKg is 0.07 + 0.03 × 0.6 = 0.088, so the thresholds are 70 g for trophy and 88 g for
     * unique.
     */
    BLEAK          (EnumSet.of(WaterType.RIVER,WaterType.LAKE),      Climate.ANY,  1.0f,1.0f,0.3f,  9f,0.01f,0.10f,0.07f, 0.6f,0.3f,144,false, Category.SMALL,   25f),
    RUDD           (EnumSet.of(WaterType.LAKE,WaterType.SWAMP),      Climate.ANY,  0.7f,1.1f,0.7f,  7f,0.05f,1.2f, 0.8f,  1.0f,0.3f,284,false, Category.PEACEFUL,10f),
    IDE            (EnumSet.of(WaterType.RIVER,WaterType.LAKE),      Climate.ANY,  0.7f,1.1f,0.7f,  5f,0.2f, 5.0f, 3.2f,  1.0f,0.3f,297,false, Category.PEACEFUL,10f),
    DACE           (EnumSet.of(WaterType.RIVER),           Climate.ANY,  1.0f,1.0f,0.3f,  6f,0.03f,0.40f,0.25f, 0.6f,0.3f,144,false, Category.SMALL,   25f),
    ASP            (EnumSet.of(WaterType.RIVER),           Climate.ANY,  1.0f,1.2f,0.3f,  3f,0.5f, 9.0f, 5.5f,  1.35f,0.8f,427,true,  Category.PREDATOR, 8f),
    GUDGEON        (EnumSet.of(WaterType.RIVER),           Climate.ANY,  1.0f,1.0f,0.3f,  8f,0.01f,0.15f,0.10f, 0.6f,0.3f,144,false, Category.SMALL,   25f),
    RUFFE          (EnumSet.of(WaterType.RIVER,WaterType.LAKE),      Climate.ANY,  1.0f,1.0f,0.3f,  8f,0.01f,0.25f,0.15f, 0.6f,0.3f,144,false, Category.SMALL,   25f),
    SILVER_BREAM   (EnumSet.of(WaterType.RIVER,WaterType.LAKE),      Climate.ANY,  0.7f,1.1f,0.7f,  6f,0.05f,1.3f, 0.8f,  1.0f,0.3f,284,false, Category.PEACEFUL,10f),
    BLUE_BREAM     (EnumSet.of(WaterType.RIVER,WaterType.LAKE),      Climate.ANY,  0.7f,1.1f,0.7f,  4f,0.1f, 1.2f, 0.8f,  1.0f,0.3f,284,false, Category.PEACEFUL,10f),
    VIMBA          (EnumSet.of(WaterType.RIVER),           Climate.ANY,  0.7f,1.1f,0.7f,  3f,0.1f, 2.0f, 1.2f,  1.0f,0.3f,287,false, Category.PEACEFUL,10f),
    SABREFISH      (EnumSet.of(WaterType.RIVER,WaterType.LAKE),      Climate.ANY,  1.0f,1.0f,0.3f,  4f,0.1f, 2.0f, 1.2f,  0.6f,0.3f,147,false, Category.SMALL,   25f),
    NASE           (EnumSet.of(WaterType.RIVER),           Climate.ANY,  0.7f,1.1f,0.7f,  3f,0.2f, 2.0f, 1.3f,  1.0f,0.3f,287,false, Category.PEACEFUL,10f),
    BARBEL         (EnumSet.of(WaterType.RIVER),           Climate.WARM, 0.7f,1.1f,0.7f,  2f,0.3f, 8.0f, 5.0f,  1.0f,0.3f,308,false, Category.PEACEFUL,10f),
    /**
     * The large WARM lake carps here differ mainly in rarity, weights and stamina. Their activity,
     * strength, aggression, category and price values are the same, so editing one row leaves its
     * neighbours unchanged.
     */
    GRASS_CARP     (EnumSet.of(WaterType.LAKE),            Climate.WARM, 0.8f,1.0f,1.0f,  1.5f,1f, 40f, 20f,   1.5f,0.5f,840,false, Category.BOTTOM,  5f),
    SILVER_CARP    (EnumSet.of(WaterType.LAKE),            Climate.WARM, 0.8f,1.0f,1.0f,  1.5f,1f, 30f, 16f,   1.5f,0.5f,770,false, Category.BOTTOM,  5f),
    BIGHEAD_CARP   (EnumSet.of(WaterType.LAKE),            Climate.WARM, 0.8f,1.0f,1.0f,  0.8f,2f, 50f, 25f,   1.5f,0.5f,840,false, Category.BOTTOM,  5f),
    MIRROR_CARP    (EnumSet.of(WaterType.LAKE),            Climate.WARM, 0.8f,1.0f,1.0f,  2f,1f, 25f, 13f,     1.5f,0.5f,735,false, Category.BOTTOM,  5f),
    KOI            (EnumSet.of(WaterType.LAKE),            Climate.WARM, 0.8f,1.0f,1.0f,  0.3f,0.5f,15f, 8f,   1.5f,0.5f,665,false, Category.BOTTOM,  5f),
    PRUSSIAN_CARP  (EnumSet.of(WaterType.LAKE,WaterType.SWAMP),      Climate.ANY,  1.0f,1.0f,0.3f,  7f,0.05f,2.0f, 1.2f, 0.6f,0.3f,147,false, Category.SMALL,   25f),
    BERSH          (EnumSet.of(WaterType.RIVER),           Climate.ANY,  0.3f,1.2f,1.2f,  2f,0.2f, 2.0f, 1.2f, 1.4f,0.6f,369,true,  Category.PREDATOR, 9f),
    GRAYLING       (EnumSet.of(WaterType.RIVER),           Climate.COLD, 1.0f,1.0f,0.2f,  3f,0.1f, 2.5f, 1.5f, 1.45f,0.7f,371,false, Category.PREDATOR,11f),
    BROWN_TROUT    (EnumSet.of(WaterType.RIVER,WaterType.SEA),       Climate.COLD, 1.0f,1.0f,0.2f,  2f,0.3f,12.0f, 6.0f, 1.45f,0.7f,414,false, Category.PREDATOR,11f),
    RAINBOW_TROUT  (EnumSet.of(WaterType.RIVER,WaterType.LAKE),      Climate.ANY,  1.0f,1.0f,0.2f,  2.5f,0.3f,8.0f, 4.0f, 1.45f,0.7f,396,false, Category.PREDATOR,11f),
    ARCTIC_CHAR    (EnumSet.of(WaterType.LAKE),            Climate.COLD, 1.0f,1.0f,0.2f,  1.5f,0.3f,10.0f, 5.0f,1.45f,0.7f,405,false, Category.PREDATOR,11f),
    LENOK          (EnumSet.of(WaterType.RIVER),           Climate.COLD, 1.0f,1.0f,0.2f,  1.5f,0.3f,7.0f, 4.0f, 1.45f,0.7f,391,false, Category.PREDATOR,11f),
    TAIMEN         (EnumSet.of(WaterType.RIVER),           Climate.COLD, 1.0f,1.0f,0.2f,  0.3f,2.0f, 60f, 30f,  1.75f,0.7f,540,false, Category.PREDATOR,11f),
    NELMA          (EnumSet.of(WaterType.RIVER),           Climate.COLD, 1.0f,1.0f,0.4f,  0.5f,1f, 40f, 20f,   1.5f,0.6f,420,false, Category.PEACEFUL,15f),
    WHITEFISH      (EnumSet.of(WaterType.LAKE),            Climate.COLD, 1.0f,1.0f,0.4f,  3f,0.2f, 8.0f, 4.0f, 1.1f,0.4f,308,false, Category.PEACEFUL,15f),
    VENDACE        (EnumSet.of(WaterType.LAKE),            Climate.COLD, 1.0f,1.0f,0.4f,  5f,0.02f,0.3f, 0.2f, 0.6f,0.4f,281,false, Category.PEACEFUL,15f),
    MUKSUN         (EnumSet.of(WaterType.RIVER),           Climate.COLD, 1.0f,1.0f,0.4f,  1f,0.5f,12.0f, 6.0f, 1.1f,0.4f,322,false, Category.PEACEFUL,15f),
    OMUL           (EnumSet.of(WaterType.LAKE),            Climate.COLD, 1.0f,1.0f,0.4f,  1.5f,0.2f,5.0f, 2.5f, 1.1f,0.4f,297,false, Category.PEACEFUL,15f),
    PELED          (EnumSet.of(WaterType.LAKE),            Climate.COLD, 1.0f,1.0f,0.4f,  2f,0.1f,3.0f, 1.8f, 1.1f,0.4f,290,false, Category.PEACEFUL,15f),
    SMELT          (EnumSet.of(WaterType.LAKE,WaterType.SEA),        Climate.COLD, 1.0f,1.0f,0.4f,  5f,0.01f,0.20f,0.12f,0.9f,0.5f,200,false,Category.SMALL,     14f),
    ATLANTIC_SALMON(EnumSet.of(WaterType.RIVER,WaterType.SEA),       Climate.COLD, 1.0f,1.0f,0.2f,  0.8f,1.0f,40f, 20f,  1.6f,0.7f,540,false,Category.PREDATOR, 11f),
    PINK_SALMON    (EnumSet.of(WaterType.RIVER,WaterType.SEA),       Climate.COLD, 1.0f,1.0f,0.2f,  2f,0.5f, 5.0f, 3.0f, 1.45f,0.7f,382,false,Category.PREDATOR, 11f),
    CHUM_SALMON    (EnumSet.of(WaterType.RIVER,WaterType.SEA),       Climate.COLD, 1.0f,1.0f,0.2f,  1.2f,1.0f,15f,  9.0f,1.45f,0.7f,427,false,Category.PREDATOR, 11f),
    COHO_SALMON    (EnumSet.of(WaterType.RIVER,WaterType.SEA),       Climate.COLD, 1.0f,1.0f,0.2f,  1.0f,1.0f,13f,  8.0f,1.45f,0.7f,418,false,Category.PREDATOR, 11f),
    SOCKEYE_SALMON (EnumSet.of(WaterType.RIVER,WaterType.SEA),       Climate.COLD, 1.0f,1.0f,0.2f,  1.0f,0.8f,7.0f,  4.5f,1.45f,0.7f,391,false,Category.PREDATOR, 11f),
    CHINOOK_SALMON (EnumSet.of(WaterType.RIVER,WaterType.SEA),       Climate.COLD, 1.0f,1.0f,0.2f,  0.4f,2.0f,55f,30f,  1.7f,0.7f,540,false,Category.PREDATOR, 11f),
    STERLET        (EnumSet.of(WaterType.RIVER),           Climate.ANY,  0.5f,1.0f,1.0f,  1.2f,0.2f,8.0f, 4.0f, 1.3f,0.5f,880,false,Category.GIANT,   12f),
    STELLATE_STURGEON(EnumSet.of(WaterType.RIVER,WaterType.SEA),     Climate.ANY,  0.5f,1.0f,1.0f,  0.4f,2f,50f, 25f,    1.7f,0.5f,1200,false,Category.GIANT, 12f),
    /**
     * BELUGA pairs a low rarity of 0.08 with minKg 10 and trophyKg 45. Its uniqueKg is 45 + 35 ×
     * 0.6 = 66 kg, or 66000 g.
     */
    BELUGA         (EnumSet.of(WaterType.RIVER,WaterType.SEA),       Climate.ANY,  0.5f,1.0f,1.0f,  0.08f,10f,80f,45f,   1.7f,0.5f,1200,false,Category.GIANT,   12f),
    KALUGA         (EnumSet.of(WaterType.RIVER),           Climate.COLD, 0.5f,1.0f,1.0f,  0.06f,10f,80f,45f,   1.7f,0.5f,1200,false,Category.GIANT,   12f),
    AMUR_PIKE      (EnumSet.of(WaterType.RIVER),           Climate.COLD, 1.0f,1.2f,0.3f,  1f,0.5f,15f, 8f,     1.35f,0.8f,456,true,Category.PREDATOR, 8f),
    SNAKEHEAD      (EnumSet.of(WaterType.LAKE,WaterType.SWAMP),      Climate.WARM, 1.0f,1.2f,0.3f,  1f,0.3f,10f, 5f,     1.35f,0.8f,432,true,Category.PREDATOR, 8f),
    AMUR_CATFISH   (EnumSet.of(WaterType.RIVER,WaterType.LAKE),      Climate.ANY,  0.2f,0.8f,1.3f,  1.2f,0.2f,6f, 3.5f,  1.4f,0.5f,516,false,Category.BOTTOM,   5f),
    CHANNEL_CATFISH(EnumSet.of(WaterType.RIVER,WaterType.LAKE),      Climate.WARM, 0.2f,0.8f,1.3f,  1.5f,0.3f,20f,10f,   1.4f,0.5f,600,false,Category.BOTTOM,   5f),
    BULLHEAD       (EnumSet.of(WaterType.LAKE,WaterType.SWAMP),      Climate.WARM, 0.2f,0.8f,1.3f,  2.5f,0.1f,2.5f,1.5f, 1f,0.5f,495,false,Category.BOTTOM,  5f),
    YELLOW_CATFISH (EnumSet.of(WaterType.RIVER),           Climate.WARM, 0.2f,0.8f,1.3f,  2f,0.05f,1.2f,0.7f,   0.9f,0.5f,487,false,Category.BOTTOM,  5f),
    EEL            (EnumSet.of(WaterType.RIVER,WaterType.LAKE,WaterType.SEA),  Climate.ANY,  0.2f,0.8f,1.4f,  1f,0.2f,6f, 3.5f,   1.2f,0.3f,430,true,Category.BOTTOM, 14f),
    LAMPREY        (EnumSet.of(WaterType.RIVER,WaterType.SEA),       Climate.COLD, 0.2f,0.8f,1.4f,  1.5f,0.05f,1.5f,0.8f,0.9f,0.3f,407,true,Category.BOTTOM, 14f),
    LOACH          (EnumSet.of(WaterType.SWAMP),           Climate.ANY,  0.2f,0.8f,1.4f,  4f,0.02f,0.3f, 0.18f,0.7f,0.3f,401,true,Category.BOTTOM, 14f),
    STONE_LOACH    (EnumSet.of(WaterType.RIVER),           Climate.ANY,  1.0f,1.0f,0.3f,  5f,0.01f,0.10f,0.06f,0.6f,0.3f,144,false,Category.SMALL,   25f),
    BITTERLING     (EnumSet.of(WaterType.LAKE,WaterType.SWAMP),      Climate.ANY,  1.0f,1.0f,0.3f,  6f,0.005f,0.05f,0.03f,0.6f,0.3f,144,false,Category.SMALL,  25f),
    MINNOW         (EnumSet.of(WaterType.RIVER),           Climate.COLD, 1.0f,1.0f,0.3f,  7f,0.005f,0.08f,0.05f,0.6f,0.3f,144,false,Category.SMALL,  25f),
    PUMPKINSEED    (EnumSet.of(WaterType.LAKE),            Climate.WARM, 1.0f,1.0f,0.3f,  4f,0.03f,0.5f, 0.3f, 0.6f,0.3f,144,false,Category.SMALL,   25f),
    LARGEMOUTH_BASS(EnumSet.of(WaterType.LAKE),            Climate.WARM, 1.0f,1.2f,0.3f,  1.5f,0.3f,10f,5f,    1.35f,0.8f,432,true,Category.PREDATOR, 8f),
    ROTAN          (EnumSet.of(WaterType.SWAMP),           Climate.ANY,  1.0f,1.0f,0.3f,  7f,0.02f,0.5f,0.3f, 0.6f,0.3f,144,false,Category.SMALL,   25f),
    CHEBAK         (EnumSet.of(WaterType.RIVER,WaterType.LAKE),      Climate.COLD, 0.7f,1.1f,0.7f,  5f,0.05f,1.0f,0.6f,    1.0f,0.3f,283,false,Category.PEACEFUL,10f),
    SAZAN          (EnumSet.of(WaterType.RIVER),           Climate.WARM, 0.8f,1.0f,1.0f,  1f,1f,30f,16f,       1.5f,0.5f,770,false,Category.BOTTOM, 5f),
    TOPMOUTH_CULTER(EnumSet.of(WaterType.RIVER,WaterType.LAKE),      Climate.WARM, 1.0f,1.2f,0.3f,  0.8f,0.3f,10f,5f,    1.35f,0.8f,432,true,Category.PREDATOR, 8f),
    SCULPIN        (EnumSet.of(WaterType.RIVER),           Climate.COLD, 1.0f,1.0f,0.3f,  4f,0.01f,0.15f,0.10f,0.6f,0.3f,144,false,Category.SMALL,   25f),
    /**
     * The tiny weights here show why the gram thresholds are rounded: trophyKg 0.012 becomes 12 g,
     * and uniqueKg 0.012 + 0.008 × 0.6 = 0.0168 becomes round(16.8) = 17 g.
     */
    STICKLEBACK    (EnumSet.of(WaterType.SWAMP,WaterType.SEA),       Climate.ANY,  1.0f,1.0f,0.3f,  6f,0.002f,0.02f,0.012f,0.6f,0.3f,144,false,Category.SMALL,  25f),
    ROUND_GOBY     (EnumSet.of(WaterType.SEA),             Climate.WARM, 1.0f,1.0f,0.3f,  6f,0.02f,0.30f,0.20f,0.6f,0.3f,144,false,Category.SMALL,    25f),
    TILAPIA        (EnumSet.of(WaterType.LAKE),            Climate.WARM, 0.7f,1.1f,0.7f,  3f,0.2f, 4.0f, 2.5f, 1.0f,0.3f,294,false,Category.PEACEFUL,10f),
    PIRANHA        (EnumSet.of(WaterType.RIVER),           Climate.WARM, 1.0f,1.2f,0.3f,  1.5f,0.1f,3.5f,2.0f, 1.35f,0.8f,400,true,Category.PREDATOR, 8f),
    /**
     * ARAPAIMA and ALLIGATOR_GAR share the largest stamina in the table, 1320. The next highest
     * rows use 1200.
     */
    ARAPAIMA       (EnumSet.of(WaterType.RIVER),           Climate.WARM, 0.8f,1.1f,0.8f,  0.05f,10f,80f,45f,   1.8f,0.7f,1320,false,Category.GIANT,  6f),
    NILE_PERCH     (EnumSet.of(WaterType.LAKE),            Climate.WARM, 1.0f,1.2f,0.3f,  0.3f,2f,60f,30f,     1.6f,0.8f,576,true,Category.PREDATOR,  8f),
    TIGERFISH      (EnumSet.of(WaterType.RIVER),           Climate.WARM, 1.0f,1.2f,0.3f,  0.5f,0.5f,15f,8f,    1.6f,0.8f,456,true,Category.PREDATOR,  8f),
    MUSKELLUNGE    (EnumSet.of(WaterType.LAKE),            Climate.COLD, 1.0f,1.2f,0.3f,  0.3f,2f,30f,16f,     1.6f,0.8f,528,true,Category.PREDATOR,  8f),
    ALLIGATOR_GAR  (EnumSet.of(WaterType.RIVER,WaterType.SWAMP),     Climate.WARM, 0.8f,1.1f,0.8f,  0.1f,5f,60f,30f,     1.8f,0.7f,1320,false,Category.GIANT,  6f),
    PADDLEFISH     (EnumSet.of(WaterType.RIVER),           Climate.WARM, 0.5f,1.0f,1.0f,  0.2f,3f,40f,20f,     1.7f,0.5f,1200,false,Category.GIANT,12f),
    BUFFALO        (EnumSet.of(WaterType.LAKE),            Climate.WARM, 0.8f,1.0f,1.0f,  0.8f,1f,30f,15f,     1.5f,0.5f,770,false,Category.BOTTOM,  5f),
    COD            (EnumSet.of(WaterType.SEA),             Climate.COLD, 0.8f,1.0f,0.8f,  5f,0.5f,20f,10f,     1.3f,0.5f,500,false,Category.BOTTOM,   6f),
    HADDOCK        (EnumSet.of(WaterType.SEA),             Climate.COLD, 0.8f,1.0f,0.8f,  5f,0.3f,8f,4f,       1.3f,0.5f,440,false,Category.BOTTOM,   6f),
    SAITHE         (EnumSet.of(WaterType.SEA),             Climate.COLD, 0.8f,1.0f,0.8f,  4f,0.5f,15f,8f,      1.3f,0.5f,475,false,Category.BOTTOM,   6f),
    POLLOCK        (EnumSet.of(WaterType.SEA),             Climate.COLD, 0.8f,1.0f,0.8f,  5f,0.3f,4f,2.5f,     1.3f,0.5f,420,false,Category.BOTTOM,   6f),
    HERRING        (EnumSet.of(WaterType.SEA),             Climate.ANY,  1.0f,1.0f,0.4f,  9f,0.05f,0.8f,0.5f,  0.9f,0.5f,202,false,Category.SMALL,     14f),
    MACKEREL       (EnumSet.of(WaterType.SEA),             Climate.ANY,  1.0f,1.0f,0.4f,  8f,0.1f,1.5f,0.9f,   0.9f,0.5f,203,false,Category.SMALL,     14f),
    HORSE_MACKEREL (EnumSet.of(WaterType.SEA),             Climate.WARM, 1.0f,1.0f,0.4f,  7f,0.05f,1.2f,0.7f,  0.9f,0.5f,203,false,Category.SMALL,     14f),
    SEA_BASS       (EnumSet.of(WaterType.SEA),             Climate.WARM, 1.0f,1.2f,0.5f,  2f,0.3f,10f,5f,     1.6f,0.8f,630,true,Category.PREDATOR,  8f),
    DORADO         (EnumSet.of(WaterType.SEA),             Climate.WARM, 1.0f,1.2f,0.5f,  2f,0.2f,5f,3f,      1.6f,0.8f,595,true,Category.PREDATOR,  8f),
    FLOUNDER       (EnumSet.of(WaterType.SEA),             Climate.ANY,  0.8f,1.0f,1.0f,  5f,0.1f,4f,2.5f,    1.2f,0.3f,378,false,Category.BOTTOM,   9f),
    HALIBUT        (EnumSet.of(WaterType.SEA),             Climate.COLD, 0.8f,1.0f,1.0f,  0.4f,2f,60f,30f,     1.6f,0.3f,540,false,Category.BOTTOM,   9f),
    SOLE           (EnumSet.of(WaterType.SEA),             Climate.WARM, 0.8f,1.0f,1.0f,  3f,0.1f,2f,1.2f,    1.2f,0.3f,369,false,Category.BOTTOM,   9f),
    WOLFFISH       (EnumSet.of(WaterType.SEA),             Climate.COLD, 0.8f,1.0f,0.8f,  1f,1f,20f,10f,      1.3f,0.5f,500,false,Category.BOTTOM,   6f),
    REDFISH        (EnumSet.of(WaterType.SEA),             Climate.COLD, 0.8f,1.0f,0.8f,  3f,0.3f,10f,5f,     1.3f,0.5f,450,false,Category.BOTTOM,   6f),
    LING           (EnumSet.of(WaterType.SEA),             Climate.COLD, 0.8f,1.0f,0.8f,  1f,1f,30f,15f,      1.3f,0.5f,550,false,Category.BOTTOM,   6f),
    MONKFISH       (EnumSet.of(WaterType.SEA),             Climate.ANY,  0.8f,1.0f,0.8f,  0.6f,1f,50f,25f,    1.3f,0.5f,600,false,Category.BOTTOM,   6f),
    GARFISH        (EnumSet.of(WaterType.SEA),             Climate.ANY,  1.0f,1.0f,0.4f,  3f,0.1f,1.5f,0.9f,  0.9f,0.5f,203,false,Category.SMALL,     14f),
    BLUEFISH       (EnumSet.of(WaterType.SEA),             Climate.WARM, 1.0f,1.2f,0.5f,  1.5f,0.5f,10f,5f,    1.6f,0.8f,630,true,Category.PREDATOR,  8f),
    TUNA           (EnumSet.of(WaterType.SEA),             Climate.WARM, 1.0f,1.2f,0.5f,  0.3f,5f,70f,35f,     1.75f,0.8f,840,true,Category.PREDATOR,  8f),
    SWORDFISH      (EnumSet.of(WaterType.SEA),             Climate.WARM, 1.0f,1.2f,0.5f,  0.05f,10f,80f,45f,   1.8f,0.8f,840,true,Category.PREDATOR,   8f),
    CONGER         (EnumSet.of(WaterType.SEA),             Climate.ANY,  0.2f,0.8f,1.4f,  0.8f,1f,40f,20f,     1.5f,0.3f,600,true,Category.BOTTOM,  14f),
    DOGFISH        (EnumSet.of(WaterType.SEA),             Climate.ANY,  1.0f,1.2f,0.5f,  1.5f,1f,10f,5f,      1.6f,0.8f,630,true,Category.PREDATOR,   8f),
    RED_MULLET     (EnumSet.of(WaterType.SEA),             Climate.WARM, 1.0f,1.0f,0.4f,  5f,0.03f,0.5f,0.3f, 0.9f,0.5f,201,false,Category.SMALL,     14f),
    SCORPIONFISH   (EnumSet.of(WaterType.SEA),             Climate.WARM, 0.8f,1.0f,0.8f,  2f,0.1f,2f,1.2f,    1.3f,0.5f,410,false,Category.BOTTOM,   6f),
    MULLET         (EnumSet.of(WaterType.SEA),             Climate.WARM, 1.0f,1.0f,0.4f,  5f,0.1f,3f,1.8f,    0.9f,0.5f,207,false,Category.SMALL,     14f),
    GOLDFISH       (EnumSet.of(WaterType.LAKE,WaterType.SWAMP),      Climate.WARM, 1.0f,1.0f,0.3f,  0.5f,0.02f,0.4f,0.25f,0.6f,0.3f,144,false,Category.SMALL,  25f),
    /**
     * GIANT_CARP is the last constant, ordinal 112, and its semicolon closes the constant list. A
     * new species is best appended just before this semicolon, with the semicolon moved to the new
     * row, so that earlier ordinals keep their byId mapping.
     */
    GIANT_CARP     (EnumSet.of(WaterType.LAKE),            Climate.ANY,  0.8f,1.0f,1.0f,  0.05f,20f,80f,50f,  1.8f,0.5f,840,false,Category.BOTTOM,   5f);

    /**
     * Each row builds its own EnumSet, and the field keeps that set as passed. For example, PIKE
     * lists RIVER, LAKE and SWAMP, and the sea-only rows list just SEA.
     */
    public final Set<WaterType> waters;
    public final Climate climate;
    /**
     * These are three independent factors, one per time of day, not a distribution that sums to
     * anything. BURBOT, for example, has 0.2 by day, 0.8 at twilight and 1.4 at night.
     */
    public final float dayActivity, twilightActivity, nightActivity;
    public final float rarity;            // выше — встречается чаще
    /**
     * Weights in the table are float kilograms. Only isTrophy and isUnique convert them to the int
     * grams they compare against.
     */
    public final float minKg, maxKg;
    public final float trophyKg;          // вес трофея; uniqueKg выводится из него и maxKg
    /**
     * uniqueKg is set by the constructor to a point 60% of the way from trophyKg toward maxKg.
     * When maxKg equals trophyKg, uniqueKg equals trophyKg, so every trophy also counts as unique.
     * If maxKg were below trophyKg, uniqueKg would fall below trophyKg.
     */
    public final float uniqueKg;
    public final float strength;          // «вес характера» на борьбе
    public final float aggression;        // 0..1, насколько часто бросается на приманку
    public final int stamina;             // стартовая выносливость поединка
    /**
     * Stored per row with no further logic here. PERCH and PIKE set it true, while ROACH and BREAM
     * set it false.
     */
    public final boolean likesRain;
    /**
     * Every row names exactly one of the five Category values.
     */
    public final Category category;
    /**
     * A per-kilogram figure, so it scales with weight. In the table, SMALL rows mostly use 25
     * while the giants use 4 to 12.
     */
    public final float pricePerKg;

    /**
     * ANY is a separate constant, not a union of WARM and COLD; this enum holds no rule for
     * matching one climate against another. For example, CARP is WARM, BURBOT is COLD and ROACH is
     * ANY.
     */
    public enum Climate { ANY, WARM, COLD }
    /**
     * The declaration order fixes the ordinals, SMALL = 0 up to GIANT = 4.
     */
    public enum Category { SMALL, PEACEFUL, BOTTOM, PREDATOR, GIANT }

    /**
     * Eleven of the parameters are consecutive floats or ints, so two swapped values in a row
     * still compile. Check a new row against this order one column at a time.
     */
    FishSpecies(Set<WaterType> waters, Climate climate,
                float dayActivity, float twilightActivity, float nightActivity,
                float rarity, float minKg, float maxKg, float trophyKg,
                float strength, float aggression, int stamina, boolean likesRain,
                Category category, float pricePerKg) {
        this.waters = waters;
        this.climate = climate;
        this.dayActivity = dayActivity;
        this.twilightActivity = twilightActivity;
        this.nightActivity = nightActivity;
        this.rarity = rarity;
        this.minKg = minKg;
        this.maxKg = maxKg;
        this.trophyKg = trophyKg;
        // uniqueKg is computed once, when the constant is created, with float arithmetic. Changing
        // trophyKg or maxKg in a row moves both the trophy and the unique thresholds.
        this.uniqueKg = trophyKg + (maxKg - trophyKg) * 0.6f;
        this.strength = strength;
        this.aggression = aggression;
        this.stamina = stamina;
        this.likesRain = likesRain;
        this.category = category;
        this.pricePerKg = pricePerKg;
    }

    public String id() {
        // The id is the constant name in lower case, e.g. SILVER_BREAM gives "silver_bream".
        // Renaming a constant changes its id and every key built from it. Locale.ROOT keeps the
        // letter I an i in every server locale, Turkish too.
        return name().toLowerCase(Locale.ROOT);
    }

    public String translationKey() {
        // For example, PIKE gives "item.evranex.pike".
        return "item.evranex." + id();
    }

    /**
     * The comparison is inclusive, against trophyKg × 1000 rounded to the nearest int gram, so
     * float noise such as 0.07f × 1000 still gives exactly 70. Math.round on a float returns an
     * int, which keeps the comparison in int. Weights below minKg are not rejected; they simply
     * compare as not trophy.
     */
    public boolean isTrophy(int weightGrams) {
        return weightGrams >= Math.round(trophyKg * 1000);
    }

    /**
     * This uses the same gram conversion as isTrophy, applied to uniqueKg. Where maxKg is at least
     * trophyKg, any weight that passes here also passes isTrophy. For PERCH, isUnique(1300) is
     * true and isUnique(1299) is false.
     */
    public boolean isUnique(int weightGrams) {
        return weightGrams >= Math.round(uniqueKg * 1000);
    }

    /**
     * The int is the declaration ordinal, unrelated to the string from id(), so the two lookups
     * cannot stand in for each other. There are 113 constants, so 0 gives ROACH, 112 gives
     * GIANT_CARP, and 113 or any negative value gives null. Callers must handle that null.
     */
    public static FishSpecies byId(int id) {
        // values() returns a new array on every call, so each lookup allocates a copy of all 113
        // references.
        FishSpecies[] v = values();
        // Checking both bounds before indexing turns an out-of-range id into null rather than an
        // ArrayIndexOutOfBoundsException.
        return id >= 0 && id < v.length ? v[id] : null;
    }
}

/*
 * Holds a fixed species-by-bait grid of bite multipliers and answers lookups against it. The
 * static initializer fills one row per species through set, whose float arguments follow the
 * declaration order of Bait (worm, maggot, bread, wheat, spoon, wobbler, jig, fish bait). It then
 * verifies that no species was left without a row. Rows are keyed by FishSpecies ordinal and
 * columns by Bait ordinal, so preference is a plain double array index with no search. A gap or a
 * wrong row width fails class initialization, so such errors surface at the first use of the class
 * rather than at a later lookup.
 */
package com.evranex.tackle;

import com.evranex.fish.FishSpecies;

/**
 * Предпочтение рыбы к приманке: коэффициент по виду и приманке. 1.0 — нейтрально,
 * >1 — рыба охотнее берёт такую приманку, &lt;1 — хуже, 0 — не берёт.
 */
public final class BaitTable {
    /**
     * Only static members are used; the private constructor keeps the class from being
     * instantiated, so the single TABLE built by the static block is the only state.
     */
    private BaitTable() {}

    // [species][bait], размерность = числу приманок. Заполняем поимённо ниже.
    private static final float[][] TABLE = new float[FishSpecies.values().length][];

    static {
        // ── Речные ─────────────────────────────────────────────────────────────
        set(FishSpecies.ROACH,       1.0f, 1.2f, 1.0f, 0.6f,  0f, 0f, 0f,    0f);
        set(FishSpecies.PERCH,       1.2f, 0.6f, 0f,   0f,    1.0f, 0.8f, 1.0f,    0.36f);
        set(FishSpecies.CRUCIAN,     1.0f, 1.0f, 1.2f, 1.0f,  0f, 0f, 0f,    0f);
        set(FishSpecies.BREAM,       1.0f, 1.0f, 0.8f, 1.3f,  0f, 0f, 0f,    0f);
        set(FishSpecies.TENCH,       1.3f, 0.8f, 0.6f, 0.8f,  0f, 0f, 0f,    0f);
        set(FishSpecies.CHUB,        0.8f, 0.8f, 1.0f, 0.5f,  0.7f, 1.2f, 0.3f, 0.3f);
        set(FishSpecies.PIKE,        0.1f, 0f, 0f, 0f,    1.3f, 1.2f, 0.9f, 0.78f);
        set(FishSpecies.ZANDER,      0.2f, 0f, 0f, 0f,    0.7f, 0.9f, 1.4f, 0.78f);
        set(FishSpecies.CARP,        0.6f, 0.4f, 0.8f, 1.5f, 0f, 0f, 0f,    0f);
        set(FishSpecies.CATFISH,     0.9f, 0f, 0f, 0f,    0.3f, 0.3f, 0.8f, 0.78f);
        set(FishSpecies.BURBOT,      1.2f, 0.6f, 0f, 0f,  0f, 0f, 0.6f, 0.72f);
        set(FishSpecies.TROUT,       1.0f, 0.8f, 0f, 0.3f, 1.1f, 1.2f, 0.5f, 0.3f);
        set(FishSpecies.STURGEON,    1.2f, 0.5f, 0f, 0.5f, 0f, 0f, 0f,    0.48f);
        // ── Белая рыба ─────────────────────────────────────────────────────────
        set(FishSpecies.BLEAK,        1.0f, 1.2f, 1.0f, 0.6f, 0f, 0f, 0f, 0f);
        set(FishSpecies.RUDD,         1.0f, 1.0f, 1.0f, 1.2f, 0f, 0f, 0f, 0f);
        set(FishSpecies.IDE,          1.0f, 1.0f, 1.0f, 1.2f, 0f, 0f, 0f, 0f);
        set(FishSpecies.DACE,         1.0f, 1.2f, 1.0f, 0.6f, 0f, 0f, 0f, 0f);
        set(FishSpecies.ASP,          0.2f, 0f, 0f, 0f,  1.2f, 1.2f, 1.0f, 0.72f);
        // ── Прочая речная рыба ─────────────────────────────────────────────────
        set(FishSpecies.GUDGEON,      1.0f, 1.2f, 1.0f, 0.6f, 0f, 0f, 0f, 0f);
        set(FishSpecies.RUFFE,        1.0f, 1.2f, 1.0f, 0.6f, 0f, 0f, 0f, 0f);
        set(FishSpecies.SILVER_BREAM, 1.0f, 1.0f, 1.0f, 1.2f, 0f, 0f, 0f, 0f);
        set(FishSpecies.BLUE_BREAM,   1.0f, 1.0f, 1.0f, 1.2f, 0f, 0f, 0f, 0f);
        set(FishSpecies.VIMBA,        1.0f, 1.0f, 1.0f, 1.2f, 0f, 0f, 0f, 0f);
        set(FishSpecies.SABREFISH,    1.0f, 1.2f, 1.0f, 0.6f, 0f, 0f, 0f, 0f);
        set(FishSpecies.NASE,         1.0f, 1.0f, 1.0f, 1.2f, 0f, 0f, 0f, 0f);
        set(FishSpecies.BARBEL,       1.0f, 1.0f, 1.0f, 1.2f, 0f, 0f, 0f, 0f);
        set(FishSpecies.GRASS_CARP,     0.5f, 0.3f, 1.0f, 1.5f, 0f, 0f, 0f, 0f);
        set(FishSpecies.SILVER_CARP,    0.5f, 0.3f, 1.0f, 1.5f, 0f, 0f, 0f, 0f);
        set(FishSpecies.BIGHEAD_CARP,   0.5f, 0.3f, 1.0f, 1.5f, 0f, 0f, 0f, 0f);
        set(FishSpecies.MIRROR_CARP,    0.5f, 0.3f, 1.0f, 1.5f, 0f, 0f, 0f, 0f);
        set(FishSpecies.KOI,            0.5f, 0.3f, 1.0f, 1.5f, 0f, 0f, 0f, 0f);
        set(FishSpecies.PRUSSIAN_CARP, 1.0f, 1.2f, 1.0f, 0.6f, 0f, 0f, 0f, 0f);
        set(FishSpecies.BERSH,         0.2f, 0f, 0f, 0f,  0.7f, 0.9f, 1.4f, 0.78f);
        // ── Лососёвые ──────────────────────────────────────────────────────────
        set(FishSpecies.GRAYLING,   1.0f, 0.8f, 0f, 0f, 1.2f, 1.2f, 0.6f, 0.36f);
        set(FishSpecies.BROWN_TROUT, 1.0f, 0.8f, 0f, 0f, 1.2f, 1.2f, 0.6f, 0.36f);
        set(FishSpecies.RAINBOW_TROUT, 1.0f, 0.8f, 0f, 0f, 1.2f, 1.2f, 0.6f, 0.36f);
        set(FishSpecies.ARCTIC_CHAR, 1.0f, 0.8f, 0f, 0f, 1.2f, 1.2f, 0.6f, 0.36f);
        set(FishSpecies.LENOK,      1.0f, 0.8f, 0f, 0f, 1.2f, 1.2f, 0.6f, 0.36f);
        set(FishSpecies.TAIMEN,     1.0f, 0.8f, 0f, 0f, 1.2f, 1.2f, 0.6f, 0.36f);
        set(FishSpecies.NELMA, 1.0f, 1.2f, 0.3f, 0.3f, 0f, 0f, 0.5f, 0.18f); // сиговые
        set(FishSpecies.WHITEFISH, 1.0f, 1.2f, 0.3f, 0.3f, 0f, 0f, 0.5f, 0.18f);
        set(FishSpecies.VENDACE,   1.0f, 1.2f, 0.3f, 0.3f, 0f, 0f, 0.5f, 0.18f);
        set(FishSpecies.MUKSUN,    1.0f, 1.2f, 0.3f, 0.3f, 0f, 0f, 0.5f, 0.18f);
        set(FishSpecies.OMUL,      1.0f, 1.2f, 0.3f, 0.3f, 0f, 0f, 0.5f, 0.18f);
        set(FishSpecies.PELED,     1.0f, 1.2f, 0.3f, 0.3f, 0f, 0f, 0.5f, 0.18f);
        set(FishSpecies.SMELT,     1.0f, 0.5f, 0.2f, 0f, 1.0f, 0.5f, 0.7f, 0.6f); // корюшка
        // ── Лососи ─────────────────────────────────────────────────────────────
        set(FishSpecies.ATLANTIC_SALMON, 1.0f, 0.8f, 0f, 0f, 1.2f, 1.2f, 0.6f, 0.36f);
        set(FishSpecies.PINK_SALMON,     1.0f, 0.8f, 0f, 0f, 1.2f, 1.2f, 0.6f, 0.36f);
        set(FishSpecies.CHUM_SALMON,     1.0f, 0.8f, 0f, 0f, 1.2f, 1.2f, 0.6f, 0.36f);
        set(FishSpecies.COHO_SALMON,     1.0f, 0.8f, 0f, 0f, 1.2f, 1.2f, 0.6f, 0.36f);
        set(FishSpecies.SOCKEYE_SALMON,  1.0f, 0.8f, 0f, 0f, 1.2f, 1.2f, 0.6f, 0.36f);
        set(FishSpecies.CHINOOK_SALMON,  1.0f, 0.8f, 0f, 0f, 1.2f, 1.2f, 0.6f, 0.36f);
        // ── Осетровые ──────────────────────────────────────────────────────────
        set(FishSpecies.STERLET,             1.2f, 0.4f, 0f, 0.4f, 0f, 0f, 0f, 0.48f);
        set(FishSpecies.STELLATE_STURGEON,   1.2f, 0.4f, 0f, 0.4f, 0f, 0f, 0f, 0.48f);
        set(FishSpecies.BELUGA,              1.2f, 0.4f, 0f, 0.4f, 0f, 0f, 0f, 0.48f);
        set(FishSpecies.KALUGA,              1.2f, 0.4f, 0f, 0.4f, 0f, 0f, 0f, 0.48f);
        // ── Хищники и сомовые ──────────────────────────────────────────────────
        set(FishSpecies.AMUR_PIKE,       0.2f, 0f, 0f, 0f,  1.2f, 1.2f, 1.0f, 0.72f);
        set(FishSpecies.SNAKEHEAD,       0.2f, 0f, 0f, 0f,  1.2f, 1.2f, 1.0f, 0.72f);
        set(FishSpecies.AMUR_CATFISH,    1.0f, 0.3f, 0f, 0f, 0.2f, 0.2f, 0.5f, 0.78f);
        set(FishSpecies.CHANNEL_CATFISH, 1.0f, 0.3f, 0f, 0f, 0.2f, 0.2f, 0.5f, 0.78f);
        set(FishSpecies.BULLHEAD,        1.0f, 0.3f, 0f, 0f, 0.2f, 0.2f, 0.5f, 0.78f);
        set(FishSpecies.YELLOW_CATFISH,  1.0f, 0.3f, 0f, 0f, 0.2f, 0.2f, 0.5f, 0.78f);
        // ── Змееподобные ───────────────────────────────────────────────────────
        set(FishSpecies.EEL,          1.3f, 0.5f, 0f, 0f, 0f, 0f, 0.3f, 0.72f);
        set(FishSpecies.LAMPREY,      1.3f, 0.5f, 0f, 0f, 0f, 0f, 0.3f, 0.72f);
        set(FishSpecies.LOACH,        1.3f, 0.5f, 0f, 0f, 0f, 0f, 0.3f, 0.72f);
        // ── Мелочь ─────────────────────────────────────────────────────────────
        set(FishSpecies.STONE_LOACH,  1.0f, 1.2f, 1.0f, 0.6f, 0f, 0f, 0f, 0f);
        set(FishSpecies.BITTERLING,   1.0f, 1.2f, 1.0f, 0.6f, 0f, 0f, 0f, 0f);
        set(FishSpecies.MINNOW,       1.0f, 1.2f, 1.0f, 0.6f, 0f, 0f, 0f, 0f);
        set(FishSpecies.PUMPKINSEED,  1.0f, 1.2f, 1.0f, 0.6f, 0f, 0f, 0f, 0f);
        // ── Прочие виды ────────────────────────────────────────────────────────
        set(FishSpecies.LARGEMOUTH_BASS, 0.2f, 0f, 0f, 0f,  1.2f, 1.2f, 1.0f, 0.72f);
        set(FishSpecies.ROTAN,           1.0f, 1.2f, 1.0f, 0.6f, 0f, 0f, 0f, 0f);
        set(FishSpecies.CHEBAK,          1.0f, 1.0f, 1.0f, 1.2f, 0f, 0f, 0f, 0f);
        set(FishSpecies.SAZAN,           0.5f, 0.3f, 1.0f, 1.5f, 0f, 0f, 0f, 0f);
        set(FishSpecies.TOPMOUTH_CULTER, 0.2f, 0f, 0f, 0f,  1.2f, 1.2f, 1.0f, 0.72f);
        // ── Мелочь ─────────────────────────────────────────────────────────────
        set(FishSpecies.SCULPIN,      1.0f, 1.2f, 1.0f, 0.6f, 0f, 0f, 0f, 0f);
        set(FishSpecies.STICKLEBACK,  1.0f, 1.2f, 1.0f, 0.6f, 0f, 0f, 0f, 0f);
        set(FishSpecies.ROUND_GOBY,   1.0f, 1.2f, 1.0f, 0.6f, 0f, 0f, 0f, 0f);
        set(FishSpecies.TILAPIA,      1.0f, 1.0f, 1.0f, 1.2f, 0f, 0f, 0f, 0f);
        // ── Трофейные виды ─────────────────────────────────────────────────────
        set(FishSpecies.PIRANHA,            0.2f, 0f, 0f, 0f,   1.2f, 1.2f, 1.0f, 0.72f);
        set(FishSpecies.ARAPAIMA,           0.3f, 0f, 0f, 0f,   0.6f, 1.0f, 0.8f, 0.78f);
        set(FishSpecies.NILE_PERCH,         0.2f, 0f, 0f, 0f,   1.2f, 1.2f, 1.0f, 0.72f);
        set(FishSpecies.TIGERFISH,          0.2f, 0f, 0f, 0f,   1.2f, 1.2f, 1.0f, 0.72f);
        set(FishSpecies.MUSKELLUNGE,        0.2f, 0f, 0f, 0f,   1.2f, 1.2f, 1.0f, 0.72f);
        set(FishSpecies.ALLIGATOR_GAR,      0.3f, 0f, 0f, 0f,   0.6f, 1.0f, 0.8f, 0.78f);
        set(FishSpecies.PADDLEFISH,         1.2f, 0.4f, 0f, 0.4f, 0f, 0f, 0f,   0.48f);
        set(FishSpecies.BUFFALO,            0.5f, 0.3f, 1.0f, 1.5f, 0f, 0f, 0f, 0f);
        // ── Морские ────────────────────────────────────────────────────────────
        set(FishSpecies.COD,        1.0f, 0.3f, 0f, 0f,  0.6f, 0.3f, 1.2f, 0.78f);
        set(FishSpecies.HADDOCK,    1.0f, 0.3f, 0f, 0f,  0.6f, 0.3f, 1.2f, 0.78f);
        set(FishSpecies.SAITHE,     1.0f, 0.3f, 0f, 0f,  0.6f, 0.3f, 1.2f, 0.78f);
        set(FishSpecies.POLLOCK,    1.0f, 0.3f, 0f, 0f,  0.6f, 0.3f, 1.2f, 0.78f);
        set(FishSpecies.HERRING,    1.0f, 0.5f, 0.2f, 0f, 1.0f, 0.5f, 0.7f, 0.6f);
        set(FishSpecies.MACKEREL,   1.0f, 0.5f, 0.2f, 0f, 1.0f, 0.5f, 0.7f, 0.6f);
        set(FishSpecies.HORSE_MACKEREL, 1.0f, 0.5f, 0.2f, 0f, 1.0f, 0.5f, 0.7f, 0.6f);
        set(FishSpecies.SEA_BASS,   0.3f, 0f, 0f, 0f,  1.2f, 1.1f, 1.0f, 0.72f);
        set(FishSpecies.DORADO,     0.3f, 0f, 0f, 0f,  1.2f, 1.1f, 1.0f, 0.72f);
        // ── Донные и плоские ───────────────────────────────────────────────────
        set(FishSpecies.FLOUNDER,   1.2f, 0.3f, 0f, 0f,  0.3f, 0f, 0.8f, 0.72f);
        set(FishSpecies.HALIBUT,    1.2f, 0.3f, 0f, 0f,  0.3f, 0f, 0.8f, 0.72f);
        set(FishSpecies.SOLE,       1.2f, 0.3f, 0f, 0f,  0.3f, 0f, 0.8f, 0.72f);
        set(FishSpecies.WOLFFISH,   1.0f, 0.3f, 0f, 0f,  0.6f, 0.3f, 1.2f, 0.78f);
        set(FishSpecies.REDFISH,    1.0f, 0.3f, 0f, 0f,  0.6f, 0.3f, 1.2f, 0.78f);
        set(FishSpecies.LING,       1.0f, 0.3f, 0f, 0f,  0.6f, 0.3f, 1.2f, 0.78f);
        set(FishSpecies.MONKFISH,   1.0f, 0.3f, 0f, 0f,  0.6f, 0.3f, 1.2f, 0.78f);
        set(FishSpecies.GARFISH,    1.0f, 0.5f, 0.2f, 0f, 1.0f, 0.5f, 0.7f, 0.6f);
        // ── Пелагические и прочие ──────────────────────────────────────────────
        set(FishSpecies.BLUEFISH,   0.3f, 0f, 0f, 0f,  1.2f, 1.1f, 1.0f, 0.72f);
        set(FishSpecies.TUNA,       0.3f, 0f, 0f, 0f,  1.2f, 1.1f, 1.0f, 0.72f);
        set(FishSpecies.SWORDFISH,  0.3f, 0f, 0f, 0f,  1.2f, 1.1f, 1.0f, 0.72f);
        set(FishSpecies.CONGER,     1.3f, 0.5f, 0f, 0f, 0f, 0f, 0.3f, 0.72f);
        set(FishSpecies.DOGFISH,    0.3f, 0f, 0f, 0f,  1.2f, 1.1f, 1.0f, 0.72f);
        set(FishSpecies.RED_MULLET, 1.0f, 0.5f, 0.2f, 0f, 1.0f, 0.5f, 0.7f, 0.6f);
        set(FishSpecies.SCORPIONFISH, 1.0f, 0.3f, 0f, 0f,  0.6f, 0.3f, 1.2f, 0.78f);
        set(FishSpecies.MULLET,     1.0f, 0.5f, 0.2f, 0f, 1.0f, 0.5f, 0.7f, 0.6f);
        set(FishSpecies.GOLDFISH,   1.0f, 1.2f, 1.0f, 0.6f, 0f, 0f, 0f, 0f);
        set(FishSpecies.GIANT_CARP, 0.5f, 0.3f, 1.0f, 1.5f, 0f, 0f, 0f, 0f);

        // Каждый вид обязан иметь строку в таблице — иначе сразу понятная ошибка.
        for (FishSpecies s : FishSpecies.values()) {
            // TABLE is created with one slot per species but no inner arrays, so a species that
            // has no set call keeps a null row. This loop turns that gap into an error during
            // class initialization; without it, the first preference call for that species would
            // fail with a NullPointerException on the second index instead. A second set for the
            // same species is not caught here: it simply replaces the earlier row.
            if (TABLE[s.ordinal()] == null) {
                // Because it is thrown from a static initializer, this reaches the caller wrapped
                // in ExceptionInInitializerError. The JVM then marks BaitTable as unusable, so any
                // later access to the class fails with NoClassDefFoundError rather than retrying
                // initialization.
                throw new IllegalStateException("BaitTable: нет строки для " + s);
            }
        }
    }

    /**
     * Installs one species row, reading the arguments positionally: the i-th value is the
     * multiplier for the Bait with ordinal i. Because each call names its species explicitly, the
     * set calls may appear in any order, and adding or reordering FishSpecies constants does not
     * shift existing rows.
     */
    private static void set(FishSpecies s, float... prefs) {
        // The row width must equal the number of Bait constants, currently eight. Adding a Bait
        // without extending every row throws here on the first set call, ROACH. Reordering Bait
        // constants is not detected, because the width stays the same while each column silently
        // moves to a different bait.
        if (prefs.length != Bait.values().length) {
            // The message names the species but not the length it received; a seven-value row for
            // PERCH would read BaitTable row size for PERCH.
            throw new IllegalStateException("BaitTable row size for " + s);
        }
        // The varargs array built at the call site becomes the row itself, with no copy. Since
        // TABLE is private and set is only called from the static block, rows do not change after
        // initialization.
        TABLE[s.ordinal()] = prefs;
    }

    /**
     * Indexes TABLE first by species ordinal, then by bait ordinal; both indexes are in range
     * because every row was checked to exist and to hold one entry per Bait. For example, PERCH
     * with SPOON (ordinal 4) gives 1.0, PERCH with FISH_BAIT (ordinal 7) gives 0.36, PIKE with
     * WORM (ordinal 0) gives 0.1, and ROACH with SPOON gives 0, a bait it never takes. A null
     * species or bait throws NullPointerException from the ordinal() call.
     */
    public static float preference(FishSpecies species, Bait bait) {
        return TABLE[species.ordinal()][bait.ordinal()];
    }
}

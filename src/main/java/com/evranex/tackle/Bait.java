package com.evranex.tackle;

/** Приманки и наживки. {@link #lure} — искусственная приманка. Предпочтения рыб — в {@link BaitTable}. */
public enum Bait {
    /**
     * The ordinal order is both the column order of every BaitTable row and the index byId uses,
     * so reordering or inserting constants shifts them all.
     */
    WORM("worm", false),
    MAGGOT("maggot", false),
    BREAD("bread_bait", false),
    WHEAT("steamed_wheat", false),
    SPOON("spoon_lure", true),
    WOBBLER("wobbler", true),
    JIG("jig", true),
    /** Рыбий фарш. */
    FISH_BAIT("fish_bait", false);

    public static final int MAX_LOADED = 32;

    public final String itemId;
    public final boolean lure;

    Bait(String itemId, boolean lure) {
        this.itemId = itemId;
        this.lure = lure;
    }

    /**
     * Returns null for an out-of-range id, where LineType and ReelType clamp instead.
     */
    public static Bait byId(int id) {
        Bait[] v = values();
        return (id >= 0 && id < v.length) ? v[id] : null;
    }
}

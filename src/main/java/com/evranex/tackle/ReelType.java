package com.evranex.tackle;

/** Катушки: запас лески и скорость подмотки. */
public enum ReelType {
    BASIC("basic_reel", 40f, 1.0f),
    SPORT("sport_reel", 55f, 1.2f),
    POWER("power_reel", 80f, 1.1f);   // самый большой запас лески

    public final String itemId;
    /** Запас лески на шпуле, м. */
    public final float spoolMeters;
    /** Множитель скорости подмотки (>1 — быстрее). */
    public final float speed;

    ReelType(String itemId, float spoolMeters, float speed) {
        this.itemId = itemId;
        this.spoolMeters = spoolMeters;
        this.speed = speed;
    }

    /**
     * Clamps like LineType: any id below 0 gives BASIC and any id above 2 gives POWER, so a bad id
     * never throws.
     */
    public static ReelType byId(int id) { ReelType[] v = values(); return v[Math.max(0, Math.min(v.length - 1, id))]; }
}

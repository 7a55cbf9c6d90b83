/*
 * Lists the three fishing lines with their item ids and breaking strength in kilograms.
 */
package com.evranex.tackle;

/** Лески и их прочность на разрыв. */
public enum LineType {
    MONO("mono_line", 7f),
    FLUORO("fluoro_line", 9.5f),
    BRAID("braid_line", 13f);

    public final String itemId;
    /** Прочность лески, кг. */
    public final float strengthKg;

    LineType(String itemId, float strengthKg) {
        this.itemId = itemId;
        this.strengthKg = strengthKg;
    }

    /**
     * Clamps rather than rejects: an id of -1 gives MONO and 5 gives BRAID, unlike Bait.byId,
     * which returns null.
     */
    public static LineType byId(int id) { LineType[] v = values(); return v[Math.max(0, Math.min(v.length - 1, id))]; }
}

/*
 * Checks Tackle's JSON codec and its bait rules: missing fields decode to defaults, a count at or
 * below zero clears the bait, and out-of-range ids clamp to the end types for lines and reels but
 * give null for bait.
 */
package com.evranex.tackle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;

class TackleTest {
    @Test
    void codecRoundTripAndDefaultsForMissingFields() {
        Tackle tackle = new Tackle(2, 1, Bait.JIG.ordinal(), 1);
        assertEquals(tackle, Tackle.CODEC.decode(Tackle.CODEC.encode(tackle)));
        // Only line is given, so reel 0, bait -1 (none, as withBait(null) also gives) and count 0
        // come from the codec's defaults.
        assertEquals(new Tackle(2, 0, -1, 0), Tackle.CODEC.decode(JsonParser.parseString("{\"line\": 2}")));
    }

    @Test
    void baitRunsOutAtZeroAndBelow() {
        assertEquals(new Tackle(1, 2, -1, 0), new Tackle(1, 2, 0, 5).withBait(Bait.WORM, 0));
        assertEquals(new Tackle(1, 2, -1, 0), new Tackle(1, 2, 0, 5).withBait(Bait.WORM, -3));
        assertEquals(new Tackle(0, 0, -1, 0), Tackle.DEFAULT.withBait(null, 4));
        // A valid bait id with a count of 0 still reads as no bait.
        assertNull(new Tackle(0, 0, Bait.WORM.ordinal(), 0).baitType());
        assertFalse(new Tackle(0, 0, Bait.WORM.ordinal(), -1).hasBait());
    }

    @Test
    void linesAndReelsClampWhereBaitGivesNull() {
        assertEquals(LineType.MONO, LineType.byId(-3));
        assertEquals(LineType.BRAID, LineType.byId(9));
        assertEquals(ReelType.BASIC, ReelType.byId(-1));
        assertEquals(ReelType.POWER, ReelType.byId(3));
        assertNull(Bait.byId(-1));
        assertNull(Bait.byId(Bait.values().length));
        assertNull(new Tackle(0, 0, 99, 3).baitType());
    }
}

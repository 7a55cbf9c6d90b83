/*
 * Pins the price and experience formulas to exact expected values at their edges: a tiny fish, the
 * perch step between 999 and 1000 grams, a large pike, a negative weight, the level boundaries at
 * 99, 100 and 459 xp, and the level cap.
 */
package com.evranex.economy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.evranex.fish.FishSpecies;

import org.junit.jupiter.api.Test;

class PriceAndXpTest {
    @Test
    void pricesGrowSlowerThanWeightWithTrophyAndUniqueBonuses() {
        assertEquals(1, FishPrices.price(FishSpecies.BLEAK, 10));
        assertEquals(3, FishPrices.price(FishSpecies.PERCH, 999));
        assertEquals(5, FishPrices.price(FishSpecies.PERCH, 1000));
        assertEquals(32, FishPrices.price(FishSpecies.PIKE, 10000));
    }

    @Test
    void xpPerCatchAndLevels() {
        assertEquals(46, Xp.of(10, true, false));
        assertEquals(121, Xp.of(10, true, true));
        assertEquals(1, Xp.of(-5, false, false));
        assertEquals(1, Xp.levelOf(99));
        assertEquals(2, Xp.levelOf(100));
        assertEquals(3, Xp.levelOf(459));
        // Long.MAX_VALUE is expected to give level 99, so levelOf has to handle the largest xp and
        // stop at 99.
        assertEquals(99, Xp.levelOf(Long.MAX_VALUE));
    }
}

/*
 * Drives FightSim one tick at a time with a RandomGenerator that always returns zero, so every
 * roll takes its lowest value and results can be checked exactly. The tests cover the grace period
 * before a rush, the drag slipping and passing load until the line snaps, the clamps when the fish
 * runs out or is landed, and the minimum-ticks estimate.
 */
package com.evranex.fight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.random.RandomGenerator;

import org.junit.jupiter.api.Test;

class FightSimTest {
    /** Every roll at its lowest: a rush whenever one may start, the weakest pull. */
    private static final RandomGenerator LOW = () -> 0L;

    /**
     * Strength, aggression, start distance and max line are the only values that change between
     * tests; the other four FightParams values stay fixed.
     */
    private static FightSim fight(float strength, float aggression, float start, float maxLine) {
        return new FightSim(new FightParams(1f, strength, aggression, 500f, 5f, start, maxLine, 1f));
    }

    @Test
    void noRushDuringTheGraceTicks() {
        FightSim sim = fight(0.1f, 1f, 30f, 200f);
        for (int i = 0; i < FightSim.GRACE_TICKS; i++) {
            sim.tick(false, LOW);
            assertFalse(sim.isRushing());
        }
        // This is the first tick after GRACE_TICKS. With aggression 1 and the zero roll, a rush is
        // expected to start here.
        sim.tick(false, LOW);
        assertTrue(sim.isRushing());
    }

    @Test
    void theDragGivesLinePassesPartOfTheLoadAndTheLineSnapsAfterTenOverloadedTicks() {
        FightSim sim = fight(10f, 0f, 30f, 200f);
        sim.tick(true, LOW);
        // pull 10 * (0.5 + 0.8) * 0.9 = 11.7, load 12.5 against a drag limit of 4.5: excess 8.
        assertEquals(30f - 0.02f + 8f * FightSim.DRAG_SLIP, sim.distance, 1e-4);
        assertEquals((4.5f + 8f * FightSim.DRAG_PASS) / 5f, sim.tension, 1e-4);
        // The loop starts at 2 because one overloaded tick has already run. After it, SNAP_TICKS -
        // 1 ticks have passed and the line must still hold.
        for (int i = 2; i < FightSim.SNAP_TICKS; i++) sim.tick(true, LOW);
        assertEquals(FightSim.Result.NONE, sim.result);
        sim.tick(true, LOW);
        assertEquals(FightSim.Result.SNAPPED, sim.result);
    }

    @Test
    void runningOutAndLandingClampTheDistance() {
        FightSim away = fight(1f, 0f, 10f, 10.05f);
        away.tick(false, LOW);
        assertEquals(FightSim.Result.RAN_OUT, away.result);
        assertEquals(10.05f, away.distance);
        FightSim landed = fight(0.1f, 0f, 1.6f, 50f);
        landed.tick(true, LOW);
        assertEquals(FightSim.Result.CAUGHT, landed.result);
        assertEquals(FightSim.CATCH_DISTANCE, landed.distance);
    }

    @Test
    void minTicksToCatch() {
        assertEquals(90, FightSim.minTicksToCatch(21.5f, 1f));
        assertEquals(0, FightSim.minTicksToCatch(1f, 1f));
    }
}

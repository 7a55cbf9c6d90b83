package com.evranex.fight;

import java.util.random.RandomGenerator;

/**
 * Per-tick simulation of a single fight between a fish and a rod.
 *
 * Pure and engine-free: the player's input and the random source are passed in,
 * and each fight gets its own instance. {@code distance} is line out, in metres.
 *
 * Each tick, three things happen in order:
 *   1. the fish may start a sudden RUSH (from aggression),
 *   2. the fish pulls; the player reels or just holds,
 *   3. the drag limits the load, the rest becomes line tension, and that
 *      tension costs stamina and builds line overload.
 */
public final class FightSim {

    /**
     * NONE while the fight runs; any other value ends it, and tick() does nothing further.
     */
    public enum Result { NONE, CAUGHT, SNAPPED, RAN_OUT }

    /** Metres of line the reel takes in per tick at reel speed 1. */
    public static final float REEL_SPEED = 0.20f;
    /** Extra load the reel puts on the line while reeling. */
    public static final float REEL_FORCE = 0.8f;
    /** Fraction of the fish's pull that loads the line while holding. */
    public static final float SLACK = 0.35f;
    /** Fraction of the line's breaking load at which the drag starts giving line. */
    public static final float DRAG_RATIO = 0.9f;
    /** Share of the load beyond the drag limit that still reaches the line. */
    public static final float DRAG_PASS = 0.6f;
    /** Metres of line given out per unit of load beyond the drag limit. */
    public static final float DRAG_SLIP = 0.08f;
    /** Distance under which the fish is considered landed. */
    public static final float CATCH_DISTANCE = 1.5f;

    /** Overload ticks after which the line parts. */
    public static final int SNAP_TICKS = 10;

    // Pull scales with the square root of the mass, so a heavy fish is hard
    // mostly through its stamina pool rather than its instantaneous peak.

    /** Base pull factor. */
    public static final float PULL_BASE = 0.5f;
    /** Extra pull per sqrt(kg) of mass. */
    public static final float PULL_WEIGHT = 0.8f;

    /** Ticks after the bite before the fish may start a rush. */
    public static final int GRACE_TICKS = 10;

    public final FightParams params;
    /** Line out, in metres. */
    public float distance;
    public float stamina;
    /** Load vs the current line's strength, this tick (1.0 = at breaking point). */
    public float tension;
    /** Overload counter: grows while above the breaking load, shrinks below it. */
    public int overloadTicks;
    /** Remaining ticks of an active rush (0 = no rush). */
    public int rushTicks;
    public int ticks;
    public Result result = Result.NONE;

    public FightSim(FightParams params) {
        this.params = params;
        this.distance = params.startDistance();
        this.stamina = params.stamina();
    }

    /** Scales the fish's effort by stamina left: 1.0 when fresh, 0.35 when spent. */
    public float freshness() {
        // Needs a positive stamina pool in params. Stamina below zero is clamped, so the floor
        // stays 0.35. With half the pool left this gives 0.35 + 0.325 = 0.675.
        return 0.35f + 0.65f * Math.max(0f, stamina) / params.stamina();
    }

    public boolean isRushing() {
        return rushTicks > 0;
    }

    /**
     * One tick of the fight.
     *
     * @param reeling true while the player reels in; false = holds still.
     */
    public void tick(boolean reeling, RandomGenerator random) {
        if (result != Result.NONE) return;
        // Counted before the rush check, so the first tick that may roll a rush is tick 11.
        ticks++;

        float fresh = freshness();
        float line = params.lineStrengthKg();

        // Step 1 — sudden runs: chance grows with aggression and freshness,
        // only after a grace period so a fish cannot bolt the instant it bites.
        if (rushTicks > 0) {
            // A tick that ends a rush cannot roll a new one, so a rush started with N lasts
            // exactly N ticks. At aggression 1 and full freshness the roll succeeds 2% of eligible
            // ticks.
            rushTicks--;
        } else if (ticks > GRACE_TICKS
                && random.nextFloat() < params.aggression() * fresh * 0.02f) {
            rushTicks = 15 + random.nextInt(16);   // 15 .. 30 ticks
        }
        // A rush scales both pull and slip; aggression 1 gives 2.8x.
        float rush = rushTicks > 0 ? 1.5f + 1.3f * params.aggression() : 1f;

        // Step 2 — load and reel response.
        float pull = params.strength()
                * (PULL_BASE + PULL_WEIGHT * (float) Math.sqrt(params.weightKg()))
                * fresh * rush * (0.9f + 0.2f * random.nextFloat());
        // How far the fish swims off per tick while the line is held.
        float slip = (0.05f + 0.06f * params.strength()
                + 0.015f * (float) Math.sqrt(params.weightKg())) * fresh * rush;

        // Pull example: strength 1 and 4 kg give 0.5 + 0.8 * 2 = 2.1, then scaled by freshness,
        // rush and a random 0.9..1.1.
        float netLoad;
        float lineChange;
        if (reeling) {
            // Reeling adds the reel's own force on top of the fish's pull; the
            // intake slows as the pull approaches the line's strength.
            netLoad = pull + REEL_FORCE;
            // Intake never drops below 10% of full (0.2 m x reelSpeed). At a pull equal to line
            // strength it is 20%, and from 1.125x upward it stays at 10%.
            lineChange = -REEL_SPEED * params.reelSpeed()
                    * Math.max(0.1f, 1f - pull / line * 0.8f);
        } else {
            // Holding: only part of the pull loads the line, and the fish swims off.
            netLoad = pull * SLACK;
            lineChange = slip;
        }

        // Step 3 — the drag. Above its limit, part of the excess lets line slip
        // out and the rest still reaches the line.
        float dragLimit = line * DRAG_RATIO;
        // The drag can turn a reeling tick's intake back into line paid out.
        if (netLoad > dragLimit) {
            float excess = netLoad - dragLimit;
            lineChange += excess * DRAG_SLIP;
            // Example: a 5 kg line has a 4.5 limit. A load of 6.5 gives an excess of 2, which pays
            // out 0.16 m and leaves a load of 5.7, tension 1.14. Tension passes 1.0 only when the
            // excess exceeds line / 6.
            netLoad = dragLimit + excess * DRAG_PASS;
        }
        tension = netLoad / line;

        // Tension eats stamina every tick; a rush burns extra.
        stamina -= 1f + 3f * tension + (rushTicks > 0 ? 1f : 0f);

        // Line wear: above 1.0 builds overload, at or below it recovers by two per tick.
        if (tension > 1f) overloadTicks++;
        else overloadTicks = Math.max(0, overloadTicks - 2);

        // Applied after tension is set, so this tick's movement does not change its own load.
        distance += lineChange;

        // Snap is checked first, so a tick that both overloads and reaches maxLine reports
        // SNAPPED. From zero it takes 10 overloaded ticks in a row, and each calm tick undoes two.
        if (overloadTicks >= SNAP_TICKS) {
            result = Result.SNAPPED;
        } else if (distance >= params.maxLine()) {
            // Clamped so the final distance reads exactly the limit.
            distance = params.maxLine();
            result = Result.RAN_OUT;
        } else if (distance <= CATCH_DISTANCE) {
            distance = CATCH_DISTANCE;
            result = Result.CAUGHT;
        }
    }

    /**
     * A rough lower bound on ticks needed to land a fish from {@code startDistance}
     * when reeling at full speed the whole time.
     */
    public static int minTicksToCatch(float startDistance, float reelSpeed) {
        float line = Math.max(0f, startDistance - CATCH_DISTANCE);
        // Example: start 21.5 m at reel speed 1 gives 20 m / 0.2 = 100 ticks, x 0.9 = 90,
        // truncated toward zero.
        return (int) (line / (REEL_SPEED * reelSpeed) * 0.9f);
    }
}

/*
 * Checks how Rods reads tackle from an item stack. A vanilla fishing rod gets fixed values, a mod
 * rod reads the Tackle component stored on it, and consumeBait uses up bait and lures in different
 * cases.
 */
package com.evranex.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evranex.ModComponents;
import com.evranex.ModItems;
import com.evranex.tackle.Bait;
import com.evranex.tackle.LineType;
import com.evranex.tackle.ReelType;
import com.evranex.tackle.RodType;
import com.evranex.tackle.Tackle;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class RodsTest {
    /**
     * Stores tackle in the TACKLE component, where both Rods and EvranexRodItem.tackle read it
     * back.
     */
    private static class_1799 rod(RodType type, Tackle tackle) {
        Main.boot();
        class_1799 rod = new class_1799(ModItems.rod(type));
        rod.method_57379(ModComponents.TACKLE, tackle);
        return rod;
    }

    @Test
    void vanillaRodsGetFixedTackleModRodsTheirOwn() {
        Main.boot();
        class_1799 vanilla = new class_1799(class_1802.field_8378);
        assertEquals(RodType.VANILLA, Rods.type(vanilla));
        assertNull(Rods.bait(vanilla));
        assertEquals(5f, Rods.lineStrengthKg(vanilla));
        assertEquals(30f, Rods.spoolMeters(vanilla));
        // A vanilla rod is never an empty mod rod. A feeder rod whose tackle has line and reel set
        // but no bait (DEFAULT carries none) is expected to count as empty.
        assertFalse(Rods.isEmptyModRod(vanilla));
        class_1799 rod = rod(RodType.FEEDER, Tackle.DEFAULT.withLine(LineType.FLUORO).withReel(ReelType.SPORT));
        assertEquals(RodType.FEEDER, Rods.type(rod));
        assertEquals(9.5f, Rods.lineStrengthKg(rod));
        assertEquals(55f, Rods.spoolMeters(rod));
        assertEquals(1.2f, Rods.reelSpeed(rod));
        assertTrue(Rods.isEmptyModRod(rod));
    }

    @Test
    void consumeBaitTakesOneBaitPerFightAndALureOnlyOnASnap() {
        class_1799 worms = rod(RodType.FLOAT, Tackle.DEFAULT.withBait(Bait.WORM, 2));
        // The second argument reads as whether the line snapped. A worm is used up either way, so
        // two worms last two calls. A spoon survives a false call and is lost only on a true one.
        Rods.consumeBait(worms, true);
        assertEquals(1, EvranexRodItem.tackle(worms).baitCount());
        Rods.consumeBait(worms, false);
        assertNull(EvranexRodItem.tackle(worms).baitType());
        class_1799 spoon = rod(RodType.SPINNING, Tackle.DEFAULT.withBait(Bait.SPOON, 1));
        Rods.consumeBait(spoon, false);
        assertEquals(Bait.SPOON, EvranexRodItem.tackle(spoon).baitType());
        Rods.consumeBait(spoon, true);
        assertNull(EvranexRodItem.tackle(spoon).baitType());
    }
}

/*
 * Checks how FishSelector reads water type, warmth and time of day from a world built from a biome
 * name, and how it rolls a catch. Several tests switch the shared EvranexData singleton to a pond
 * island or the fishing world. The @AfterEach reset stops those settings from leaking into the
 * next test. Rolls use a random that returns one fixed float, so a chance threshold can be hit
 * exactly.
 */
package com.evranex.fish;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evranex.data.EvranexData;
import com.evranex.tackle.Bait;
import com.evranex.tackle.RodType;
import com.evranex.world.FishingWorld;

import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_5819;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class FishSelectorTest {
    private static final class_2338 POS = new class_2338(300, 60, 300);

    private static class_3218 world(String biome) {
        Main.boot();
        return new class_3218(null, false, biome, 1);
    }

    /**
     * The int roll always returns 0 and the float roll always returns value, so a test can place a
     * roll just below or above a chance threshold.
     */
    private static class_5819 always(float value) {
        return new class_5819() {
            @Override public int method_43048(int bound) { return 0; }
            @Override public float method_43057() { return value; }
        };
    }

    @AfterEach
    void clearData() {
        EvranexData.get().fishingWorld = false;
        EvranexData.get().island = null;
    }

    @Test
    void waterTypeComesFromTheZoneThePondOrTheBiome() {
        assertEquals(WaterType.LAKE, FishSelector.waterType(world("plains"), POS));
        assertEquals(WaterType.RIVER, FishSelector.waterType(world("river"), POS));
        assertEquals(WaterType.SEA, FishSelector.waterType(world("ocean"), POS));
        assertEquals(WaterType.SWAMP, FishSelector.waterType(world("mangrove_swamp"), POS));
        EvranexData.Island island = new EvranexData.Island();
        island.pondRadius = 13;
        island.y = 63;
        EvranexData.get().island = island;
        // With an island set (pond radius 13, surface at y 63), this point is expected to read as
        // LAKE even in a river biome, so the pond wins over the biome.
        assertEquals(WaterType.LAKE, FishSelector.waterType(world("river"), new class_2338(0, 60, 8)));
        EvranexData.get().fishingWorld = true;
        // Once fishingWorld is set, the zone at the position decides, overriding both the biome
        // and the pond.
        assertEquals(FishingWorld.zoneAt(POS).water(), FishSelector.waterType(world("river"), POS));
        assertEquals(FishingWorld.zoneAt(POS).cold(), FishSelector.isCold(world("desert"), POS));
    }

    @Test
    void coldAndWarmByTemperatureAndTag() {
        assertTrue(FishSelector.isCold(world("snowy_plains"), POS));
        assertFalse(FishSelector.isWarm(world("snowy_plains"), POS));
        assertTrue(FishSelector.isWarm(world("ocean"), POS));
        assertFalse(FishSelector.isCold(world("desert"), POS));
    }

    @Test
    void timeOfDayWindows() {
        class_3218 world = world("plains");
        // The times sit on both sides of each window edge: 1000, 11500, 13500 and 22500. The
        // expected words show that -1 reads like 23999 and 25000 like 1000, one Minecraft day
        // being 24000 ticks.
        long[] times = {999, 1000, 11499, 11500, 13499, 13500, 22499, 22500, -1, 25000};
        String expected = "TWILIGHT DAY DAY TWILIGHT TWILIGHT NIGHT NIGHT TWILIGHT TWILIGHT DAY";
        StringBuilder got = new StringBuilder();
        for (long t : times) {
            world.setTimeOfDay(t);
            got.append(got.length() > 0 ? " " : "").append(FishSelector.timeOfDay(world));
        }
        assertEquals(expected, got.toString());
    }

    @Test
    void emptyBitesLootAndBaitThatAFishWontTake() {
        // At the same 0.3 roll, a vanilla rod with no bait is expected to get NOTHING, while a
        // float rod with a worm is expected to get a fish or loot.
        assertEquals(FishSelector.Catch.NOTHING, FishSelector.roll(world("plains"), POS, always(0.3f), RodType.VANILLA, null));
        assertNotEquals(FishSelector.Catch.NOTHING, FishSelector.roll(world("plains"), POS, always(0.3f), RodType.FLOAT, Bait.WORM));
        EvranexData.get().fishingWorld = true;
        assertEquals(FishSelector.Catch.LOOT, FishSelector.roll(world("plains"), POS, always(0.1f), RodType.FLOAT, Bait.WORM));
        EvranexData.get().fishingWorld = false;
        // The seeded random gives the same 2000 rolls on every run. With bread in a lake, a pike
        // never bites and every species caught lives in lakes.
        class_5819 random = class_5819.create(7);
        for (int i = 0; i < 2000; i++) {
            FishSpecies species = FishSelector.roll(world("plains"), POS, random, RodType.FLOAT, Bait.BREAD).species();
            assertNotEquals(FishSpecies.PIKE, species);
            assertTrue(species.waters.contains(WaterType.LAKE));
        }
    }

    @Test
    void rollGramsStaysWithinTheSpeciesWeights() {
        assertEquals(500, FishSelector.rollGrams(FishSpecies.PIKE, always(0f), 4f));
        // The delta of 1 gram allows for rounding at a roll just under 1, which gives the top of
        // the 500 to 12000 gram range expected for PIKE.
        assertEquals(12000, FishSelector.rollGrams(FishSpecies.PIKE, always(0.999999f), 4f), 1);
        assertEquals(10, FishSelector.rollGrams(FishSpecies.GUDGEON, always(0f), 1f));
    }
}

package com.evranex.fish;

import com.evranex.tackle.Bait;
import com.evranex.tackle.BaitTable;
import com.evranex.tackle.RodType;
import com.evranex.world.FishingLoot;
import com.evranex.world.FishingWorld;
import com.evranex.world.StarterIsland;

import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2338;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_6908;

import org.jetbrains.annotations.Nullable;

/**
 * The fishing bite roll. Effective appearance weight = rarity x time activity
 * (x rain bonus) x rod bonus x bait preference, normalised over the species
 * that can live at the spot.
 */
public final class FishSelector {
    private FishSelector() {}

    /** Outcome of one roll: a species with its weight, or one of the marker results. */
    public record Catch(@Nullable FishSpecies species, int grams, boolean sea, boolean loot) {
        public static final Catch SEA = new Catch(null, 0, true, false);
        public static final Catch NOTHING = new Catch(null, 0, false, false);
        public static final Catch LOOT = new Catch(null, 0, false, true);
    }

    /** Sea, swamp and river biomes map to their types; everything else counts as a lake. */
    public static WaterType waterType(class_1937 world, class_2338 pos) {
        // Inside the fishing world, zones decide water, cold and warm, and biomes are ignored.
        if (FishingWorld.isActive()) return FishingWorld.zoneAt(pos).water();
        // The starter pond counts as a lake whatever biome it sits in.
        if (StarterIsland.isInPond(pos)) return WaterType.LAKE;
        class_6880<class_1959> biome = world.method_23753(pos);
        // First match wins: sea tags, then swamp biomes, then the river tag.
        if (biome.method_40220(class_6908.field_36509) || biome.method_40220(class_6908.field_36508)
                || biome.method_40220(class_6908.field_36510)) return WaterType.SEA;
        if (biome.method_40225(class_1972.field_9471) || biome.method_40225(class_1972.field_38748)) return WaterType.SWAMP;
        if (biome.method_40220(class_6908.field_36511)) return WaterType.RIVER;
        return WaterType.LAKE;
    }

    public static boolean isCold(class_1937 world, class_2338 pos) {
        if (FishingWorld.isActive()) return FishingWorld.zoneAt(pos).cold();
        class_6880<class_1959> biome = world.method_23753(pos);
        // Uses the same value as isWarm: below 0.35 is cold and 0.5 or above is warm. In between
        // is neither, unless the biome carries the cold tag.
        return biome.comp_349().method_8712() < 0.35f || biome.method_40220(class_6908.field_36515);
    }

    public static boolean isWarm(class_1937 world, class_2338 pos) {
        if (FishingWorld.isActive()) return FishingWorld.zoneAt(pos).warm();
        return world.method_23753(pos).comp_349().method_8712() >= 0.5f;
    }

    public enum TimeOfDay { DAY, TWILIGHT, NIGHT }

    public static TimeOfDay timeOfDay(class_1937 world) {
        // floorMod keeps the result in 0..23999 even for negative input. Twilight is the two gaps,
        // 11500..13499 and 22500..999.
        long t = Math.floorMod(world.method_8532(), 24000L);
        if (t >= 1000 && t < 11500) return TimeOfDay.DAY;
        if (t >= 13500 && t < 22500) return TimeOfDay.NIGHT;
        return TimeOfDay.TWILIGHT;
    }

    /**
     * One bite roll. {@code bait} may be a lure or a bait; null skips the
     * bait preference factor.
     */
    public static Catch roll(class_1937 world, class_2338 pos, class_5819 random, RodType rod,
                             @Nullable Bait bait) {
        WaterType water = waterType(world, pos);
        // Empty bites are rolled first, so the fishing world's 15% loot chance applies only to the
        // remaining rolls.
        if (random.method_43057() < rod.emptyBiteChance()) return Catch.NOTHING;
        if (FishingWorld.isActive() && random.method_43057() < FishingLoot.CHANCE) return Catch.LOOT;

        boolean cold = isCold(world, pos);
        boolean warm = isWarm(world, pos);
        TimeOfDay time = timeOfDay(world);
        boolean rain = world.method_8419();

        FishSpecies[] all = FishSpecies.values();
        float[] weights = new float[all.length];
        float total = 0f;
        for (int i = 0; i < all.length; i++) {
            FishSpecies s = all[i];
            float w = 0f;
            // COLD and WARM species need a matching spot; other climates bite wherever the water
            // type fits.
            if (s.waters.contains(water)
                    && !(s.climate == FishSpecies.Climate.COLD && !cold)
                    && !(s.climate == FishSpecies.Climate.WARM && !warm)) {
                // The factors multiply, so any zero excludes the species. Example: rarity 2,
                // activity 0.5 and rain 1.5 give 1.5 before rod and bait.
                w = s.rarity * switch (time) {
                    case DAY -> s.dayActivity;
                    case TWILIGHT -> s.twilightActivity;
                    case NIGHT -> s.nightActivity;
                };
                if (rain && s.likesRain) w *= 1.5f;
                w *= rod.speciesBonus(s);
                if (bait != null) w *= BaitTable.preference(s, bait);
            }
            weights[i] = w;
            total += w;
        }
        if (total <= 0f) return Catch.NOTHING;   // no species can bite here right now

        FishSpecies chosen = null;
        // r falls in [0, total). The first positive weight that takes it below zero is chosen.
        float r = random.method_43057() * total;
        for (int i = 0; i < all.length; i++) {
            r -= weights[i];
            if (r < 0 && weights[i] > 0) {
                chosen = all[i];
                break;
            }
        }
        if (chosen == null) {   // float rounding: take the last available
            for (int i = all.length - 1; i >= 0; i--) {
                if (weights[i] > 0) {
                    chosen = all[i];
                    break;
                }
            }
        }
        return new Catch(chosen, rollGrams(chosen, random, rod.weightExponent), false, false);
    }

    /**
     * Weight between the species' min and max; the exponent shapes the spread,
     * values above 1 favour the light end.
     */
    public static int rollGrams(FishSpecies s, class_5819 random, float exponent) {
        // With exponent 2, a roll of 0.5 becomes 0.25; for a 1..3 kg species that is 1.5 kg, 1500
        // g. The result is never under 10 g.
        float r = (float) Math.pow(random.method_43057(), exponent);
        float kg = s.minKg + (s.maxKg - s.minKg) * r;
        return Math.max(10, Math.round(kg * 1000));
    }
}

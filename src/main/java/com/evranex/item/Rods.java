package com.evranex.item;

import com.evranex.ModComponents;
import com.evranex.tackle.Bait;
import com.evranex.tackle.RodType;
import com.evranex.tackle.Tackle;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1787;
import net.minecraft.class_1799;

import org.jetbrains.annotations.Nullable;

/**
 * Helpers for reading tackle from any rod stack, with vanilla rod defaults.
 */
public final class Rods {
    private Rods() {}

    public static boolean isRod(class_1799 stack) {
        return stack.method_7909() instanceof class_1787;
    }

    /** The hand holding a rod, main hand first; null if neither does. */
    @Nullable
    public static class_1268 findRodHand(class_1657 player) {
        // The main hand is checked first, so with a rod in each hand the main one wins.
        if (isRod(player.method_6047())) return class_1268.field_5808;
        if (isRod(player.method_6079())) return class_1268.field_5810;
        return null;
    }

    public static class_1799 heldRod(class_1657 player) {
        class_1268 hand = findRodHand(player);
        return hand == null ? class_1799.field_8037 : player.method_5998(hand);
    }

    public static RodType type(class_1799 rod) {
        // Any rod that is not a EvranexRodItem, vanilla included, reads as VANILLA.
        return rod.method_7909() instanceof EvranexRodItem r ? r.type : RodType.VANILLA;
    }

    /** The rod's current bait; {@code null} for a vanilla rod or when none is attached. */
    @Nullable
    public static Bait bait(class_1799 rod) {
        if (!(rod.method_7909() instanceof EvranexRodItem)) return null;
        return EvranexRodItem.tackle(rod).baitType();
    }

    public static float lineStrengthKg(class_1799 rod) {
        // Non-modded rods get fixed values: 5 kg line, 30 m spool, speed 1.
        return rod.method_7909() instanceof EvranexRodItem
                ? EvranexRodItem.tackle(rod).lineType().strengthKg : RodType.VANILLA_LINE_KG;   // vanilla string
    }

    public static float spoolMeters(class_1799 rod) {
        return rod.method_7909() instanceof EvranexRodItem
                ? EvranexRodItem.tackle(rod).reelType().spoolMeters : RodType.VANILLA_SPOOL;
    }

    public static float reelSpeed(class_1799 rod) {
        return rod.method_7909() instanceof EvranexRodItem
                ? EvranexRodItem.tackle(rod).reelType().speed : 1f;
    }

    /** A modded rod with no bait or lure attached. */
    public static boolean isEmptyModRod(class_1799 rod) {
        return rod.method_7909() instanceof EvranexRodItem && !EvranexRodItem.tackle(rod).hasBait();
    }

    /** Uses up one bait; a lure is lost only when the line snapped. */
    public static void consumeBait(class_1799 rod, boolean lineSnapped) {
        // No effect on other rods, or when no bait is attached.
        if (!(rod.method_7909() instanceof EvranexRodItem)) return;
        Tackle tackle = EvranexRodItem.tackle(rod);
        Bait bait = tackle.baitType();
        if (bait == null) return;
        // Lures survive catches and escapes; bait is spent on every call.
        if (bait.lure) {
            if (lineSnapped) rod.method_57379(ModComponents.TACKLE, tackle.withBait(null, 0));
        } else {
            // Takes one bait per call; what a count of zero leaves behind is up to withBait.
            rod.method_57379(ModComponents.TACKLE, tackle.withBait(bait, tackle.baitCount() - 1));
        }
    }
}

/*
 * A fishing rod item that keeps its line, reel and bait in a data component on the stack, and that
 * will not cast unless bait is loaded. Clicking the rod in an inventory slot with a line, reel or
 * bait swaps that part in. The old part is handed back to a server player's inventory, the
 * component is rewritten with the new value, and the other stack is decremented. Lines are checked
 * first, then reels, then bait, and a click with anything else falls through to vanilla handling.
 */
package com.evranex.item;

import com.evranex.ModComponents;
import com.evranex.ModItems;
import com.evranex.tackle.Bait;
import com.evranex.tackle.LineType;
import com.evranex.tackle.ReelType;
import com.evranex.tackle.RodType;
import com.evranex.tackle.Tackle;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1787;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_5536;
import net.minecraft.class_5630;

/**
 * The modded fishing rod. Its line, reel and bait live in the attached
 * {@link Tackle} component; parts are swapped by right-clicking the rod with
 * them in the inventory.
 */
public class EvranexRodItem extends class_1787 {
    public final RodType type;

    public EvranexRodItem(RodType type, class_1792.class_1793 settings) {
        super(settings);
        this.type = type;
    }

    /**
     * Reads the tackle component, with Tackle.DEFAULT as the fallback when the stack carries none,
     * so callers always get a value.
     */
    public static Tackle tackle(class_1799 stack) {
        return stack.method_58695(ModComponents.TACKLE, Tackle.DEFAULT);
    }

    /** A rod without bait or lure can't be cast; reeling in an existing bobber is always allowed. */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // The bait check applies only while the player has no bobber out, so a line already cast
        // can still be reeled in after its last bait is used.
        if (user.field_7513 == null && !tackle(stack).hasBait()) {
            if (!world.method_8608()) {
                user.method_7353(class_2561.method_43471(type == RodType.SPINNING
                        ? "evranex.msg.no_lure" : "evranex.msg.no_bait").method_27692(class_124.field_1061), true);
            }
            return class_1269.field_5814;
        }
        return super.method_7836(world, user, hand);
    }

    @Override
    public boolean method_31566(class_1799 stack, class_1799 otherStack, class_1735 slot,
                                class_5536 clickType, class_1657 player,
                                class_5630 cursorStackReference) {
        // Only one click type with a non-empty other stack is handled; any other click returns
        // false and is left to vanilla.
        if (clickType != class_5536.field_27014 || otherStack.method_7960()) return false;
        Tackle tackle = tackle(stack);

        LineType line = ModItems.lineOf(otherStack);
        if (line != null) {
            if (line == tackle.lineType()) return true;   // same line: nothing to swap
            // The old line is handed back before the component is overwritten, because tackle
            // still holds the previous value at this point.
            giveBack(player, new class_1799(ModItems.line(tackle.lineType())));
            stack.method_57379(ModComponents.TACKLE, tackle.withLine(line));
            otherStack.method_7934(1);
            player.method_5783(class_3417.field_15197, 0.6f, 1.2f);
            return true;
        }
        ReelType reel = ModItems.reelOf(otherStack);
        if (reel != null) {
            if (reel == tackle.reelType()) return true;
            giveBack(player, new class_1799(ModItems.reel(tackle.reelType())));
            stack.method_57379(ModComponents.TACKLE, tackle.withReel(reel));
            otherStack.method_7934(1);
            player.method_5783(class_3417.field_15197, 0.6f, 0.9f);
            return true;
        }
        Bait bait = ModItems.baitOf(otherStack);
        if (bait != null) {
            // A bait this rod cannot take is reported, and the click still returns true so vanilla
            // does not act on it; nothing is consumed.
            if (!type.accepts(bait)) {
                if (player instanceof class_3222) {
                    player.method_7353(class_2561.method_43471(bait.lure
                            ? "evranex.msg.lure_wrong_rod" : "evranex.msg.bait_wrong_rod")
                            .method_27692(class_124.field_1061), true);
                }
                return true;
            }
            Bait current = tackle.baitType();
            // Loaded bait counts toward the limit only when it is the same kind; a different bait
            // is returned in full, so the new load starts from zero.
            int have = 0;
            if (current == bait) {
                have = tackle.baitCount();
            } else if (current != null) {
                giveBack(player, new class_1799(ModItems.bait(current), tackle.baitCount()));
            }
            int capacity = bait.lure ? 1 : Bait.MAX_LOADED;   // one lure at a time, bait up to 32
            // Example: with 20 of this bait loaded, 30 in the other stack and a capacity of 32,
            // add = min(12, 30) = 12, which leaves 18 behind.
            int add = Math.min(capacity - have, otherStack.method_7947());
            if (add > 0) {
                otherStack.method_7934(add);
                stack.method_57379(ModComponents.TACKLE, tackle.withBait(bait, have + add));
                player.method_5783(class_3417.field_15197, 0.5f, 1.5f);
            } else if (current != bait) {
                stack.method_57379(ModComponents.TACKLE, tackle.withBait(null, 0));   // old bait was returned
            }
            return true;
        }
        // Not a fishing supply: let vanilla handle the click.
        return false;
    }

    private static void giveBack(class_1657 player, class_1799 stack) {
        // Items go only to a server-side player, so a client-side call never adds to the
        // inventory, and an empty stack is never added.
        if (player instanceof class_3222 && !stack.method_7960()) {
            player.method_31548().method_7398(stack);
        }
    }
}

/*
 * Adds extra tooltip lines for evranex items: a caught fish's weight, its unique or trophy tag and
 * its shop price, a rod's installed line, reel and bait, and the stats of loose line, reel and
 * bait items. append gathers every new line into a local list and then splices that list into the
 * existing tooltip after its first entry, so the sections keep the order they were built in. The
 * name, kg and meters helpers turn item ids and numbers into the pieces those lines format.
 */
package com.evranex.client;

import com.evranex.FishMessages;
import com.evranex.ModComponents;
import com.evranex.ModItems;
import com.evranex.block.FishShopBlock;
import com.evranex.economy.Coins;
import com.evranex.fish.FishSpecies;
import com.evranex.item.EvranexRodItem;
import com.evranex.tackle.Bait;
import com.evranex.tackle.LineType;
import com.evranex.tackle.ReelType;
import com.evranex.tackle.Tackle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5250;
import net.minecraft.class_7923;

/** Параметры снастей и рыбы в подсказках предметов. */
@Environment(EnvType.CLIENT)
public final class TackleTooltips {

    private TackleTooltips() {}

    public static void append(class_1799 stack, List<class_2561> lines) {
        // The insertion index is 1, after the first line, or 0 when the tooltip list is empty, so
        // the addAll at the end never gets an index past the list's end.
        int at = Math.min(1, lines.size());
        List<class_2561> add = new ArrayList<>();

        // строка веса — у пойманной рыбы
        Integer grams = stack.method_58694(ModComponents.WEIGHT);
        // Only stacks that carry a weight component get the fish section, and both the rarity line
        // and the price line sit inside it.
        if (grams != null) {
            add.add(class_2561.method_43469("evranex.tooltip.weight",
                            FishMessages.weight(grams).method_27692(class_124.field_1068))
                    .method_27692(class_124.field_1080));
            class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
            for (FishSpecies sp : FishSpecies.values()) {
                // A species matches only in the "evranex" namespace with an exact path equal to
                // its id. Unique is tested before trophy, so a unique fish shows only the unique
                // line, never both.
                if ("evranex".equals(id.method_12836()) && sp.id().equals(id.method_12832())) {
                    if (sp.isUnique(grams)) {
                        add.add(class_2561.method_43471("evranex.tooltip.unique").method_27692(class_124.field_1076));
                    } else if (sp.isTrophy(grams)) {
                        add.add(class_2561.method_43471("evranex.tooltip.trophy").method_27692(class_124.field_1065));
                    }
                }
            }
            // A price of zero or less means the shop pays nothing, so no price line is added.
            int price = FishShopBlock.priceOf(stack);
            if (price > 0) {
                add.add(class_2561.method_43469("evranex.tooltip.price", Coins.format(price))
                        .method_27692(class_124.field_1080));
            }
        }

        // instanceof also matches subclasses. This section reads the tackle stored on the stack
        // and always ends with the usage hint.
        if (stack.method_7909() instanceof EvranexRodItem) {
            Tackle t = EvranexRodItem.tackle(stack);
            LineType line = t.lineType();
            ReelType reel = t.reelType();

            add.add(class_2561.method_43469("evranex.tooltip.rod.line",
                            name(line.itemId).method_27692(class_124.field_1068), kg(line.strengthKg))
                    .method_27692(class_124.field_1080));
            add.add(class_2561.method_43469("evranex.tooltip.rod.reel",
                            name(reel.itemId).method_27692(class_124.field_1068), meters(reel.spoolMeters))
                    .method_27692(class_124.field_1080));

            Bait bait = t.baitType();
            // There are three cases: no bait adds a warning line, a lure shows only its name, and
            // ordinary bait also shows how many remain from baitCount.
            if (bait == null) {
                add.add(class_2561.method_43471("evranex.tooltip.rod.no_bait").method_27692(class_124.field_1061));
            } else if (bait.lure) {
                add.add(class_2561.method_43469("evranex.tooltip.rod.lure",
                                name(bait.itemId).method_27692(class_124.field_1068))
                        .method_27692(class_124.field_1080));
            } else {
                add.add(class_2561.method_43469("evranex.tooltip.rod.bait",
                                name(bait.itemId).method_27692(class_124.field_1068), t.baitCount())
                        .method_27692(class_124.field_1080));
            }
            add.add(class_2561.method_43471("evranex.tooltip.rod.hint").method_27692(class_124.field_1063));
        }

        // The three item checks are independent of each other, so a stack that matched more than
        // one would get each matching section, each followed by its own install hint.
        LineType line = ModItems.lineOf(stack);
        if (line != null) {
            add.add(class_2561.method_43469("evranex.tooltip.line", kg(line.strengthKg)).method_27692(class_124.field_1080));
            add.add(class_2561.method_43471("evranex.tooltip.install").method_27692(class_124.field_1063));
        }
        ReelType reel = ModItems.reelOf(stack);
        if (reel != null) {
            add.add(class_2561.method_43469("evranex.tooltip.reel", meters(reel.spoolMeters),
                    String.format(Locale.ROOT, "%.2f", reel.speed)).method_27692(class_124.field_1080));
            add.add(class_2561.method_43471("evranex.tooltip.install").method_27692(class_124.field_1063));
        }
        Bait bait = ModItems.baitOf(stack);
        if (bait != null) {
            add.add(class_2561.method_43471(bait.lure ? "evranex.tooltip.lure" : "evranex.tooltip.bait")
                    .method_27692(class_124.field_1080));
            add.add(class_2561.method_43471("evranex.tooltip.install").method_27692(class_124.field_1063));
        }

        lines.addAll(at, add);
    }

    private static class_5250 name(String itemId) {
        // Builds the key item.evranex.<itemId>, so the tackle name uses the same translation as
        // the item itself.
        return class_2561.method_43471("item.evranex." + itemId);
    }

    private static String kg(float value) {
        // Locale.ROOT keeps a dot as the decimal separator whatever the default locale is, and one
        // decimal place turns 12f into 12.0.
        return String.format(Locale.ROOT, "%.1f", value);
    }

    private static String meters(float value) {
        // Rounds to whole meters with no decimals, so 150.6f becomes 151.
        return String.format(Locale.ROOT, "%.0f", value);
    }
}

package com.evranex.economy;

import com.evranex.ModItems;

import java.util.Optional;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_9306;

/**
 * Замена изумрудов в сделках жителей на монеты.
 *
 * <p>Любой изумруд в цене или в выдаче сделки превращается в
 * {@link ModItems#SILVER_COIN} того же количества; прочие ингредиенты остаются нетронутыми.</p>
 */
public final class VillagerCoins {
    private VillagerCoins() {
    }

    /** Монета, заменяющая изумруд. */
    public static class_1792 coin() {
        return ModItems.SILVER_COIN;
    }

    /**
     * Переписать все предложения: изумрудные стороны сделки — на монеты,
     * с сохранением использований, лимита, опыта, множителя цены и спроса.
     */
    public static void convert(class_1916 offers) {
        // The list is edited in place by index. Each offer that involves an emerald is replaced by
        // a new object.
        for (int i = 0; i < offers.size(); i++) {
            class_1914 offer = offers.get(i);
            // Offers with no emerald on any side keep their original object.
            if (!usesEmerald(offer)) {
                continue;
            }
            class_9306 first = swap(offer.method_57556());
            class_1799 sell = offer.method_8250();
            if (sell.method_31574(class_1802.field_8687)) {
                // изумруды в выдаче заменяются монетами
                sell = new class_1799(coin(), sell.method_7947());
            }
            // The constructor copies uses, the limit, experience, the price multiplier and demand
            // from the old offer, so restocking and demand keep working.
            class_1914 converted = new class_1914(first,
                    offer.method_57557().map(VillagerCoins::swap), sell,
                    offer.method_8249(), offer.method_8248(), offer.method_19279(),
                    offer.method_19278(), offer.method_21725());
            // The constructor call above does not take this value, so it is copied separately
            // after construction.
            converted.method_19273(offer.method_19277());
            offers.set(i, converted);
        }
    }

    private static boolean usesEmerald(class_1914 offer) {
        // All three sides are checked: the first cost, the optional second cost and the result.
        return offer.method_57556().comp_2427().method_31574(class_1802.field_8687)
                || offer.method_57557().map(t -> t.comp_2427().method_31574(class_1802.field_8687)).orElse(false)
                || offer.method_8250().method_31574(class_1802.field_8687);
    }

    private static class_9306 swap(class_9306 item) {
        // The swap is one-for-one, so 3 emeralds become 3 silver coins. Other ingredients are
        // returned unchanged.
        return item.comp_2427().method_31574(class_1802.field_8687)
                ? new class_9306(coin(), item.comp_2425()) : item;
    }
}

/*
 * Runs a fish shop block. Using it while holding a fish sells every priced fish in the player's
 * inventory for coins. Using it otherwise opens a trading screen whose offers and title depend on
 * the player's progress level. Both paths do their work only when the player is a class_3222. Sale
 * prices come from priceOf, which needs both a species and a weight component on the stack.
 */
package com.evranex.block;

import com.mojang.serialization.MapCodec;
import com.evranex.ModComponents;
import com.evranex.ModItems;
import com.evranex.data.Progress;
import com.evranex.economy.Coins;
import com.evranex.economy.FishPrices;
import com.evranex.economy.ShopMerchant;
import com.evranex.economy.ShopOffers;
import com.evranex.fish.FishSpecies;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class FishShopBlock extends class_2248 {
    public static final MapCodec<FishShopBlock> CODEC = method_54094(FishShopBlock::new);

    public FishShopBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }

    @Override
    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
                                      class_1657 player, class_1268 hand, class_3965 hit) {
        // Only a held item that maps to a species starts a sale. Anything else returns this other
        // result and leaves the inventory untouched.
        if (ModItems.speciesOf(stack) == null) {
            return class_1269.field_52423;
        }
        // When the player is not a class_3222 nothing is sold, yet the same result as a completed
        // sale is returned.
        if (player instanceof class_3222 sp) {
            sellAllFish(sp, world, pos);
        }
        return class_1269.field_5812;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (player instanceof class_3222 sp) {
            int level = Progress.level(sp);
            // A new merchant is built for every interaction, with offers generated from the
            // current level, and no reference to it is kept.
            ShopMerchant merchant = new ShopMerchant(pos, ShopOffers.create(level));
            merchant.method_8259(sp);
            merchant.method_17449(sp, class_2561.method_43469("container.evranex.fish_shop_level", level), 0);
            // A positive value is the next level that unlocks offers. Zero or less means there is
            // none, so no hint is shown.
            int next = ShopOffers.nextUnlockLevel(level);
            if (next > 0) {
                sp.method_7353(class_2561.method_43469("evranex.msg.next_unlock", next)
                        .method_27692(class_124.field_1080), true);
            }
        }
        return class_1269.field_5812;
    }

    /** Стоимость конкретной рыбы — или 0, если предмет не рыба/не опознан. */
    public static int priceOf(class_1799 stack) {
        FishSpecies species = ModItems.speciesOf(stack);
        Integer grams = stack.method_58694(ModComponents.WEIGHT);
        // A species without a weight component is priced at 0, so sellAllFish leaves such a stack
        // in the inventory.
        if (species == null || grams == null) return 0;
        return FishPrices.price(species, grams);
    }

    private static void sellAllFish(class_3222 player, class_1937 world, class_2338 pos) {
        class_1661 inv = player.method_31548();
        int total = 0;
        int count = 0;
        for (int i = 0; i < inv.method_5439(); i++) {
            class_1799 s = inv.method_5438(i);
            int price = priceOf(s);
            if (price > 0) {
                // Price is per item, so a stack of 3 fish priced 12 earns 36 and adds 3 to count.
                total += price * s.method_7947();
                count += s.method_7947();
                // The slot is emptied only after its value has been added to total, so each sold
                // stack is paid exactly once.
                inv.method_5447(i, class_1799.field_8037);
            }
        }
        // With nothing sold there is no payment, progress update, sound or message.
        if (count == 0) return;
        Coins.pay(player, total);
        // Progress is credited with the same total that was just paid out.
        Progress.onSold(player, total);
        world.method_8396(null, pos, class_3417.field_14627, class_3419.field_15245, 0.7f, 1.2f);
        player.method_7353(class_2561.method_43469("evranex.msg.sold", count, Coins.format(total))
                .method_27692(class_124.field_1080), false);
    }
}

/*
 * Serves as the merchant behind a trade screen: it holds the offer list and the current customer.
 * A completed trade only updates the offer itself, and no merchant experience is ever reported.
 * The screen stays usable only while the player set as customer stays near the shop block.
 */
package com.evranex.economy;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1914;
import net.minecraft.class_1915;
import net.minecraft.class_1916;
import net.minecraft.class_2338;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

import org.jetbrains.annotations.Nullable;

/**
 * Торговец без собственной логики, контейнер предложений {@link class_1916} для
 * ванильного экрана торговли.
 */
public class ShopMerchant implements class_1915 {
    private final class_2338 shopPos;
    private class_1916 offers;
    @Nullable
    private class_1657 customer;

    /**
     * @param shopPos блок лавки; экран доступен, пока игрок рядом с ним
     * @param offers предложения
     */
    public ShopMerchant(class_2338 shopPos, class_1916 offers) {
        this.shopPos = shopPos;
        this.offers = offers;
    }

    @Override
    public void method_8259(@Nullable class_1657 customer) {
        this.customer = customer;
    }

    @Nullable
    @Override
    public class_1657 method_8257() {
        return customer;
    }

    @Override
    public class_1916 method_8264() {
        return offers;
    }

    @Override
    public void method_8261(class_1916 offers) {
        this.offers = offers;
    }

    @Override
    public void method_8262(class_1914 offer) {
        // The offer's own method is the only effect of a trade; no experience or other merchant
        // state changes here.
        offer.method_8244();
    }

    @Override
    public void method_8258(class_1799 stack) {
    }

    @Override
    public int method_19269() {
        return 0;
    }

    @Override
    public void method_19271(int experience) {
    }

    @Override
    public boolean method_19270() {
        return false;
    }

    @Override
    public class_3414 method_18010() {
        return class_3417.field_14815;
    }

    @Override
    public boolean method_38069() {
        return false;
    }

    @Override
    public boolean method_65125(class_1657 player) {
        // The identity check rejects any player other than the current customer. The distance is
        // measured from the shop block's center position and compared against 64.0.
        return customer == player
                && player.method_5707(shopPos.method_46558()) <= 64.0;
    }
}

// Stand-in for Minecraft's TradeOffer.
package net.minecraft;

import java.util.Optional;

public class class_1914 {
    private final class_9306 firstBuyItem;
    private final Optional<class_9306> secondBuyItem;
    private final class_1799 sellItem;
    private int uses;
    private final int maxUses;
    private final int merchantExperience;
    private final float priceMultiplier;
    private final int demandBonus;
    private int specialPrice;

    public class_1914(class_9306 firstBuyItem, Optional<class_9306> secondBuyItem, class_1799 sellItem, int uses, int maxUses,
                      int merchantExperience, float priceMultiplier) {
        this(firstBuyItem, secondBuyItem, sellItem, uses, maxUses, merchantExperience, priceMultiplier, 0);
    }

    public class_1914(class_9306 firstBuyItem, Optional<class_9306> secondBuyItem, class_1799 sellItem, int uses, int maxUses,
                      int merchantExperience, float priceMultiplier, int demandBonus) {
        this.firstBuyItem = firstBuyItem;
        this.secondBuyItem = secondBuyItem;
        this.sellItem = sellItem;
        this.uses = uses;
        this.maxUses = maxUses;
        this.merchantExperience = merchantExperience;
        this.priceMultiplier = priceMultiplier;
        this.demandBonus = demandBonus;
    }

    public class_9306 method_57556() { return firstBuyItem; }
    public Optional<class_9306> method_57557() { return secondBuyItem; }
    public class_1799 method_8250() { return sellItem; }
    public int method_8249() { return uses; }
    public int method_8248() { return maxUses; }
    public int method_19279() { return merchantExperience; }
    public float method_19278() { return priceMultiplier; }
    public int method_21725() { return demandBonus; }
    public int method_19277() { return specialPrice; }
    public void method_19273(int specialPrice) { this.specialPrice = specialPrice; }

    /**
     * Uses only ever rise here and demandBonus stays as the constructor set it, because this stub
     * has no reset or demand update like vanilla TradeOffer's, so an offer that reaches maxUses
     * stays disabled.
     */
    public void method_8244() {
        uses++;
    }

    public boolean isDisabled() {
        return uses >= maxUses;
    }
}

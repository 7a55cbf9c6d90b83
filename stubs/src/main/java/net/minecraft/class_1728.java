// Stand-in for Minecraft's MerchantScreenHandler (buying a merchant's offers).
package net.minecraft;

public class class_1728 extends class_1703 {
    private final class_1915 field_7863;

    public class_1728(int syncId, class_1661 playerInventory, class_1915 merchant) {
        super(class_3917.MERCHANT, syncId);
        this.field_7863 = merchant;
        // Adds only the player's slots, while Minecraft's handler also has the two payment slots
        // and the result slot that trades go through.
        addPlayerSlots(playerInventory, 108, 84);
    }

    public class_1916 getOffers() {
        return field_7863.method_8264();
    }

    /** Buys offer {@code index} once, if it is not used up and the player has its costs. */
    public boolean buy(int index, class_1657 player) {
        class_1914 offer = getOffers().get(index);
        class_1661 inventory = player.method_31548();
        class_1799 first = offer.method_57556().comp_2427();
        class_1799 second = offer.method_57557().map(class_9306::comp_2427).orElse(class_1799.field_8037);
        if (offer.isDisabled() || !hasAll(inventory, first, second)) return false;
        inventory.remove(first.method_7909(), first.method_7947());
        if (!second.method_7960()) inventory.remove(second.method_7909(), second.method_7947());
        inventory.method_7398(offer.method_8250().method_7972());
        field_7863.method_8262(offer);
        method_20595();
        return true;
    }

    private static boolean hasAll(class_1661 inventory, class_1799 first, class_1799 second) {
        int needFirst = first.method_7947() + (second.method_31574(first.method_7909()) ? second.method_7947() : 0);
        int haveFirst = 0, haveSecond = 0;
        for (class_1799 s : inventory.main) {
            if (s.method_31574(first.method_7909())) haveFirst += s.method_7947();
            if (s.method_31574(second.method_7909())) haveSecond += s.method_7947();
        }
        return haveFirst >= needFirst && (second.method_7960() || haveSecond >= second.method_7947());
    }

    /** The merchant's yes sound, played where the merchant entity stands. */
    public void method_20595() {
        if (!field_7863.method_38069()) {
            class_1297 entity = (class_1297) field_7863;
            entity.method_73183().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                    field_7863.method_18010(), class_3419.NEUTRAL, 1f, 1f);
        }
    }
}

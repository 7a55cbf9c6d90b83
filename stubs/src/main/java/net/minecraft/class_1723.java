// Stand-in for Minecraft's PlayerScreenHandler (the player's own inventory screen).
package net.minecraft;

public class class_1723 extends class_1703 {
    public class_1723(class_1661 inventory) {
        super(null, 0);
        addPlayerSlots(inventory, 8, 84);
        addSlot(new class_1735(inventory, class_1661.OFF_HAND, 77, 62));
    }
}

// Stand-in for Minecraft's GenericContainerScreenHandler (rows of nine over an inventory, then the player's slots).
package net.minecraft;

public class class_1707 extends class_1703 {
    public class_1707(class_3917<?> type, int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        super(type, syncId);
        for (int i = 0; i < rows * 9; i++) addSlot(new class_1735(inventory, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        addPlayerSlots(playerInventory, 8, 31 + rows * 18);
    }
}

package com.evranex.block;

import net.minecraft.class_1263;
import net.minecraft.class_1661;
import net.minecraft.class_1707;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3917;

/**
 * Экран садка — стандартный экран сундука (3 ряда × 9), но со слотами,
 * которые принимают только рыбу.
 */
public class KeepnetScreenHandler extends class_1707 {

    public KeepnetScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory) {
        super(class_3917.field_17326, syncId, playerInventory, inventory, 3);
        // Подменяем обычные слоты садка на «только рыба», сохранив их позицию (x/y) и номер.
        for (int i = 0; i < KeepnetBlockEntity.SIZE; i++) {
            class_1735 old = this.field_7761.get(i);
            class_1735 fishOnly = new class_1735(inventory, old.method_34266(), old.field_7873, old.field_7872) {
                @Override
                public boolean method_7680(class_1799 stack) {
                    return KeepnetBlockEntity.isFish(stack);
                }
            };
            fishOnly.field_7874 = old.field_7874;
            this.field_7761.set(i, fishOnly);
        }
    }
}

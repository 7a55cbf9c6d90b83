/*
 * Stores items for the keepnet block in SIZE slots that accept only stacks isFish recognises. The
 * direct insertion check and the KeepnetScreenHandler slots both rely on isFish. Contents are
 * saved through class_1262, and they are dropped into the world when the block is removed.
 */
package com.evranex.block;

import com.evranex.ModItems;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1262;
import net.minecraft.class_1264;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_2621;
import net.minecraft.class_2680;

/**
 * Инвентарь садка: садок — это блок с хранилищем, как сундук, но принимает
 * только рыбу. Всё поведение 27-ячеечного хранилища из коробки
 * даёт {@link class_2621}; нам остаётся лишь ограничить, что в него можно класть.
 */
public class KeepnetBlockEntity extends class_2621 {
    public static final int SIZE = 27;
    /**
     * This field is not final because loading and the inherited setter replace the whole list.
     */
    private class_2371<class_1799> items = class_2371.method_10213(SIZE, class_1799.field_8037);

    public KeepnetBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlocks.KEEPNET_ENTITY, pos, state);
    }

    /** В садок можно класть только пойманную рыбу. */
    public static boolean isFish(class_1799 stack) {
        return ModItems.speciesOf(stack) != null;
    }

    // --- контейнер ---

    @Override
    public int method_5439() {
        return SIZE;
    }

    @Override
    protected class_2371<class_1799> method_11282() {
        return items;
    }

    @Override
    protected void method_11281(class_2371<class_1799> itemStacks) {
        this.items = itemStacks;
    }

    @Override
    protected class_2561 method_17823() {
        return class_2561.method_43471("container.evranex.keepnet");
    }

    @Override
    protected class_1703 method_5465(int syncId, class_1661 playerInventory) {
        return new KeepnetScreenHandler(syncId, playerInventory, this);
    }

    @Override
    public boolean method_5437(int slot, class_1799 stack) {
        // The slot index is ignored, so every slot follows the same fish-only rule.
        return isFish(stack);
    }

    // --- сохранение ---

    @Override
    protected void method_11014(class_11368 view) {
        super.method_11014(view);
        // A fresh empty list is built before reading, so slots missing from the saved data come
        // back empty instead of keeping earlier contents.
        this.items = class_2371.method_10213(method_5439(), class_1799.field_8037);
        // When the inherited check returns true, reading is skipped and all slots stay empty.
        if (!method_54871(view)) {
            class_1262.method_5429(view, this.items);
        }
    }

    @Override
    protected void method_11007(class_11372 view) {
        super.method_11007(view);
        // This mirrors loading: when the inherited check returns true, the items are not written.
        if (!method_54872(view)) {
            class_1262.method_5426(view, this.items);
        }
    }

    @Override
    public void method_66473(class_2338 pos, class_2680 oldState) {
        // При разрушении блока рыба из него рассыпается на землю.
        if (this.field_11863 != null) {
            // Contents are dropped at pos first, then the list is cleared so the entity no longer
            // holds the stacks that were dropped.
            class_1264.method_5451(this.field_11863, pos, this);
            this.items.clear();
        }
    }
}

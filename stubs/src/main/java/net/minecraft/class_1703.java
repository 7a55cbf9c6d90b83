// Stand-in for Minecraft's ScreenHandler (a screen's slots, the cursor stack and clicks).
package net.minecraft;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.of();
    private class_1799 cursorStack = class_1799.field_8037;

    protected class_1703(class_3917<?> type, int syncId) {
    }

    protected class_1735 addSlot(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    /** The player's 27 main slots, then the hotbar. */
    protected void addPlayerSlots(class_1661 inventory, int left, int top) {
        for (int i = 0; i < 27; i++) addSlot(new class_1735(inventory, 9 + i, left + i % 9 * 18, top + i / 9 * 18));
        for (int i = 0; i < 9; i++) addSlot(new class_1735(inventory, i, left + i * 18, top + 58));
    }

    public class_1799 getCursorStack() {
        return cursorStack;
    }

    public void setCursorStack(class_1799 stack) {
        cursorStack = stack;
    }

    /** A left (0) or right (1) click with the cursor on a slot. */
    public void onSlotClick(int slotIndex, int button, class_1657 player) {
        class_1735 slot = field_7761.get(slotIndex);
        class_1799 stack = slot.getStack();
        class_1799 cursor = cursorStack;
        class_5536 click = button == 0 ? class_5536.field_27013 : class_5536.field_27014;
        class_5630 cursorReference = new class_5630() {
            @Override public class_1799 get() { return cursorStack; }
            @Override public boolean set(class_1799 s) { cursorStack = s; return true; }
        };
        // Only the slot item's onClicked hook runs, while Minecraft first offers the click to the
        // cursor item's onStackClicked.
        if (stack.method_7909().method_31566(stack, cursor, slot, click, player, cursorReference)) return;
        if (cursor.method_7960()) {
            if (stack.method_7960()) return;
            int take = button == 0 ? stack.method_7947() : (stack.method_7947() + 1) / 2;
            cursorStack = stack.method_7972();
            cursorStack.setCount(take);
            stack.method_7934(take);
            slot.setStack(stack.method_7960() ? class_1799.field_8037 : stack);
        } else if (!slot.method_7680(cursor)) {
            return;
        } else if (stack.method_7960() || class_1799.canCombine(stack, cursor)) {
            int have = stack.method_7960() ? 0 : stack.method_7947();
            int moved = Math.min(button == 0 ? cursor.method_7947() : 1, cursor.method_7909().method_7882() - have);
            class_1799 placed = cursor.method_7972();
            placed.setCount(have + moved);
            slot.setStack(placed);
            cursor.method_7934(moved);
            if (cursor.method_7960()) cursorStack = class_1799.field_8037;
        } else {
            slot.setStack(cursor);
            cursorStack = stack;
        }
    }
}

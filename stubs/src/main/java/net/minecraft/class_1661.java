// Stand-in for Minecraft's PlayerInventory (36 slots, hotbar first, and the offhand at 36).
package net.minecraft;

public class class_1661 implements class_1263 {
    public static final int OFF_HAND = 36;
    public final class_2371<class_1799> main = class_2371.method_10213(36, class_1799.field_8037);
    private class_1799 offHand = class_1799.field_8037;
    public int selectedSlot;
    private final class_1657 player;

    public class_1661(class_1657 player) {
        this.player = player;
    }

    @Override
    public int method_5439() {
        return 37;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return slot == OFF_HAND ? offHand : main.get(slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        if (slot == OFF_HAND) offHand = stack;
        else main.set(slot, stack);
    }

    /** Merges the stack into the main slots; what fits is taken from it. */
    public void insertStack(class_1799 stack) {
        for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
            for (int i = 0; i < 36 && !stack.method_7960(); i++) {
                class_1799 slot = main.get(i);
                if (pass == 0 && !slot.method_7960() && class_1799.canCombine(slot, stack)) {
                    int moved = Math.min(stack.method_7947(), slot.method_7909().method_7882() - slot.method_7947());
                    slot.setCount(slot.method_7947() + moved);
                    stack.method_7934(moved);
                } else if (pass == 1 && slot.method_7960()) {
                    main.set(i, stack.method_7972());
                    stack.setCount(0);
                }
            }
        }
    }

    /** Gives the stack, dropping at the player's feet what does not fit. */
    public void method_7398(class_1799 stack) {
        insertStack(stack);
        if (!stack.method_7960()) {
            player.method_73183().method_8649(new class_1542(player.method_73183(), player.method_23317(), player.method_23318(), player.method_23321(), stack));
        }
    }

    /** Removes {@code count} items of the stack's kind; false, with nothing removed, when there are too few. */
    public boolean remove(class_1792 item, int count) {
        int have = 0;
        for (class_1799 s : main) if (s.method_31574(item)) have += s.method_7947();
        if (have < count) return false;
        for (class_1799 s : main) {
            int take = s.method_31574(item) ? Math.min(count, s.method_7947()) : 0;
            s.method_7934(take);
            count -= take;
        }
        return true;
    }
}

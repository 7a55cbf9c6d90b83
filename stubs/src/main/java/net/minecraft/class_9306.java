// Stand-in for Minecraft's TradedItem (an item and count a trade costs).
package net.minecraft;

public final class class_9306 {
    private final class_1792 item;
    private final int count;

    public class_9306(class_1935 item, int count) {
        this.item = item.method_8389();
        this.count = count;
    }

    public int comp_2425() {
        return count;
    }

    public class_1799 comp_2427() {
        return new class_1799(item, count);
    }
}

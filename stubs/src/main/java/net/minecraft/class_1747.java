// Stand-in for Minecraft's BlockItem (an item that places its block).
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        block.item = this;
    }

    /** A player places the block of the stack in their hand at a position. */
    public boolean place(class_1657 player, class_1268 hand, class_2338 pos) {
        class_1937 world = player.method_73183();
        if (!world.method_8320(pos).method_26215()) return false;
        world.method_8501(pos, block.method_9564());
        player.method_5998(hand).method_7934(1);
        return true;
    }
}

// Stand-in for Minecraft's LootableInventory (an inventory that may be filled from a loot table; the stand-in has none).
package net.minecraft;

public interface class_8934 extends class_1263 {
    default boolean method_54871(class_11368 view) {
        return false;
    }

    default boolean method_54872(class_11372 view) {
        return false;
    }
}

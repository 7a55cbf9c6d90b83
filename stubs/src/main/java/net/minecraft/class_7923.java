// Stand-in for Minecraft's Registries (the game's registries).
package net.minecraft;

public final class class_7923 {
    public static final class_7922<class_2248> field_41175 = new class_2370<>(class_7924.field_41254);
    public static final class_7922<class_1792> field_41178 = new class_2370<>(class_7924.field_41197);
    public static final class_2378<class_2591<?>> field_41181 = new class_2370<>(class_7924.BLOCK_ENTITY_TYPE);
    public static final class_7922<class_3852> field_41195 = new class_2370<>(class_7924.VILLAGER_PROFESSION);
    public static final class_2378<class_1761> field_44687 = new class_2370<>(class_7924.ITEM_GROUP);
    public static final class_2378<class_9331<?>> field_49658 = new class_2370<>(class_7924.DATA_COMPONENT_TYPE);

    private class_7923() {}

    /** Registers the game's own entries, then freezes every registry, as the server does at start. */
    public static void freeze() {
        // Touching one member of each class runs its static registrations before the freeze;
        // unlike Minecraft, no registry is validated afterwards.
        class_2246.field_10124.method_9564();
        class_1802.field_8162.method_7882();
        class_3852.field_17051.getValue();
        for (Object registry : new Object[] {field_41175, field_41178, field_41181, field_41195, field_44687, field_49658}) {
            ((class_2370<?>) registry).frozen = true;
        }
    }
}

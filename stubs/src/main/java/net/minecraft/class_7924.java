// Stand-in for Minecraft's RegistryKeys.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = key("item");
    public static final class_5321<class_2378<class_2248>> field_41254 = key("block");
    public static final class_5321<class_2378<class_2591<?>>> BLOCK_ENTITY_TYPE = key("block_entity_type");
    public static final class_5321<class_2378<class_3852>> VILLAGER_PROFESSION = key("villager_profession");
    public static final class_5321<class_2378<class_1761>> ITEM_GROUP = key("item_group");
    public static final class_5321<class_2378<class_9331<?>>> DATA_COMPONENT_TYPE = key("data_component_type");
    public static final class_5321<class_2378<class_1959>> BIOME = key("worldgen/biome");
    public static final class_5321<class_2378<class_1937>> WORLD = key("dimension");

    private class_7924() {}

    private static <T> class_5321<class_2378<T>> key(String id) {
        return class_5321.ofRegistry(class_2960.method_60655("minecraft", id));
    }
}

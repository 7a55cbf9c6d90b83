// Stand-in for Minecraft's Blocks (the vanilla blocks the mod and the stand-in's terrain use).
package net.minecraft;

import java.util.function.Function;

/**
 * Vanilla builds these from their own block classes with set strength and sounds (logs as pillar
 * blocks, water as a fluid block); here every block except the leaves is a plain class_2248 with
 * bare settings.
 */
public final class class_2246 {
    public static final class_2248 field_10124 = register("air");
    public static final class_2248 field_10382 = register("water");
    public static final class_2248 field_9987 = register("bedrock");
    public static final class_2248 field_10340 = register("stone");
    public static final class_2248 field_10219 = register("grass_block");
    public static final class_2248 field_10566 = register("dirt");
    public static final class_2248 field_10102 = register("sand");
    public static final class_2248 field_10460 = register("clay");
    public static final class_2248 field_10431 = register("oak_log");
    public static final class_2248 field_10037 = register("spruce_log");
    public static final class_2248 field_10503 = register("oak_leaves", class_2397::new);
    public static final class_2248 field_9975 = register("oak_planks");
    public static final class_2248 field_9980 = register("crafting_table");
    public static final class_2248 field_17350 = register("campfire");
    public static final class_2248 field_10020 = register("oak_fence");
    public static final class_2248 field_16541 = register("lantern");

    private class_2246() {}

    private static class_2248 register(String id) {
        return register(id, class_2248::new);
    }

    private static class_2248 register(String id, Function<class_4970.class_2251, class_2248> factory) {
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("minecraft", id));
        return class_2378.method_39197(class_7923.field_41175, key, factory.apply(class_4970.class_2251.method_9637().method_63500(key)));
    }
}

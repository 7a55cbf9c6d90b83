// Stand-in for Minecraft's Items (the vanilla items the mod and the stand-in use).
package net.minecraft;

import java.util.function.Function;

/**
 * Vanilla builds many of these from their own item classes (the log, dirt, sand and sapling
 * entries are block items that place their block, and the bucket and spawn egg act when used);
 * here every entry except the fishing rod is a plain class_1792, so none of them places a block or
 * does anything on use.
 */
public final class class_1802 {
    public static final class_1792 field_8162 = register("air");
    public static final class_1792 field_8583 = register("oak_log");
    public static final class_1792 field_8684 = register("spruce_log");
    public static final class_1792 field_8600 = register("stick");
    public static final class_1792 field_17535 = register("oak_sapling");
    public static final class_1792 field_17536 = register("spruce_sapling");
    public static final class_1792 field_17537 = register("birch_sapling");
    public static final class_1792 field_17531 = register("sugar_cane");
    public static final class_1792 field_8648 = register("bamboo");
    public static final class_1792 field_17532 = register("kelp");
    public static final class_1792 field_17524 = register("lily_pad");
    public static final class_1792 field_8317 = register("wheat_seeds");
    public static final class_1792 field_8309 = register("beetroot_seeds");
    public static final class_1792 field_46249 = register("pumpkin_seeds");
    public static final class_1792 field_46250 = register("melon_seeds");
    public static final class_1792 field_8567 = register("potato");
    public static final class_1792 field_8179 = register("carrot");
    public static final class_1792 field_8831 = register("dirt");
    public static final class_1792 field_8858 = register("sand");
    public static final class_1792 field_8110 = register("gravel");
    public static final class_1792 field_8696 = register("clay_ball");
    public static final class_1792 field_20412 = register("cobblestone");
    public static final class_1792 field_8145 = register("flint");
    public static final class_1792 field_8713 = register("coal");
    public static final class_1792 field_8675 = register("field_8675");
    public static final class_1792 field_8397 = register("field_8397");
    public static final class_1792 field_8620 = register("iron_ingot");
    public static final class_1792 field_27022 = register("field_27022");
    public static final class_1792 field_8725 = register("redstone");
    public static final class_1792 field_8759 = register("lapis_lazuli");
    public static final class_1792 field_8281 = register("obsidian");
    public static final class_1792 field_8477 = register("diamond");
    public static final class_1792 field_8276 = register("string");
    public static final class_1792 field_8606 = register("bone");
    public static final class_1792 field_8745 = register("leather");
    public static final class_1792 field_8794 = register("field_8794");
    public static final class_1792 field_8550 = register("bucket");
    public static final class_1792 field_8448 = register("name_tag");
    public static final class_1792 field_8270 = register("grass_block");
    public static final class_1792 field_8810 = register("torch");
    public static final class_1792 field_8324 = register("bone_meal");
    public static final class_1792 field_8258 = register("white_bed", s -> new class_1792(s.method_7889(1)));
    public static final class_1792 field_8187 = register("field_8187");
    public static final class_1792 field_8086 = register("villager_spawn_egg");
    public static final class_1792 field_8229 = register("bread");
    public static final class_1792 field_8533 = register("oak_boat", s -> new class_1792(s.method_7889(1)));
    public static final class_1792 field_8687 = register("emerald");
    public static final class_1792 field_8429 = register("cod");
    public static final class_1792 field_8378 = register("fishing_rod", s -> new class_1787(s.method_7895(64)));

    private class_1802() {}

    private static class_1792 register(String id) {
        return register(id, class_1792::new);
    }

    private static class_1792 register(String id, Function<class_1792.class_1793, class_1792> factory) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", id));
        return class_2378.method_39197(class_7923.field_41178, key, factory.apply(new class_1792.class_1793().method_63686(key)));
    }
}

/*
 * Registers the fish shop block, the keepnet block and the keepnet block entity type through
 * static field initialisers. init() is empty, and calling it only forces this class to load so
 * that the registrations run. KEEPNET_ENTITY is declared after KEEPNET because its builder reads
 * KEEPNET, and static fields initialise in textual order.
 */
package com.evranex.block;

import java.util.function.Function;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class ModBlocks {
    public static final class_2248 FISH_SHOP = register("fish_shop", FishShopBlock::new,
            class_4970.class_2251.method_9637().method_31710(class_3620.field_15996).method_9632(2.5f).method_9626(class_2498.field_11547));

    /** Садок: блок, в котором хранят пойманную рыбу (как сундук, но только для рыбы). */
    public static final class_2248 KEEPNET = register("keepnet", KeepnetBlock::new,
            class_4970.class_2251.method_9637().method_31710(class_3620.field_15996).method_9632(1.5f).method_9626(class_2498.field_11547));

    public static final class_2591<KeepnetBlockEntity> KEEPNET_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("evranex", "keepnet"),
            FabricBlockEntityTypeBuilder.create(KeepnetBlockEntity::new, KEEPNET).build());

    private ModBlocks() {}

    private static class_2248 register(String name, Function<class_4970.class_2251, class_2248> factory,
                                       class_4970.class_2251 settings) {
        // The registry key is built first and put into the settings before the factory runs, so
        // each block is created already knowing its key.
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("evranex", name));
        return class_2378.method_39197(class_7923.field_41175, key, factory.apply(settings.method_63500(key)));
    }

    /**
     * Its body is intentionally empty, since calling it is what triggers the static registrations
     * above.
     */
    public static void init() {}
}

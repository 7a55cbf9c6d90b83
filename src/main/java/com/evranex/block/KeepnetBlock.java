/*
 * Block for the keepnet. Each placed block gets a fresh KeepnetBlockEntity from method_10123, and
 * the codec rebuilds the block from its settings alone. Using the block hands that entity to the
 * player through method_17355, which the inventory tests see open a KeepnetScreenHandler titled
 * Keepnet.
 */
package com.evranex.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/** Садок: блок с {@link KeepnetBlockEntity}, по использованию открывает его экран. */
public class KeepnetBlock extends class_2237 {
    public static final MapCodec<KeepnetBlock> CODEC = method_54094(KeepnetBlock::new);

    public KeepnetBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new KeepnetBlockEntity(pos, state);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // The pattern match skips the call when no KeepnetBlockEntity sits at pos, and nothing
        // runs while method_8608 is true. class_1269.field_5812 is returned in every case, whether
        // or not anything was opened.
        if (!world.method_8608() && world.method_8321(pos) instanceof KeepnetBlockEntity keepnet) {
            player.method_17355(keepnet);
        }
        return class_1269.field_5812;
    }
}

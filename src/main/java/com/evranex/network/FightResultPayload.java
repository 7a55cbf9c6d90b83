/*
 * Carries how a fight ended as one int outcome code, with an ID naming it evranex:fight_result and
 * a CODEC that writes only outcome and rebuilds the record through its constructor.
 */
package com.evranex.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/** Результат схватки: код исхода (одна из констант ниже). */
public record FightResultPayload(int outcome) implements class_8710 {
    /**
     * Only CAUGHT counts as success in caught(); SNAPPED, RAN_OUT, LOST and any other value all
     * read as not caught.
     */
    public static final int CAUGHT   = 0;
    public static final int SNAPPED  = 1;
    public static final int RAN_OUT  = 2;
    public static final int LOST     = 3;

    public static final class_8710.class_9154<FightResultPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("evranex", "fight_result"));
    public static final class_9139<class_9129, FightResultPayload> CODEC =
            class_9139.method_56434(class_9135.field_48550, FightResultPayload::outcome, FightResultPayload::new);

    /** Поймана ли рыба. */
    public boolean caught() { return outcome == CAUGHT; }

    @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
}

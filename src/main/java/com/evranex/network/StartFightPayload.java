/*
 * Transports the eight numbers that start a fight (fish traits, line strength, starting distance,
 * spool length and reel speed) as a record whose fields mirror FightParams one to one. The of
 * method copies a FightParams into the payload, and toParams rebuilds one on the receiving side.
 * CODEC writes the floats in declaration order and decodes them back through the constructor.
 */
package com.evranex.network;

import com.evranex.fight.FightParams;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/** Параметры схватки: рыба, леска и катушка. */
public record StartFightPayload(
        float weightKg,
        float strength,
        float aggression,
        float stamina,
        float lineStrengthKg,
        float startDistance,
        float maxLine,
        float reelSpeed) implements class_8710 {

    public static final class_8710.class_9154<StartFightPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("evranex", "start_fight"));
    /**
     * Each getter and field-codec pair is written in this sequence, and the decoded values reach
     * StartFightPayload::new positionally, so this order must match the record's component order.
     * Swapping two lines would exchange values without any error, since all eight are floats.
     */
    public static final class_9139<class_9129, StartFightPayload> CODEC = class_9139.method_65036(
            class_9135.field_48552, StartFightPayload::weightKg,
            class_9135.field_48552, StartFightPayload::strength,
            class_9135.field_48552, StartFightPayload::aggression,
            class_9135.field_48552, StartFightPayload::stamina,
            class_9135.field_48552, StartFightPayload::lineStrengthKg,
            class_9135.field_48552, StartFightPayload::startDistance,
            class_9135.field_48552, StartFightPayload::maxLine,
            class_9135.field_48552, StartFightPayload::reelSpeed,
            StartFightPayload::new);

    public static StartFightPayload of(FightParams p) {
        return new StartFightPayload(p.weightKg(), p.strength(), p.aggression(),
                p.stamina(), p.lineStrengthKg(), p.startDistance(), p.maxLine(), p.reelSpeed());
    }

    public FightParams toParams() {
        return new FightParams(weightKg, strength, aggression,
                stamina, lineStrengthKg, startDistance, maxLine, reelSpeed);
    }

    @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
}

package com.evranex.client;

import com.evranex.fight.FightSim;
import com.evranex.network.FightResultPayload;
import com.evranex.network.StartFightPayload;

import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1787;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_746;

/**
 * Клиентское состояние вываживания. Владеет {@link FightSim}: вызывает его тик
 * на каждом клиентском тике, а HUD интерполирует дистанцию/напряжение по {@code prev*}
 * для плавности. По завершении вываживания шлёт итог на сервер.
 */
@Environment(EnvType.CLIENT)
public final class FightState {

    public enum Phase { IDLE, FIGHTING, RESULT }
    public enum Outcome { CAUGHT, SNAPPED, RAN_OUT, LOST }

    /** Короткая пауза с итоговым баннером перед возвратом в IDLE. */
    private static final int RESULT_SHOW_TICKS = 40;

    private static final Random RANDOM = new Random();

    public static Phase phase = Phase.IDLE;
    public static Outcome outcome = Outcome.LOST;
    /** Текущая симуляция; {@code null}, когда вываживания нет. */
    public static FightSim sim;

    /** Подматывает ли игрок леску на последнем тике (для звука подмотки). */
    public static boolean reeling;

    public static int resultTicks;

    /** Значения дистанции/напряжения на предыдущем тике — для интерполяции HUD. */
    public static float prevDistance;
    public static float prevTension;

    /** nanoTime последнего тика симуляции — чтобы интерполировать между ними. */
    public static long lastTickNanos;

    private static boolean wasRushing;
    /** Использование должно быть «отпущено», прежде чем снова разрешено. */
    private static boolean suppressUseUntilRelease;

    private FightState() {}

    public static void start(StartFightPayload payload) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null || mc.field_1724.field_7513 == null) return;

        sim = new FightSim(payload.toParams());
        phase = Phase.FIGHTING;
        reeling = false;
        wasRushing = false;
        prevDistance = sim.distance;
        prevTension = 0f;
        lastTickNanos = System.nanoTime();
        mc.field_1724.method_5783(class_3417.field_14660, 0.8f, 1.0f);
    }

    public static void reset() {
        phase = Phase.IDLE;
        sim = null;
        suppressUseUntilRelease = false;
    }

    /**
     * Использование подавлено во время вываживания и после него, пока
     * клавиша не будет отпущена.
     */
    public static boolean shouldBlockUse() {
        return phase == Phase.FIGHTING || suppressUseUntilRelease;
    }

    /** Тик на стороне клиента: управление ввода, вызов тика симуляции, тайминг исхода. */
    public static void tick(class_310 mc) {
        boolean useDown = mc.field_1690.field_1904.method_1434();
        if (suppressUseUntilRelease && !useDown) {
            suppressUseUntilRelease = false;
        }

        if (phase == Phase.RESULT) {
            if (--resultTicks <= 0) phase = Phase.IDLE;
            return;
        }
        if (phase != Phase.FIGHTING || sim == null) return;

        class_746 player = mc.field_1724;
        // Без игрока или без поплавка рыба потеряна.
        if (player == null || player.field_7513 == null) {
            finish(mc, Outcome.LOST);
            return;
        }

        lastTickNanos = System.nanoTime();
        prevDistance = sim.distance;
        prevTension = sim.tension;

        // Подмотка — пока зажата ПКМ и не открыт экран.
        reeling = useDown && mc.field_1755 == null;
        sim.tick(reeling, RANDOM);

        if (reeling && sim.ticks % 3 == 0) {
            player.method_5783(class_3417.field_15093, 0.12f, 1.5f + sim.tension * 0.4f);
        }
        if (sim.overloadTicks > 0 && sim.ticks % 4 == 0) {
            player.method_5783(class_3417.field_15093, 0.35f, 0.5f);
        }
        if (sim.isRushing() && !wasRushing) {
            player.method_5783(class_3417.field_14660, 0.5f, 1.3f);
        }
        wasRushing = sim.isRushing();

        switch (sim.result) {
            case CAUGHT -> finish(mc, Outcome.CAUGHT);
            case SNAPPED -> finish(mc, Outcome.SNAPPED);
            case RAN_OUT -> finish(mc, Outcome.RAN_OUT);
            default -> { }
        }
    }

    private static void finish(class_310 mc, Outcome result) {
        boolean hadHook = mc.field_1724 != null && mc.field_1724.field_7513 != null;
        phase = Phase.RESULT;
        outcome = result;
        resultTicks = RESULT_SHOW_TICKS;
        suppressUseUntilRelease = true;
        if (sim != null) {
            prevDistance = sim.distance;
            prevTension = sim.tension;
        }

        if (hadHook && ClientPlayNetworking.canSend(FightResultPayload.ID)) {
            int code = switch (result) {
                case CAUGHT -> FightResultPayload.CAUGHT;
                case SNAPPED -> FightResultPayload.SNAPPED;
                case RAN_OUT -> FightResultPayload.RAN_OUT;
                case LOST -> FightResultPayload.LOST;
            };
            ClientPlayNetworking.send(new FightResultPayload(code));
        }

        class_746 player = mc.field_1724;
        if (player == null) return;
        if (result == Outcome.CAUGHT) {
            // Взмах рукой, в которой удочка.
            player.method_6104(player.method_6047().method_7909() instanceof class_1787
                    ? class_1268.field_5808 : class_1268.field_5810);
        } else if (result == Outcome.SNAPPED) {
            player.method_5783(class_3417.field_14596, 0.9f, 0.4f);
        }
    }
}

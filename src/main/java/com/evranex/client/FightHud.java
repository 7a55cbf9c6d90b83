/*
 * Draws the fishing-fight panel each frame from the static FightState fields, and draws nothing
 * while the fight is idle or has no sim. The panel is W pixels wide, centred horizontally, and
 * holds a tension bar with marks, the distance, a line-usage strip and a status banner. While
 * fighting, tension and distance are interpolated between the previous and current sim ticks.
 * After the fight they show the final values.
 */
package com.evranex.client;

import com.evranex.fight.FightSim;

import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_9779;

/**
 * HUD вываживания: шкала напряжения, дистанция до рыбы,
 * запас лески, баннер перегрузки и итог. Рисуется у нижнего края экрана.
 * Подписан на {@code HudElementRegistry.addLast} в {@link EvranexClient}.
 */
@Environment(EnvType.CLIENT)
public final class FightHud {

    private static final int W = 182;
    private static final int BAR_H = 8;
    /**
     * The bar spans tension 0 to 1.2, so the limit of 1.0 sits at round(182 / 1.2) = 152 px from
     * the left edge.
     */
    private static final float SCALE_MAX = 1.2f;

    // Цвета (ARGB).
    private static final int PANEL_BG = 0xB0101418;
    private static final int PANEL_BORDER = 0xFF394A5C;
    private static final int PANEL_BORDER_DANGER = 0xFFE03030;
    private static final int BAR_BG = 0xFF1A1A1A;
    private static final int LINE_BG = 0xFF202830;
    private static final int LINE_FILL = 0xFF4AA3DF;
    private static final int LINE_FILL_LOW = 0xFFE05A3A;

    private FightHud() {}

    public static void render(class_332 ctx, class_9779 tickCounter) {
        FightState.Phase phase = FightState.phase;
        FightSim s = FightState.sim;
        if (phase == FightState.Phase.IDLE || s == null) return;

        class_310 mc = class_310.method_1551();
        class_327 font = mc.field_1772;
        int sw = ctx.method_51421();
        int sh = ctx.method_51443();

        int x0 = sw / 2 - W / 2;
        int y0 = sh - 104; // над основной панелью слотов
        int panelH = 42;

        // Плавная интерполяция между тиками.
        float a = phase == FightState.Phase.FIGHTING
                ? class_3532.method_15363((System.nanoTime() - FightState.lastTickNanos) / 50_000_000f, 0f, 1f)
                : 1f;
        // a is the fraction of a 50 ms tick elapsed since lastTickNanos, clamped to 0..1. For
        // example, 25 ms after a tick a = 0.5, so the drawn value lies halfway between prev and
        // current.
        float tension = class_3532.method_16439(a, FightState.prevTension, s.tension);
        float distance = class_3532.method_16439(a, FightState.prevDistance, s.distance);

        long now = System.nanoTime();
        // This toggles every 150 ms. It drives the danger border, the overload bar colour and the
        // rush banner alpha.
        boolean blink = (now / 150_000_000L) % 2 == 0;
        // The danger state applies only during FIGHTING, so leftover overloadTicks do not flash
        // the border on the result screen.
        boolean danger = s.overloadTicks > 0 && phase == FightState.Phase.FIGHTING;

        // Фон-панель и рамка.
        ctx.method_25294(x0 - 4, y0 - 4, x0 + W + 4, y0 + panelH, PANEL_BG);
        ctx.method_73198(x0 - 4, y0 - 4, W + 8, panelH + 4,
                danger && blink ? PANEL_BORDER_DANGER : PANEL_BORDER);

        // --- шкала напряжения ---
        ctx.method_27535(font, class_2561.method_43471("evranex.hud.tension"), x0, y0, 0xFFBBBBBB);
        String meters = String.format(Locale.ROOT, "%.1f", distance);
        class_2561 dist = class_2561.method_43469("evranex.hud.distance", meters);
        // The distance text is right-aligned by subtracting its rendered width from the panel's
        // right edge.
        ctx.method_27535(font, dist, x0 + W - font.method_27525(dist), y0, 0xFFFFFFFF);

        int by = y0 + 11;
        ctx.method_25294(x0, by, x0 + W, by + BAR_H, BAR_BG);
        // A tension of 0.6 gives fill 0.5, which is about 91 px. Values at or above 1.2 fill the
        // whole bar.
        float fill = class_3532.method_15363(tension / SCALE_MAX, 0f, 1f);
        ctx.method_25294(x0, by, x0 + Math.round(fill * W), by + BAR_H, tensionColor(tension, blink));
        // Метки: граница «на пределе» (0.9) и предел (1.0).
        int dragX = x0 + Math.round(W * (FightSim.DRAG_RATIO / SCALE_MAX));
        int limitX = x0 + Math.round(W * (1.0f / SCALE_MAX));
        ctx.method_25294(dragX, by - 1, dragX + 1, by + BAR_H + 1, 0xFFAAAAAA);
        ctx.method_25294(limitX, by - 2, limitX + 1, by + BAR_H + 2, 0xFFFF4040);

        // --- запас лески ---
        int ly = by + BAR_H + 5;
        // This is the share of maxLine already paid out. With maxLine 50, a distance of 40 gives
        // 0.8, which is not above 0.8, so the strip stays blue. A distance of 41 turns it
        // red-orange.
        float used = class_3532.method_15363(distance / s.params.maxLine(), 0f, 1f);
        ctx.method_25294(x0, ly, x0 + W, ly + 3, LINE_BG);
        ctx.method_25294(x0, ly, x0 + Math.round(used * W), ly + 3, used > 0.8f ? LINE_FILL_LOW : LINE_FILL);
        ctx.method_27535(font, class_2561.method_43471("evranex.hud.line"), x0, ly + 5, 0xFF888888);

        // --- баннер состояния / итога ---
        class_2561 status;
        int statusColor = 0xFFFFFFFF;
        // While fighting, a rush outranks overload, and overload outranks the plain hint.
        if (phase == FightState.Phase.FIGHTING) {
            if (s.isRushing()) {
                status = class_2561.method_43471("evranex.hud.rush").method_27695(class_124.field_1061, class_124.field_1067);
                if (!blink) statusColor = 0xAAFFFFFF;
            } else if (danger) {
                status = class_2561.method_43471("evranex.hud.overload").method_27695(class_124.field_1065, class_124.field_1067);
            } else {
                // The hint shows the bound name of the same key that FightState polls to decide
                // whether the player is reeling.
                status = class_2561.method_43469("evranex.hud.hint", mc.field_1690.field_1904.method_16007())
                        .method_27692(class_124.field_1080);
            }
        } else {
            // The switch covers all four outcomes, so it needs no default branch.
            status = switch (FightState.outcome) {
                case CAUGHT -> class_2561.method_43471("evranex.hud.caught").method_27695(class_124.field_1060, class_124.field_1067);
                case SNAPPED -> class_2561.method_43471("evranex.hud.snapped").method_27695(class_124.field_1061, class_124.field_1067);
                case RAN_OUT -> class_2561.method_43471("evranex.hud.ran_out").method_27695(class_124.field_1061, class_124.field_1067);
                case LOST -> class_2561.method_43471("evranex.hud.lost").method_27695(class_124.field_1061, class_124.field_1067);
            };
        }
        // The banner is centred on the screen and placed 16 px above the panel's top text line.
        ctx.method_27535(font, status, sw / 2 - font.method_27525(status) / 2, y0 - 16, statusColor);
    }

    /**
     * Colour bands are below 0.6, below 0.9, up to and including 1.0, and then anything over 1.0
     * alternates between two reds with blink.
     */
    private static int tensionColor(float t, boolean blink) {
        if (t < 0.6f) return 0xFF4CC24C;   // зелёный — спокойно
        if (t < 0.9f) return 0xFFE0C030;   // жёлтый — напряжённо
        if (t <= 1.0f) return 0xFFE07A20;  // оранжевый — на пределе
        return blink ? 0xFFFF2020 : 0xFFA01010; // красный (мигает) — перегруз
    }
}

// Stand-in for Minecraft's MinecraftClient (the client beside the integrated server: input, ticks, HUD and tooltips).
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;

public class class_310 {
    private static class_310 instance;

    public class_746 field_1724;
    public final class_315 field_1690 = new class_315();
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    public class_3244 connection;
    private final BufferedImage hud = new BufferedImage(427, 240, BufferedImage.TYPE_INT_ARGB);
    private final class_332 hudContext = new class_332(hud);
    private final class_9779 tickCounter = new class_9779() {};
    private int itemUseCooldown;
    private boolean useWasDown;

    /** The client of the player on this connection. */
    public class_310(class_3244 connection) {
        instance = this;
        this.connection = connection;
        connection.client = this;
        this.field_1724 = new class_746(connection.field_14140);
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void tick() {
        if (field_1724.serverPlayer() != connection.field_14140) field_1724 = new class_746(connection.field_14140);
        connection.receiveOnClient();
        field_1724.sync();
        boolean useDown = field_1690.field_1904.method_1434();
        if (itemUseCooldown > 0) itemUseCooldown--;
        if (useDown && (!useWasDown || itemUseCooldown == 0)) method_1583();
        useWasDown = useDown;
        for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners()) listener.onEndTick(this);
        // The HUD is a fixed image refilled with one colour each tick, unlike Minecraft, which
        // draws the HUD over the rendered world.
        hudContext.method_25294(0, 0, hud.getWidth(), hud.getHeight(), 0xFF5A7FA8);
        for (HudElement element : HudElementRegistry.ELEMENTS.values()) element.render(hudContext, tickCounter);
    }

    /** Uses the held item: on the server, through the player's hands, main hand first. */
    private void method_1583() {
        itemUseCooldown = 4;
        class_3222 player = connection.field_14140;
        for (class_1268 hand : class_1268.values()) {
            class_1799 stack = player.method_5998(hand);
            if (stack.method_7960()) continue;
            // The item is used on the server player directly, without first trying the aimed block
            // or entity as Minecraft does.
            if (stack.method_7909().method_7836(player.method_51469(), player, hand).isAccepted()) {
                field_1724.method_6104(hand);
                return;
            }
        }
    }

    public void saveHud(Path file) throws IOException {
        ImageIO.write(hud, "png", file.toFile());
    }

    /** A stack's tooltip: its name, then the lines mods add. */
    public List<class_2561> tooltip(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>(List.of(stack.method_7964()));
        for (ItemTooltipCallback callback : ItemTooltipCallback.EVENT.listeners()) {
            callback.getTooltip(stack, class_1792.class_9635.DEFAULT, class_1836.BASIC, lines);
        }
        return lines;
    }

    public void disconnect() {
        for (ClientPlayConnectionEvents.Disconnect listener : ClientPlayConnectionEvents.DISCONNECT.listeners()) {
            listener.onPlayDisconnect(new class_634(), this);
        }
        connection.client = null;
    }
}

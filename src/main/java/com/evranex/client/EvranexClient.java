/*
 * Wires client-side fishing fights. A server payload starts a fight in FightState, each client
 * tick advances it, and a disconnect resets it. FightHud is drawn as a HUD layer, and tackle
 * tooltip lines are appended through TackleTooltips.
 */
package com.evranex.client;

import com.evranex.network.StartFightPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.class_2960;

/**
 * Точка входа клиента. Принимает начало вываживания, тикает {@link FightState},
 * сбрасывает его при отключении, подключает HUD вываживания и тултипы снастей.
 */
@Environment(EnvType.CLIENT)
public class EvranexClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // The fight begins only when the server sends StartFightPayload. The client never starts
        // one by itself.
        ClientPlayNetworking.registerGlobalReceiver(StartFightPayload.ID,
                (payload, context) -> FightState.start(payload));

        ClientTickEvents.END_CLIENT_TICK.register(FightState::tick);
        // Resetting on disconnect stops a fight or result banner from carrying over to the next
        // connection.
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> FightState.reset());

        // addLast draws the fight panel after the HUD elements that are already registered.
        HudElementRegistry.addLast(class_2960.method_60655("evranex", "fight"), FightHud::render);

        // Тултипы к снастям.
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) ->
                TackleTooltips.append(stack, lines));
    }
}

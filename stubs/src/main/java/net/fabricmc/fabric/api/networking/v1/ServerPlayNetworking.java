// Stand-in for Fabric API's ServerPlayNetworking: payloads between the server and a player's client.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;

public final class ServerPlayNetworking {
    public static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    private ServerPlayNetworking() {}

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type.comp_2242(), handler) == null;
    }

    /** True once the player's client registered a receiver for this payload type. */
    public static boolean canSend(class_3222 player, class_8710.class_9154<?> type) {
        return player.field_13987.canReceive(type.comp_2242());
    }

    public static void send(class_3222 player, class_8710 payload) {
        player.field_13987.sendToClient(payload);
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        class_3222 player();
    }
}

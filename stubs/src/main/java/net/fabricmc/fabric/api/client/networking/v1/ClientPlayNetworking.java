// Stand-in for Fabric API's ClientPlayNetworking: payloads between the client and the server.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    public static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    private ClientPlayNetworking() {}

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type.comp_2242(), handler) == null;
    }

    /** True once the server registered a receiver for this payload type. */
    public static boolean canSend(class_8710.class_9154<?> type) {
        return class_310.method_1551().connection != null
                && class_310.method_1551().connection.canServerReceive(type.comp_2242());
    }

    public static void send(class_8710 payload) {
        // With no connection this throws NullPointerException, where Fabric API throws
        // IllegalStateException.
        class_310.method_1551().connection.sendToServer(payload);
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        class_746 player();
    }
}

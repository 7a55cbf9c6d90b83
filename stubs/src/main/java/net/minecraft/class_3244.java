// Stand-in for Minecraft's ServerPlayNetworkHandler (a player's connection: payloads cross it as bytes).
package net.minecraft;

import io.netty.buffer.ByteBufUtil;

import java.util.ArrayDeque;
import java.util.Deque;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.MinecraftServer;

public class class_3244 {
    public class_3222 field_14140;
    public final MinecraftServer server;
    /** The player's client, null for a client without mods. */
    public class_310 client;
    private final Deque<Packet> toClient = new ArrayDeque<>();
    private final Deque<Packet> toServer = new ArrayDeque<>();

    private record Packet(class_2960 id, byte[] bytes) {}

    public class_3244(MinecraftServer server, class_3222 player) {
        this.server = server;
        this.field_14140 = player;
        player.field_13987 = this;
    }

    public boolean canReceive(class_2960 id) {
        return client != null && ClientPlayNetworking.RECEIVERS.containsKey(id);
    }

    public boolean canServerReceive(class_2960 id) {
        return ServerPlayNetworking.RECEIVERS.containsKey(id);
    }

    public void sendToClient(class_8710 payload) {
        // Payloads wait in a queue until receiveOnClient runs, unlike Minecraft, which writes them
        // to the connection; ones the client cannot receive are dropped.
        if (canReceive(payload.method_56479().comp_2242())) toClient.add(encode(PayloadTypeRegistry.playS2C(), payload));
    }

    public void sendToServer(class_8710 payload) {
        if (canServerReceive(payload.method_56479().comp_2242())) toServer.add(encode(PayloadTypeRegistry.playC2S(), payload));
    }

    private static Packet encode(PayloadTypeRegistry<class_9129> registry, class_8710 payload) {
        class_2960 id = payload.method_56479().comp_2242();
        class_9129 buf = new class_9129();
        registry.<class_8710>codec(id).encode(buf, payload);
        return new Packet(id, ByteBufUtil.getBytes(buf));
    }

    private static class_8710 decode(PayloadTypeRegistry<class_9129> registry, Packet packet) {
        return registry.<class_8710>codec(packet.id).decode(new class_9129(packet.bytes));
    }

    /** The server handles what the client sent. */
    @SuppressWarnings("unchecked")
    public void receiveOnServer() {
        while (!toServer.isEmpty()) {
            Packet packet = toServer.poll();
            ((ServerPlayNetworking.PlayPayloadHandler<class_8710>) ServerPlayNetworking.RECEIVERS.get(packet.id))
                    .receive(decode(PayloadTypeRegistry.playC2S(), packet), () -> field_14140);
        }
    }

    /** The client handles what the server sent. */
    @SuppressWarnings("unchecked")
    public void receiveOnClient() {
        while (!toClient.isEmpty() && client != null) {
            Packet packet = toClient.poll();
            ((ClientPlayNetworking.PlayPayloadHandler<class_8710>) ClientPlayNetworking.RECEIVERS.get(packet.id))
                    .receive(decode(PayloadTypeRegistry.playS2C(), packet), () -> client.field_1724);
        }
    }
}

// Stand-in for Minecraft's ClientPlayerEntity (mirrors the server player's hands and bobber, as entity tracking would).
package net.minecraft;

public class class_746 extends class_1657 {
    private final class_3222 serverPlayer;

    public class_3222 serverPlayer() {
        return serverPlayer;
    }

    public class_746(class_3222 serverPlayer) {
        super(serverPlayer.method_73183(), serverPlayer.method_5477().getString());
        this.serverPlayer = serverPlayer;
        sync();
    }

    public void sync() {
        inventory = serverPlayer.method_31548();
        field_7513 = serverPlayer.field_7513;
        setPosition(serverPlayer.method_23317(), serverPlayer.method_23318(), serverPlayer.method_23321());
    }
}

// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer server;
    public class_3244 field_13987;
    public Respawn respawn;

    public class_3222(MinecraftServer server, class_3218 world, String name) {
        super(world, name);
        this.server = server;
        // The offline-mode UUID for the name, which Minecraft gives only on offline servers.
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public class_3218 method_51469() {
        return (class_3218) method_73183();
    }

    /** The player's respawn point, null when none is set. */
    public Respawn method_67564() {
        return respawn;
    }

    public record Respawn(class_2338 pos) {}
}

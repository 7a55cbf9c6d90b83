// Stand-in for Minecraft's client start: loads the mods' entrypoints, then runs a single-player game driven by standard input.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.impl.KnotClassLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1646;
import net.minecraft.class_1728;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.server.MinecraftServer;

public final class Main {
    private static final String EOF_LINE = "\u0000eof";
    private static boolean booted;

    private Main() {}

    /** Creates and calls every "main" entrypoint of fabric.mod.json, then every "client" one; once. */
    public static synchronized void boot() {
        if (booted) return;
        booted = true;
        try {
            for (String kind : new String[] {"main", "client"}) {
                for (JsonObject mod : KnotClassLoader.MODS) {
                    JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                    if (entrypoints == null || !entrypoints.has(kind)) continue;
                    for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                        Object entrypoint = Class.forName(name.getAsString(), true, ClassLoader.getSystemClassLoader())
                                .getDeclaredConstructor().newInstance();
                        if (entrypoint instanceof ModInitializer m) m.onInitialize();
                        else ((ClientModInitializer) entrypoint).onInitializeClient();
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not start the mods", e);
        }
    }

    /**
     * Options: --world DIR (run/world), --flat (a new world is flat water), --biome NAME (plains),
     * --player NAME (Player), --fast (no wait between ticks).
     */
    public static void main(String[] args) throws Exception {
        String world = "run/world", biome = "plains", name = "Player";
        boolean flat = false, fast = false;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--world" -> world = args[++i];
                case "--biome" -> biome = args[++i];
                case "--player" -> name = args[++i];
                case "--flat" -> flat = true;
                case "--fast" -> fast = true;
                default -> throw new IllegalArgumentException("Unknown option " + args[i]);
            }
        }
        boot();
        MinecraftServer server = new MinecraftServer(Path.of(world), flat, biome);
        server.start();
        class_3222 player = server.method_3760().join(name);
        class_310 client = new class_310(player.field_13987);

        BlockingQueue<String> input = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line; (line = in.readLine()) != null; ) input.add(line);
            } catch (Exception e) {
                e.printStackTrace();
            }
            input.add(EOF_LINE);
        });
        reader.setDaemon(true);
        reader.start();

        int wait = 0;
        for (boolean done = false; !done || wait > 0; ) {
            long start = System.nanoTime();
            if (wait > 0) {
                wait--;
            } else if (!done) {
                String line = input.poll();
                if (EOF_LINE.equals(line)) done = true;
                else if (line != null) wait = control(server, client, line.trim());
            }
            server.tick();
            client.tick();
            long left = 50_000_000L - (System.nanoTime() - start);
            if (!fast && left > 0) Thread.sleep(left / 1_000_000L);
        }
        client.disconnect();
        server.method_3760().disconnect(client.connection.field_14140);
        server.stop();
    }

    /**
     * One line of the player's input; returns the ticks to wait before the next.
     * Text and /commands go to chat; lines starting with ! control the player (see README).
     */
    private static int control(MinecraftServer server, class_310 client, String line) {
        try {
            return act(server, client, line);
        } catch (Exception e) {
            System.out.println("Can't do '" + line + "': " + e);
            return 0;
        }
    }

    private static int act(MinecraftServer server, class_310 client, String line) throws Exception {
        class_3222 player = client.connection.field_14140;
        String[] a = line.split(" +");
        if (!line.startsWith("!")) {
            server.chat(player, line);
            return 0;
        }
        switch (a[0]) {
            case "!wait" -> { return Integer.parseInt(a[1]); }
            case "!press" -> client.field_1690.field_1904.setPressed(true);
            case "!release" -> client.field_1690.field_1904.setPressed(false);
            case "!look" -> player.yaw = Float.parseFloat(a[1]);
            case "!tp" -> player.method_5859(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
            case "!select" -> player.method_31548().selectedSlot = Integer.parseInt(a[1]);
            case "!hud" -> client.saveHud(Path.of(a[1]));
            case "!where" -> System.out.printf("%s is at %.1f %.1f %.1f%n", player.method_5477().getString(), player.method_23317(), player.method_23318(), player.method_23321());
            case "!inv" -> {
                for (int i = 0; i < player.method_31548().method_5439(); i++) {
                    class_1799 stack = player.method_31548().method_5438(i);
                    if (!stack.method_7960()) System.out.println("slot " + i + ": " + stack + " damage " + stack.getDamage());
                }
            }
            case "!tooltip" -> client.tooltip(player.method_31548().method_5438(Integer.parseInt(a[1])))
                    .forEach(t -> System.out.println("  " + t.getString()));
            case "!click" -> player.currentScreenHandler.onSlotClick(Integer.parseInt(a[1]), a.length > 2 && a[2].equals("right") ? 1 : 0, player);
            case "!cursor" -> System.out.println("cursor: " + player.currentScreenHandler.getCursorStack());
            case "!close" -> player.closeHandledScreen();
            case "!useblock" -> {
                class_2338 pos = new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
                player.method_51469().method_8320(pos).method_26204().use(player.method_51469().method_8320(pos), player.method_51469(), pos, player, class_1268.field_5808);
            }
            case "!place" -> ((class_1747) player.method_6047().method_7909()).place(player, class_1268.field_5808,
                    new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])));
            case "!break" -> player.method_51469().breakBlock(new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])), player);
            case "!offers" -> {
                var offers = ((class_1728) player.currentScreenHandler).getOffers();
                for (int i = 0; i < offers.size(); i++) {
                    var o = offers.get(i);
                    System.out.println(i + ": " + o.method_57556().comp_2427() + o.method_57557().map(s -> " + " + s.comp_2427()).orElse("")
                            + " -> " + o.method_8250() + (o.isDisabled() ? " (locked)" : ""));
                }
            }
            case "!buy" -> System.out.println(((class_1728) player.currentScreenHandler).buy(Integer.parseInt(a[1]), player) ? "bought" : "can't buy");
            case "!villager" -> {
                class_1646 villager = new class_1646(player.method_51469());
                villager.setPosition(player.method_23317() + 1, player.method_23318(), player.method_23321());
                player.method_51469().spawnMob(villager, class_3730.valueOf(a.length > 1 ? a[1] : "field_16465"));
                System.out.println("villager: " + villager.method_7231().comp_3521().comp_349().name());
                villager.method_8259(player);
                villager.method_17449(player, class_2561.method_43470("Villager"), 1);
            }
            case "!die" -> server.method_3760().respawn(player);
            case "!sounds" -> {
                System.out.println("sounds: " + player.method_51469().sounds);
                player.method_51469().sounds.clear();
            }
            case "!rain" -> player.method_51469().raining = Boolean.parseBoolean(a[1]);
            case "!time" -> player.method_51469().setTimeOfDay(Long.parseLong(a[1]));
            case "!complete" -> System.out.println("completions: " + server.complete(new net.minecraft.class_2168(server, player), line.substring(10)));
            case "!stats" -> System.out.println("stats: " + player.stats);
            default -> System.out.println("Unknown control " + a[0]);
        }
        return 0;
    }
}

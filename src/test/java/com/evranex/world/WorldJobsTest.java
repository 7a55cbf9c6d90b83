/*
 * Runs whole servers through Game.start in temporary folders to check the starter island, saved
 * progress, the first-join kit, respawns and zone messages. The flat flag picks the fishing world:
 * the island surface is expected at y 64 without it and at y -55 with it. Starting again on the
 * same folder reopens the same world, which is how the tests show that building and saving carry
 * over. Each test stops every server it starts and reads EvranexData.get() after each start.
 */
package com.evranex.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evranex.Game;
import com.evranex.ModItems;
import com.evranex.block.ModBlocks;
import com.evranex.data.EvranexData;
import com.evranex.fish.WaterType;
import com.evranex.tackle.Bait;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 2 to 6: starter island, progress data, welcome, respawn, fishing zones. */
class WorldJobsTest {
    private static MinecraftServer start(Path world, boolean flat) {
        return Game.start(world, flat).server;
    }

    @Test
    void islandIsBuiltOncePerWorldOfEachKind(@TempDir Path dir) {
        MinecraftServer server = start(dir.resolve("pond"), false);
        class_3218 world = server.method_30002();
        assertFalse(EvranexData.get().fishingWorld);
        assertEquals(new class_2338(0, 64, 0), world.method_74854().method_74897());
        assertEquals(ModBlocks.FISH_SHOP, world.method_8320(new class_2338(2, 64, -2)).method_26204());
        assertEquals(ModBlocks.KEEPNET, world.method_8320(new class_2338(2, 64, 2)).method_26204());
        assertEquals(class_2246.field_10382, world.method_8320(new class_2338(0, 62, 8)).method_26204());
        // The shop block is cleared before the restart on the same folder. If the island were
        // built again, the shop would be back.
        world.method_8501(new class_2338(2, 64, -2), class_2246.field_10124.method_9564());
        server.stop();
        server = start(dir.resolve("pond"), false);
        assertTrue(server.method_30002().method_8320(new class_2338(2, 64, -2)).method_26215(), "not built again");
        server.stop();

        server = start(dir.resolve("ocean"), true);
        world = server.method_30002();
        assertTrue(EvranexData.get().fishingWorld);
        assertEquals(new class_2338(0, -55, 0), world.method_74854().method_74897());
        assertEquals(class_2246.field_9975, world.method_8320(new class_2338(11, -56, 0)).method_26204());
        assertEquals(ModBlocks.FISH_SHOP, world.method_8320(new class_2338(2, -55, -2)).method_26204());
        server.stop();
    }

    @Test
    void progressIsSavedAtStopAndWhenDirtyAndAnUnreadableFileGivesEmptyData(@TempDir Path dir) throws Exception {
        MinecraftServer server = start(dir, false);
        Path file = dir.resolve("evranex_data.json");
        class_3222 player = server.method_3760().join("Ann");
        server.tick();
        // The file is read while the server is still running, so the xp must come from a save made
        // during the first 600 ticks. The caught value can only come from the save at stop.
        EvranexData.stats(player).xp = 500;
        while (server.method_3780() < 600) server.tick();
        assertTrue(Files.readString(file).contains("\"xp\": 500"));
        EvranexData.stats(player).caught = 7;
        server.stop();
        assertTrue(Files.readString(file).contains("\"caught\": 7"));

        server = start(dir, false);
        assertEquals(7, EvranexData.get().players.get(player.method_5845()).caught);
        server.stop();

        // An unreadable file is expected to give empty player data on the next start and to be
        // kept aside under a name starting with evranex_data.json.broken.
        Files.writeString(file, "{ not json");
        server = start(dir, false);
        assertTrue(EvranexData.get().players.isEmpty());
        assertEquals(0, EvranexData.get().players.size());
        server.stop();
        // Try-with-resources closes the stream from Files.list, which holds an open directory
        // handle.
        try (var files = Files.list(dir)) {
            Path kept = files.filter(f -> f.getFileName().toString().startsWith("evranex_data.json.broken")).findFirst().orElseThrow();
            assertEquals("{ not json", Files.readString(kept), "the unreadable file is kept");
        }
    }

    @Test
    void firstJoinGetsIslandAndKitLaterJoinsAWelcomeBack(@TempDir Path dir) {
        MinecraftServer server = start(dir, false);
        class_3222 player = server.method_3760().join("Bo");
        // The player is moved away before the first tick, yet after it is expected at the island
        // spawn 0,64,0 with the six-slot kit and four chat lines.
        player.method_5859(50, 70, 50);
        server.tick();
        assertEquals(new class_2338(0, 64, 0), player.method_24515());
        var inv = player.method_31548();
        assertEquals(ModItems.rod(com.evranex.tackle.RodType.FLOAT), inv.method_5438(0).method_7909());
        assertEquals(Bait.WORM, com.evranex.item.EvranexRodItem.tackle(inv.method_5438(0)).baitType());
        assertEquals(16, com.evranex.item.EvranexRodItem.tackle(inv.method_5438(0)).baitCount());
        assertEquals(32, inv.method_5438(1).method_7947());
        assertEquals(ModItems.bait(Bait.BREAD), inv.method_5438(2).method_7909());
        assertEquals(5, inv.method_5438(3).method_7947());
        assertEquals(class_1802.field_8229, inv.method_5438(4).method_7909());
        assertEquals(class_1802.field_8533, inv.method_5438(5).method_7909());
        assertEquals(4, player.messages.stream().filter(m -> m.startsWith("[chat] ")).count());
        server.method_3760().disconnect(player);
        // Rejoining under the same name is expected to give a welcome-back line with the player's
        // level as the first message.
        class_3222 again = server.method_3760().join("Bo");
        server.tick();
        assertEquals("[chat] Welcome back, angler of level 1!", again.messages.get(0));
        assertTrue(again.method_31548().method_5438(0).method_7960());
        server.stop();
    }

    @Test
    void deadPlayerWithoutRespawnPointComesBackOverTheIsland(@TempDir Path dir) {
        MinecraftServer server = start(dir, false);
        class_3222 player = server.method_3760().join("Cy");
        // Even with 40,64,40 set here, a player without a respawn point is expected back at 0,64,0
        // over the island.
        server.method_30002().method_27873(net.minecraft.class_5217.class_12064.method_74895(
                net.minecraft.class_1937.field_25179, new class_2338(40, 64, 40), 0, 0));
        class_3222 respawned = server.method_3760().respawn(player);
        assertEquals(new class_2338(0, 64, 0), respawned.method_24515());
        // With a respawn point at 30,63,30, the player is expected one block above it, at
        // 30,64,30.
        respawned.respawn = new class_3222.Respawn(new class_2338(30, 63, 30));
        assertEquals(new class_2338(30, 64, 30), server.method_3760().respawn(respawned).method_24515());
        server.stop();
    }

    @Test
    void crossingIntoAZoneOfAnotherKindShowsItsNameOnce(@TempDir Path dir) {
        MinecraftServer server = start(dir.resolve("flat"), true);
        class_3222 player = server.method_3760().join("Di");
        // Zone cells are 160 blocks wide, with home spanning -80 to 79. Walking x east from 160
        // one cell at a time finds the first zone that is not home without fixing its key in
        // advance.
        int x = 160;
        while (FishingWorld.zoneAt(new class_2338(x, 0, 0)).key().equals("home")) x += 160;
        String zone = FishingWorld.zoneAt(new class_2338(x, 0, 0)).key();
        while (server.method_3780() < 40) server.tick();
        player.method_5859(x, -55, 0);
        while (server.method_3780() < 60) server.tick();
        assertEquals(1, player.messages.stream().filter(m -> m.startsWith("[action bar] You enter ")).count());
        // This finds a later cell with the same key. Crossing between two cells of one kind must
        // not add a second message.
        int same = x + 160;
        while (!FishingWorld.zoneAt(new class_2338(same, 0, 0)).key().equals(zone)) same += 160;
        player.method_5859(same, -55, 0);
        while (server.method_3780() < 80) server.tick();
        assertEquals(1, player.messages.stream().filter(m -> m.startsWith("[action bar]")).count());
        server.method_3760().disconnect(player);
        // The rejoined player stands in the home cell and is expected to get no zone message at
        // all.
        class_3222 back = server.method_3760().join("Di");
        back.method_5859(0, -55, 0);
        while (server.method_3780() < 100) server.tick();
        assertTrue(back.messages.stream().noneMatch(m -> m.startsWith("[action bar]")), "forgotten on disconnect");
        server.stop();

        // On the pond world the same x gives no zone messages, so zone names appear only in the
        // fishing world.
        server = start(dir.resolve("ground"), false);
        player = server.method_3760().join("Di");
        for (int i = 0; i < 30; i++) server.tick();
        player.method_5859(x, 64, 0);
        for (int i = 0; i < 30; i++) server.tick();
        assertTrue(player.messages.stream().noneMatch(m -> m.startsWith("[action bar]")));
        server.stop();
    }

    @Test
    void zoneCellsAndPondBounds(@TempDir Path dir) {
        MinecraftServer server = start(dir, false);
        // The locale is switched to Turkish, where case mapping of i differs, to show that zone
        // keys do not depend on the locale. It is set back before the checks that follow.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.forLanguageTag("tr-TR"));
        int x = 0;
        while (FishingWorld.zoneAt(new class_2338(x, 0, 0)).water() != WaterType.RIVER) x += 160;
        assertTrue(FishingWorld.zoneAt(new class_2338(x, 0, 0)).key().startsWith("river_"), "same key in every locale");
        Locale.setDefault(locale);
        // Home spans x -80 to 79, so -81 falls in another cell, and x 80 to 239 forms one cell.
        assertEquals("home", FishingWorld.zoneAt(new class_2338(-80, 0, 79)).key());
        assertNotEquals(FishingWorld.zoneAt(new class_2338(-81, 0, 0)), FishingWorld.zoneAt(new class_2338(-80, 0, 0)));
        assertEquals(FishingWorld.zoneAt(new class_2338(80, 0, 0)), FishingWorld.zoneAt(new class_2338(239, 0, 5)));
        // At pond depth x 12 is in and x 13 is out. At 8 from the centre both y 56 and y 64 are
        // outside, so the pond's depth lies between them.
        assertTrue(StarterIsland.isInPond(new class_2338(12, 57, 0)));
        assertFalse(StarterIsland.isInPond(new class_2338(13, 62, 0)));
        assertFalse(StarterIsland.isInPond(new class_2338(0, 56, 8)));
        assertFalse(StarterIsland.isInPond(new class_2338(0, 64, 8)));
        server.stop();
    }
}

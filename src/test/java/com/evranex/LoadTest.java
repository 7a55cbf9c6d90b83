/*
 * Boots the game once and checks what loading the mod registers: rods, every fish species, both
 * blocks, the keepnet block entity, the WEIGHT and TACKLE components, the creative tab, and the
 * two network payloads. It then joins a player to confirm that creating a class_1536 yields the
 * mod's EvranexBobber subclass.
 */
package com.evranex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.evranex.fish.FishSpecies;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_1536;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoadTest {
    private static class_2960 id(String path) {
        return class_2960.method_60655("evranex", path);
    }

    @Test
    void entrypointsRegisterEverythingAndMixinsApply(@TempDir Path world) {
        Main.boot();
        for (String rod : List.of("float_rod", "feeder_rod", "spinning_rod")) assertNotNull(class_7923.field_41178.get(id(rod)));
        for (FishSpecies species : FishSpecies.values()) assertNotNull(class_7923.field_41178.get(id(species.id())));
        // Pins the species count at 113, so adding or removing a species has to update this test.
        assertEquals(113, FishSpecies.values().length);
        assertNotNull(class_7923.field_41175.get(id("fish_shop")));
        assertNotNull(class_7923.field_41175.get(id("keepnet")));
        assertNotNull(class_7923.field_41181.get(id("keepnet")));
        assertNotNull(class_7923.field_49658.get(id("weight")));
        assertNotNull(class_7923.field_49658.get(id("tackle")));
        List<class_1799> tab = class_7923.field_44687.get(id("main")).getDisplayStacks();
        // The tab starts with the shop, keepnet and copper coin, and ends with fried fish.
        assertEquals(List.of(ModItems.FISH_SHOP, ModItems.KEEPNET, ModItems.COPPER_COIN),
                tab.subList(0, 3).stream().map(class_1799::method_7909).toList());
        assertEquals(ModItems.FRIED_FISH, tab.get(tab.size() - 1).method_7909());
        assertNotNull(PayloadTypeRegistry.playS2C().codec(id("start_fight")));
        assertNotNull(PayloadTypeRegistry.playC2S().codec(id("fight_result")));
        Game game = Game.start(world, false).join("Loader");
        // Constructing class_1536 directly returns an EvranexBobber, which only happens if the
        // mixin applied.
        assertInstanceOf(EvranexBobber.class, new class_1536(game.player, game.player.method_73183()));
        game.stop();
    }
}

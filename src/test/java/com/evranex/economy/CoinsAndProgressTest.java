/*
 * Checks coin arithmetic, where 1 gold is 100 and 1 silver is 10 copper. It covers trade costs,
 * text formatting and paying into the inventory, the next shop unlock level, and progress on a
 * catch, which means records, levels and the per-species top list.
 */
package com.evranex.economy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evranex.Game;
import com.evranex.ModItems;
import com.evranex.data.EvranexData;
import com.evranex.data.Progress;
import com.evranex.fish.FishSpecies;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_9306;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CoinsAndProgressTest {
    /**
     * Renders each cost stack as its count and item, e.g. "2 evranex:silver_coin".
     */
    private static List<String> cost(int amount) {
        return Coins.toTradeCost(amount).stream().map(c -> c.comp_2425() + " " + c.comp_2427().method_7909()).toList();
    }

    @Test
    void tradeCostsRoundUpToSilverAboveAGold() {
        net.minecraft.client.main.Main.boot();
        // 113 rounds up to 1 gold 2 silver, while 195 rounds to 2 gold. Below 100 the exact change
        // is kept: 57 is 5 silver 7 copper, and 0 gives no stacks.
        assertEquals(List.of("1 evranex:gold_coin", "2 evranex:silver_coin"), cost(113));
        assertEquals(List.of("2 evranex:gold_coin"), cost(195));
        assertEquals(List.of("5 evranex:silver_coin", "7 evranex:copper_coin"), cost(57));
        assertEquals(List.of(), cost(0));
        assertEquals("0 copper", Coins.format(0).getString());
        assertEquals("1 gold", Coins.format(100).getString());
        assertEquals("12 gold 3 silver 4 copper", Coins.format(1234).getString());
    }

    @Test
    void payGivesWholeCoinsInStacks(@TempDir Path dir) {
        Game game = Game.start(dir, false).join("Pa");
        // 7034 pays 70 gold in stacks of 64 and 6, plus 3 silver and 4 copper. The silver sum is 5
        // + 3 because the player already holds 5.
        Coins.pay(game.player, 7034);
        List<Integer> gold = game.player.method_31548().main.stream().filter(s -> s.method_31574(ModItems.GOLD_COIN))
                .map(class_1799::method_7947).toList();
        assertEquals(List.of(64, 6), gold);
        assertEquals(5 + 3, game.player.method_31548().main.stream().filter(s -> s.method_31574(ModItems.SILVER_COIN))
                .mapToInt(class_1799::method_7947).sum());
        assertTrue(game.player.method_31548().main.stream().anyMatch(s -> s.method_31574(ModItems.COPPER_COIN) && s.method_7947() == 4));
        game.stop();
    }

    @Test
    void theNextUnlockLevel() {
        assertEquals(2, ShopOffers.nextUnlockLevel(1));
        assertEquals(6, ShopOffers.nextUnlockLevel(5));
        // -1 means no level unlocks anything after 10.
        assertEquals(-1, ShopOffers.nextUnlockLevel(10));
    }

    @Test
    void catchesKeepRecordsLevelsAndTheTopList(@TempDir Path dir) {
        Game game = Game.start(dir, false).join("Pr");
        class_3222 player = game.player;
        // The first catch of a species sets its best weight without a record message, and an equal
        // weight gives none either. Only 2500 over 2000 announces one, and by then the three
        // catches bring level 2.
        Progress.onCatch(player, FishSpecies.PIKE, 2000, 40);
        assertEquals(Integer.valueOf(2000), EvranexData.stats(player).best.get("pike"));
        assertFalse(game.saw("New record"));
        Progress.onCatch(player, FishSpecies.PIKE, 2000, 40);
        assertFalse(game.saw("New record"));
        Progress.onCatch(player, FishSpecies.PIKE, 2500, 40);
        assertTrue(game.saw("[chat] New record: Pike, 2.50 kg"));
        assertTrue(game.saw("[chat] Fishing level 2!"));
        assertEquals(3, EvranexData.stats(player).caught);
        for (String name : List.of("A", "B", "C")) {
            EvranexData.PlayerStats stats = new EvranexData.PlayerStats();
            stats.name = name;
            // Fake players get pike records of 1000 times their letter's char code: A 65000, B
            // 66000, C 67000.
            stats.best.put("pike", 1000 * name.charAt(0));
            EvranexData.get().players.put(name, stats);
        }
        // Top two are C then B. Asking for ten returns all four holders, the real player included.
        assertEquals(List.of("C", "B"), Progress.top(FishSpecies.PIKE, 2).stream().map(Progress.Entry::name).toList());
        assertEquals(4, Progress.top(FishSpecies.PIKE, 10).size());
        game.stop();
    }
}

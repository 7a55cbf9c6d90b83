/*
 * Covers the economy seen by a player. The fish shop block at SHOP buys all fish in the inventory
 * when used with fish, and otherwise opens a trade screen whose offers unlock by level. The tests
 * also run /evranex and its subcommands through chat and the command dispatcher, and check spawned
 * villagers' professions. Offers given to a villager have their emeralds turned into silver coins.
 * One silver is 10 copper, matching the 37 recorded as earned for 3 silver 7 copper.
 */
package com.evranex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evranex.data.EvranexData;
import com.evranex.fish.FishSpecies;
import com.evranex.tackle.RodType;

import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1646;
import net.minecraft.class_1728;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_3852;
import net.minecraft.class_9306;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 13, 15 and 16: the fish shop, /evranex, villagers. */
class ShopAndVillagerJobsTest {
    /**
     * The fish shop block sits at this position in a freshly started world; useShop acts on
     * whatever block is there.
     */
    private static final class_2338 SHOP = new class_2338(2, 64, -2);

    /**
     * Sums counts over all main-inventory stacks of the item, so coins split across stacks still
     * add up.
     */
    private static int count(Game game, net.minecraft.class_1792 item) {
        return game.player.method_31548().main.stream().filter(s -> s.method_31574(item)).mapToInt(class_1799::method_7947).sum();
    }

    private static void useShop(Game game) {
        class_3218 world = game.player.method_51469();
        class_2680 state = world.method_8320(SHOP);
        state.method_26204().use(state, world, SHOP, game.player, class_1268.field_5808);
    }

    /**
     * Spawn reason and baby flag are set before spawning, since the profession is chosen at spawn.
     */
    private static class_1646 villager(Game game, class_3730 reason, boolean baby) {
        class_1646 villager = new class_1646(game.player.method_51469());
        villager.baby = baby;
        game.player.method_51469().spawnMob(villager, reason);
        return villager;
    }

    @Test
    void theShopBuysFishAndSellsForCoinsByLevel(@TempDir Path dir) {
        Game game = Game.start(dir, false).join("Sh");
        class_1799 perch = new class_1799(ModItems.fish(FishSpecies.PERCH));
        perch.method_57379(ModComponents.WEIGHT, 1000);
        class_1799 pike = new class_1799(ModItems.fish(FishSpecies.PIKE));
        pike.method_57379(ModComponents.WEIGHT, 10000);
        game.player.method_31548().method_5447(0, perch);
        game.player.method_31548().method_5447(9, pike);
        useShop(game);
        // A 1 kg perch and a 10 kg pike sell together for 37 copper. Silver goes from 5 to 8, as
        // the player already had 5.
        assertTrue(game.saw("[chat] Sold 2 fish for 3 silver 7 copper"));
        assertEquals(5 + 3, count(game, ModItems.SILVER_COIN));
        assertEquals(7, count(game, ModItems.COPPER_COIN));
        assertEquals(37, EvranexData.stats(game.player).earned);

        // With no fish left, using the shop opens its trade screen instead.
        useShop(game);
        assertTrue(game.saw("[screen] Fish Shop (level 1)"));
        assertTrue(game.saw("[action bar] More goods unlock at level 2"));
        class_1728 shop = (class_1728) game.player.currentScreenHandler;
        // 4 coin-exchange offers plus 33 goods; offer 5 stays disabled below level 3.
        assertEquals(4 + 33, shop.getOffers().size());
        assertTrue(shop.getOffers().get(5).isDisabled(), "the feeder rod waits for level 3");
        game.player.method_51469().sounds.clear();
        // Offer 4 costs 6 silver (8 left 2) and gives a float rod. Offer 1 gives 10 copper (7 to
        // 17), and the disabled offer 5 cannot be bought.
        assertTrue(shop.buy(4, game.player));
        assertEquals(2, count(game, ModItems.SILVER_COIN));
        assertEquals(1, count(game, ModItems.rod(RodType.FLOAT)));
        assertTrue(shop.buy(1, game.player));
        assertEquals(17, count(game, ModItems.COPPER_COIN));
        assertFalse(shop.buy(5, game.player));
        assertTrue(game.player.method_51469().sounds.isEmpty(), "a shop trade makes no villager sound");

        // A real villager trade, in contrast, plays the villager's yes sound.
        class_1646 villager = villager(game, class_3730.field_16465, false);
        villager.method_17449(game.player, villager.method_5477(), 1);
        assertTrue(((class_1728) game.player.currentScreenHandler).buy(1, game.player));
        assertTrue(game.player.method_51469().sounds.contains("minecraft:entity.villager.yes"));
        game.stop();
    }

    @Test
    void theEvranexCommand(@TempDir Path dir) {
        Game game = Game.start(dir, false).join("Co");
        // A 4200-gram pike record prints as 4.20 kg; the player is moved off the island first so
        // /evranex island can be seen moving them to (0, 64, 0).
        EvranexData.stats(game.player).best.put("pike", 4200);
        game.player.method_5859(40, 64, 40);
        for (String command : List.of("/evranex", "/evranex records", "/evranex island", "/evranex top", "/evranex top pike",
                "/evranex top nosuchfish")) {
            game.server.chat(game.player, command);
        }
        assertTrue(game.saw("[chat] Level 1, XP 0 of 100"));
        assertTrue(game.saw("[chat] Pike: 4.20 kg"));
        assertTrue(game.saw("[chat] Bream: —"));
        assertEquals(new class_2338(0, 64, 0), game.player.method_24515());
        assertTrue(game.saw("[chat] Pike: 4.20 kg — Co"));
        assertTrue(game.saw("[chat] Top anglers: Pike"));
        assertTrue(game.saw("[chat] 1. Co — 4.20 kg"));
        assertTrue(game.saw("[chat] [error] Unknown species: nosuchfish"));
        // Run from a source with no player, the bare command returns 0.
        assertEquals(0, game.server.runCommand(new class_2168(game.server, null), "evranex"));
        List<String> completions = game.server.complete(new class_2168(game.server, game.player), "evranex top pi");
        assertTrue(completions.contains("pike"));
        assertTrue(completions.stream().allMatch(c -> c.startsWith("pi")));
        Locale locale = Locale.getDefault();
        // Under a Turkish default locale the case mapping of the letter i changes, so the species
        // lookup has to match ids in any locale. The default is restored before the assertion.
        Locale.setDefault(Locale.forLanguageTag("tr-TR"));
        game.server.chat(game.player, "/evranex top pike");
        Locale.setDefault(locale);
        assertEquals("[chat] 1. Co — 4.20 kg", game.player.messages.get(game.player.messages.size() - 1), "ids in every locale");
        game.stop();
    }

    @Test
    void villagersGetAProfessionAndTradeForCoins(@TempDir Path dir) {
        Game game = Game.start(dir, false).join("Vi");
        // Villagers spawned for these two reasons end up with neither field_17051 nor field_17062.
        // A baby, or one spawned for OTHER, keeps field_17051.
        for (class_3730 reason : List.of(class_3730.field_16465, class_3730.field_16470)) {
            var profession = villager(game, reason, false).method_7231().comp_3521();
            assertFalse(profession.method_40225(class_3852.field_17051));
            assertFalse(profession.method_40225(class_3852.field_17062));
        }
        assertTrue(villager(game, class_3730.field_16465, true).method_7231().comp_3521().method_40225(class_3852.field_17051));
        assertTrue(villager(game, class_3730.OTHER, false).method_7231().comp_3521().method_40225(class_3852.field_17051));

        class_1646 villager = villager(game, class_3730.field_16470, false);
        class_1916 offers = new class_1916();
        // An offer asking 3 emeralds plus 2 of class_1802.field_8276 for 2 emeralds. The -2 set
        // through method_19273 must come back through method_19277.
        class_1914 emeralds = new class_1914(new class_9306(class_1802.field_8687, 3), Optional.of(new class_9306(class_1802.field_8276, 2)),
                new class_1799(class_1802.field_8687, 2), 4, 12, 5, 0.2f, 7);
        emeralds.method_19273(-2);
        offers.add(emeralds);
        villager.method_8261(offers);
        // method_8261 swaps emeralds for silver coins at the same counts, keeps the second buy
        // item and every number, and returns a new offer unequal to the input.
        class_1914 coins = villager.method_8264().get(0);
        assertEquals(ModItems.SILVER_COIN, coins.method_57556().comp_2427().method_7909());
        assertEquals(3, coins.method_57556().comp_2425());
        assertEquals(class_1802.field_8276, coins.method_57557().orElseThrow().comp_2427().method_7909());
        assertEquals(ModItems.SILVER_COIN, coins.method_8250().method_7909());
        assertEquals(2, coins.method_8250().method_7947());
        assertEquals(List.of(4, 12, 5, 7, -2), List.of(coins.method_8249(), coins.method_8248(), coins.method_19279(),
                coins.method_21725(), coins.method_19277()));
        assertEquals(0.2f, coins.method_19278());
        assertNotEquals(emeralds, coins);
        game.stop();
    }
}

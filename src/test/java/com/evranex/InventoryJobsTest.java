/*
 * Exercises inventory-side features on a live game. Tackle is fitted by right-clicking a line,
 * reel or bait stack from the cursor onto the rod in the screen handler. Client tooltips are
 * checked line by line for fish, rods and parts. The keepnet is placed, filled through its screen,
 * and read back after the world restarts. The rod given at join sits in slot 0 with a Monofilament
 * line, Basic reel and 16 worms.
 */
package com.evranex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evranex.block.KeepnetBlockEntity;
import com.evranex.block.KeepnetScreenHandler;
import com.evranex.fish.FishSpecies;
import com.evranex.item.EvranexRodItem;
import com.evranex.tackle.Bait;
import com.evranex.tackle.LineType;
import com.evranex.tackle.ReelType;
import com.evranex.tackle.RodType;
import com.evranex.tackle.Tackle;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1703;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 11, 12 and 14: tackle fitted in the inventory, tooltips, the keepnet. */
class InventoryJobsTest {
    /**
     * Screen-handler slot 27 is where these tests find the rod that game.slot(0) returns.
     */
    private static final int ROD_SLOT = 27;

    private static void click(Game game, class_1799 cursor) {
        class_1703 screen = game.player.currentScreenHandler;
        screen.setCursorStack(cursor);
        // Button 1 is used, which is the click that fits tackle; the cursor stack is what gets
        // fitted.
        screen.onSlotClick(ROD_SLOT, 1, game.player);
    }

    private static boolean has(Game game, class_1799 stack) {
        // Matches a stack only when item and components combine and the count is equal, so a
        // leftover stack of another size does not count.
        return game.player.method_31548().main.stream().anyMatch(s -> class_1799.canCombine(s, stack) && s.method_7947() == stack.method_7947());
    }

    private static class_1799 fish(FishSpecies species, int grams) {
        class_1799 fish = new class_1799(ModItems.fish(species));
        fish.method_57379(ModComponents.WEIGHT, grams);
        return fish;
    }

    @Test
    void tackleIsFittedByClickingItOntoTheRod(@TempDir Path dir) {
        Game game = Game.start(dir, false).join("Ta");
        class_1799 rod = game.slot(0);
        // Two Fluorocarbon lines on the cursor: one is fitted, one stays on the cursor, and the
        // old Monofilament line goes into the inventory.
        click(game, new class_1799(ModItems.line(LineType.FLUORO), 2));
        assertEquals(LineType.FLUORO, EvranexRodItem.tackle(rod).lineType());
        assertTrue(has(game, new class_1799(ModItems.line(LineType.MONO))));
        assertEquals(1, game.player.currentScreenHandler.getCursorStack().method_7947());
        click(game, game.player.currentScreenHandler.getCursorStack());
        // Clicking a line of the type already fitted consumes nothing.
        assertEquals(1, game.player.currentScreenHandler.getCursorStack().method_7947(), "the same line changes nothing");
        click(game, new class_1799(ModItems.reel(ReelType.SPORT)));
        assertEquals(ReelType.SPORT, EvranexRodItem.tackle(rod).reelType());
        assertTrue(has(game, new class_1799(ModItems.reel(ReelType.BASIC))));
        click(game, new class_1799(ModItems.bait(Bait.MAGGOT), 40));
        assertEquals(new Tackle(1, 1, Bait.MAGGOT.ordinal(), 32), EvranexRodItem.tackle(rod));
        assertEquals(8, game.player.currentScreenHandler.getCursorStack().method_7947());
        assertEquals(32 + 16, game.slot(1).method_7947(), "the worms come back");
        // A lure on a float rod is refused with a message and leaves the maggots in place.
        click(game, new class_1799(ModItems.bait(Bait.SPOON)));
        assertTrue(game.saw("[action bar] Lures go on a spinning rod"));
        assertEquals(Bait.MAGGOT, EvranexRodItem.tackle(rod).baitType());
        game.player.method_31548().method_5447(0, new class_1799(ModItems.rod(RodType.SPINNING)));
        click(game, new class_1799(ModItems.bait(Bait.WORM), 5));
        assertTrue(game.saw("[action bar] This bait does not go on this rod"));
        // An item that is not tackle falls through to an ordinary click: the stack lands in the
        // slot and the rod moves to the cursor.
        click(game, new class_1799(class_1802.field_8831, 3));
        assertEquals(class_1802.field_8831, game.slot(0).method_7909(), "anything else is an ordinary click");
        assertEquals(ModItems.rod(RodType.SPINNING), game.player.currentScreenHandler.getCursorStack().method_7909());
        game.stop();
    }

    @Test
    void tooltipsShowFishTackleAndParts(@TempDir Path dir) {
        Game game = Game.start(dir, false).join("Tt");
        // A pike of 10000 grams shows as 10.00 kg, with its rarity and price lines.
        List<String> fish = game.client.tooltip(fish(FishSpecies.PIKE, 10000)).stream().map(class_2561::getString).toList();
        assertEquals(List.of("Pike", "Weight: 10.00 kg", "Unique", "Price: 3 silver 2 copper"), fish);
        List<String> rod = game.client.tooltip(game.slot(0)).stream().map(class_2561::getString).toList();
        assertEquals(List.of("Float Rod", "Line: Monofilament Line (7.0 kg)", "Reel: Basic Reel (40 m)", "Bait: Worms ×16",
                "Right-click a line, reel or bait onto the rod to fit it"), rod);
        class_1799 spinning = new class_1799(ModItems.rod(RodType.SPINNING));
        assertEquals("No bait on the rod", game.client.tooltip(spinning).get(3).getString());
        spinning.method_57379(ModComponents.TACKLE, Tackle.DEFAULT.withBait(Bait.SPOON, 1));
        assertEquals("Lure: Spoon Lure", game.client.tooltip(spinning).get(3).getString());
        assertEquals("Spool: 55 m, speed ×1.20", game.client.tooltip(new class_1799(ModItems.reel(ReelType.SPORT))).get(1).getString());
        assertEquals(List.of("Fluorocarbon Line", "Strength: 9.5 kg", "Right-click it onto a rod in your inventory to fit it"),
                game.client.tooltip(new class_1799(ModItems.line(LineType.FLUORO))).stream().map(class_2561::getString).toList());
        assertEquals("Lure for spinning rods", game.client.tooltip(new class_1799(ModItems.bait(Bait.JIG))).get(1).getString());
        game.stop();
    }

    @Test
    void theKeepnetStoresOnlyFishKeepsThemAndSpillsThemWhenBroken(@TempDir Path dir) {
        Game game = Game.start(dir, false).join("Ke");
        class_2338 pos = new class_2338(5, 64, 5);
        game.player.method_31548().method_5447(0, new class_1799(ModItems.KEEPNET));
        assertTrue(((class_1747) ModItems.KEEPNET).place(game.player, class_1268.field_5808, pos));
        // Calls the block's use directly, as a right-click would, which opens the keepnet screen
        // for the player.
        game.player.method_51469().method_8320(pos).method_26204()
                .use(game.player.method_51469().method_8320(pos), game.player.method_51469(), pos, game.player, class_1268.field_5808);
        KeepnetScreenHandler screen = assertInstanceOf(KeepnetScreenHandler.class, game.player.currentScreenHandler);
        // 27 keepnet slots followed by the player's 36 inventory slots.
        assertEquals(27 + 36, screen.field_7761.size());
        assertTrue(game.saw("[screen] Keepnet"));
        // A non-fish stack clicked into slot 0 is refused and the slot stays empty.
        screen.setCursorStack(new class_1799(class_1802.field_8831));
        screen.onSlotClick(0, 0, game.player);
        assertTrue(screen.field_7761.get(0).getStack().method_7960());
        screen.setCursorStack(fish(FishSpecies.PERCH, 300));
        screen.onSlotClick(0, 0, game.player);
        KeepnetBlockEntity keepnet = (KeepnetBlockEntity) game.player.method_51469().method_8321(pos);
        // method_5437 rejects a non-fish stack for a slot directly as well, not just through the
        // screen.
        assertFalse(keepnet.method_5437(1, new class_1799(class_1802.field_8831)));
        assertEquals(Integer.valueOf(300), keepnet.method_5438(0).method_58694(ModComponents.WEIGHT));
        game.stop();

        // A new Game on the same directory reloads the world, so the stored fish and its 300-gram
        // weight must have been saved.
        game = Game.start(dir, false).join("Ke");
        keepnet = (KeepnetBlockEntity) game.player.method_51469().method_8321(pos);
        assertEquals(Integer.valueOf(300), keepnet.method_5438(0).method_58694(ModComponents.WEIGHT));
        // Breaking the block leaves exactly two item entities: the stored perch and the keepnet
        // itself.
        game.player.method_51469().breakBlock(pos, game.player);
        List<class_1799> dropped = game.player.method_51469().entities.stream()
                .filter(e -> e instanceof class_1542).map(e -> ((class_1542) e).getStack()).toList();
        assertEquals(2, dropped.size());
        assertTrue(dropped.stream().anyMatch(s -> s.method_31574(ModItems.fish(FishSpecies.PERCH))));
        assertTrue(dropped.stream().anyMatch(s -> s.method_31574(ModItems.KEEPNET)));
        game.stop();
    }
}

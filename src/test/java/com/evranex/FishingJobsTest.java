/*
 * Drives whole fishing rounds through a real server and client. Helpers cast by pressing and
 * releasing use, tick until FightState on the client reaches FIGHTING, and hold use until the
 * fight leaves FIGHTING. FightState is static and shared across tests, so each game starts by
 * resetting it. Tests check the casting rules, the fight parameters sent with the bite, and the
 * rewards and costs of a catch. Others cover snapped lines, rejected landings, manual reels,
 * timeouts, junk catches, and the hand the line is drawn from.
 */
package com.evranex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evranex.ModComponents;
import com.evranex.ModItems;
import com.evranex.client.FightState;
import com.evranex.data.EvranexData;
import com.evranex.item.EvranexRodItem;
import com.evranex.network.FightResultPayload;
import com.evranex.network.StartFightPayload;
import com.evranex.tackle.Bait;
import com.evranex.tackle.RodType;
import com.evranex.tackle.Tackle;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1303;
import net.minecraft.class_1306;
import net.minecraft.class_1536;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_906;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 7 to 10 and 17: cast, bite, the fight, landing or losing the fish, the line's hand. */
class FishingJobsTest {
    /**
     * FightState is static, so it is reset at every start; otherwise one test's phase or outcome
     * would leak into the next.
     */
    private static Game fisher(Path dir, boolean flat) {
        FightState.reset();
        // Sets a known non-CAUGHT outcome, so loops that run until outcome becomes CAUGHT cannot
        // stop on a value left from an earlier fight.
        FightState.outcome = FightState.Outcome.LOST;
        Game game = Game.start(dir, flat).join("Fi");
        // A fixed yaw keeps the direction of every cast the same from run to run.
        game.player.yaw = 0;
        return game;
    }

    /**
     * Replaces slot 0 with a new rod of the given type, carrying default tackle plus this bait and
     * count; passing null and 0 gives a rod with nothing on the hook.
     */
    private static void giveRod(Game game, RodType type, Bait bait, int count) {
        class_1799 rod = new class_1799(ModItems.rod(type));
        rod.method_57379(ModComponents.TACKLE, Tackle.DEFAULT.withBait(bait, count));
        game.player.method_31548().method_5447(0, rod);
    }

    /**
     * Pressing for one tick and releasing for the next counts as a single use; a key left held
     * would behave like the held-use case tested below.
     */
    private static void use(Game game) {
        game.client.field_1690.field_1904.setPressed(true);
        game.tick(1);
        game.client.field_1690.field_1904.setPressed(false);
        game.tick(1);
    }

    /** Casts and waits for the bite that starts a fight on the client. */
    private static boolean castAndBite(Game game) {
        use(game);
        // Gives up after 1500 ticks, so a missing bite makes the caller's assertTrue fail instead
        // of hanging the test.
        for (int i = 0; i < 1500 && FightState.phase != FightState.Phase.FIGHTING; i++) game.tick(1);
        return FightState.phase == FightState.Phase.FIGHTING;
    }

    /** Holds use until the fight is over. */
    private static FightState.Outcome reel(Game game) {
        game.client.field_1690.field_1904.setPressed(true);
        // Capped at 4000 ticks; the tick after release lets the client settle the result before
        // the outcome is read.
        for (int i = 0; i < 4000 && FightState.phase == FightState.Phase.FIGHTING; i++) game.tick(1);
        game.client.field_1690.field_1904.setPressed(false);
        game.tick(1);
        return FightState.outcome;
    }

    private static int baitLeft(Game game) {
        return EvranexRodItem.tackle(game.slot(0)).baitCount();
    }

    @Test
    void castNeedsBaitOrLure(@TempDir Path dir) {
        Game game = fisher(dir, false);
        giveRod(game, RodType.FLOAT, null, 0);
        use(game);
        assertTrue(game.saw("[action bar] Put bait on the rod first"));
        assertNull(game.player.field_7513);
        giveRod(game, RodType.SPINNING, null, 0);
        use(game);
        assertTrue(game.saw("[action bar] Put a lure on the spinning rod first"));
        giveRod(game, RodType.FLOAT, Bait.WORM, 4);
        use(game);
        assertNotNull(game.player.field_7513);
        assertTrue(game.player.method_51469().entities.contains(game.player.field_7513));
        game.stop();
    }

    @Test
    void oneBiteStartsOneFightWithTheRodsTackle(@TempDir Path dir) {
        Game game = fisher(dir, false);
        int[] fights = {0};
        // The stock receiver is kept so it can be put back in the finally block. The wrapper
        // counts each StartFightPayload and still calls FightState.start, so the fight runs as
        // usual.
        var original = ClientPlayNetworking.RECEIVERS.get(StartFightPayload.ID.comp_2242());
        ClientPlayNetworking.RECEIVERS.put(StartFightPayload.ID.comp_2242(), (ClientPlayNetworking.PlayPayloadHandler<StartFightPayload>) (p, c) -> {
            fights[0]++;
            FightState.start(p);
        });
        try {
            assertTrue(castAndBite(game));
            var params = FightState.sim.params;
            assertEquals(7f, params.lineStrengthKg());
            // The maximum line is the fish's starting distance plus 40, e.g. a fish that starts 12
            // away allows 52.
            assertEquals(params.startDistance() + 40f, params.maxLine());
            assertEquals(1f, params.reelSpeed());
            assertTrue(params.weightKg() > 0 && params.stamina() > 0);
            // Another 300 ticks after the bite must bring no second StartFightPayload, so
            // fights[0] stays at 1.
            game.tick(300);
            assertEquals(1, fights[0]);
        } finally {
            ClientPlayNetworking.RECEIVERS.put(StartFightPayload.ID.comp_2242(), original);
        }
        game.stop();
    }

    @Test
    void emptyModRodGetsNoBiteAndAVanillaClientKeepsVanillaFishing(@TempDir Path dir) throws Exception {
        Game game = fisher(dir, false);
        use(game);
        // The cast is made with bait, and the bait is then stripped from the rod while the bobber
        // is out.
        game.slot(0).method_57379(ModComponents.TACKLE, Tackle.DEFAULT);
        // Reads the bobber's private field_7173 by reflection. Here it has to stay 0 on every one
        // of 1300 ticks, while in the vanilla game below it turns positive.
        var countdown = class_1536.class.getDeclaredField("field_7173");
        countdown.setAccessible(true);
        for (int i = 0; i < 1300; i++) {
            game.tick(1);
            assertEquals(0, countdown.getInt(game.player.field_7513));
        }
        game.stop();

        // A second world in its own subdirectory, joined by a client without the mod, so its
        // bobber follows the unmodded path.
        Game vanilla = Game.start(dir.resolve("vanilla"), false).joinWithoutMod("Va");
        vanilla.player.yaw = 0;
        vanilla.useOnServer();
        class_1536 bobber = vanilla.player.field_7513;
        for (int i = 0; i < 1300 && countdown.getInt(bobber) == 0; i++) vanilla.tick(1);
        assertTrue(countdown.getInt(bobber) > 0, "bites as in vanilla");
        // The second use retrieves the line once the countdown has started. An item of
        // class_1802.field_8429 must then turn up in the main inventory.
        vanilla.useOnServer();
        vanilla.tick(40);
        assertTrue(vanilla.player.method_31548().main.stream().anyMatch(s -> s.method_31574(class_1802.field_8429)));
        vanilla.stop();
    }

    @Test
    void holdingUseLandsTheFishAndIsBlockedUntilReleased(@TempDir Path dir) throws Exception {
        Game game = fisher(dir, false);
        // Up to five rounds, because a fight can end LOST; the loop stops at the first CAUGHT.
        for (int i = 0; i < 5 && FightState.outcome != FightState.Outcome.CAUGHT; i++) {
            assertTrue(castAndBite(game));
            game.tick(5);
            // The HUD is saved mid-fight; a file over 1000 bytes shows something was drawn.
            Path hud = Path.of("target/fight-hud.png");
            game.client.saveHud(hud);
            assertTrue(Files.size(hud) > 1000);
            game.client.field_1690.field_1904.setPressed(true);
            game.tick(10);
            // Use held through the fight must not pull the bobber back in.
            assertNotNull(game.player.field_7513, "held use does not retrieve during the fight");
            for (int t = 0; t < 4000 && FightState.phase == FightState.Phase.FIGHTING; t++) game.tick(1);
            assertEquals(FightState.Phase.RESULT, FightState.phase);
            game.tick(20);
            // After the result, use is still held; 20 ticks pass without a new cast, so the held
            // key is blocked until released.
            assertNull(game.player.field_7513, "no cast while use stays held after the fight");
            game.client.field_1690.field_1904.setPressed(false);
            game.tick(1);
        }
        assertEquals(FightState.Outcome.CAUGHT, FightState.outcome);
        game.client.field_1690.field_1904.setPressed(false);
        use(game);
        assertNotNull(game.player.field_7513);
        game.stop();
    }

    @Test
    void aLandedFishComesWithItsWeightXpStatsProgressAndCosts(@TempDir Path dir) {
        Game game = fisher(dir, false);
        int before = -1;
        // Repeats until the chat shows a catch, at most five fights.
        for (int i = 0; i < 5 && !game.saw("You caught"); i++) {
            assertTrue(castAndBite(game));
            // Bait is counted after the bite and before reeling, so the assertion below shows one
            // bait is spent on landing, e.g. 16 before, 15 after.
            before = baitLeft(game);
            reel(game);
        }
        game.tick(40);
        assertEquals(before - 1, baitLeft(game));
        // The rod gains exactly one point of damage for the catch.
        assertEquals(1, game.slot(0).getDamage());
        class_1799 fish = game.slot(6);
        assertNotNull(ModItems.speciesOf(fish));
        // The WEIGHT component of the landed fish is at least 10.
        assertTrue(fish.<Integer>method_58694(ModComponents.WEIGHT) >= 10);
        // An entity of class_1303 must appear in the world as part of the reward.
        assertTrue(game.player.method_51469().entities.stream().anyMatch(e -> e instanceof class_1303));
        assertEquals(1, game.player.stats.get("minecraft.custom:minecraft.fish_caught"));
        assertTrue(EvranexData.stats(game.player).best.containsKey(ModItems.speciesOf(fish).id()));
        game.stop();
    }

    @Test
    void failedFightsCostBaitAndEndTheFight(@TempDir Path dir) {
        Game game = fisher(dir, false);
        giveRod(game, RodType.SPINNING, Bait.SPOON, 1);
        assertTrue(castAndBite(game));
        // The client reports a snapped line straight away, with no simulated fight.
        ClientPlayNetworking.send(new FightResultPayload(FightResultPayload.SNAPPED));
        game.tick(2);
        assertTrue(game.saw("[chat] The line snapped and the lure is gone"));
        assertNull(EvranexRodItem.tackle(game.slot(0)).baitType());
        assertNull(game.player.field_7513);

        giveRod(game, RodType.FLOAT, Bait.WORM, 10);
        game.tick(50);
        assertTrue(castAndBite(game));
        // CAUGHT sent right after the bite comes too fast for any real fight, so the server ends
        // the fight without a catch. The bait still drops from 10 to 9.
        ClientPlayNetworking.send(new FightResultPayload(FightResultPayload.CAUGHT));
        game.tick(40);
        assertNull(game.player.field_7513, "a landing faster than the fight can take is rejected");
        assertFalse(game.saw("You caught"));
        assertEquals(9, baitLeft(game));

        game.tick(50);
        assertTrue(castAndBite(game));
        // Calls the rod's item use directly, as a reel outside the fight would, which ends the
        // fight as a failure.
        game.slot(0).method_7909().method_7836(game.player.method_51469(), game.player, class_1268.field_5808);
        assertNull(game.player.field_7513, "a manual reel fails the fight");

        game.tick(50);
        assertTrue(castAndBite(game));
        // With the client detached, no result ever arrives. The bobber is still out 3590 ticks
        // after the bite but gone 12 ticks later, so the server times the fight out within that
        // window.
        game.detachClient();
        game.tick(3590);
        assertNotNull(game.player.field_7513);
        game.tick(12);
        assertNull(game.player.field_7513, "the fight times out");
        assertFalse(game.saw("You caught"));
        game.stop();
    }

    @Test
    void theFishingWorldSometimesGivesJunk(@TempDir Path dir) {
        // Uses the flat world, where junk catches are expected.
        Game game = fisher(dir, true);
        for (int i = 0; i < 60 && !game.saw("You fished up"); i++) {
            assertTrue(castAndBite(game));
            // Only fights whose params have aggression 0 and strength 0.5 are reeled in. Every
            // other fight is reported LOST, with 45 ticks to clear it before the next cast.
            if (FightState.sim.params.aggression() == 0f && FightState.sim.params.strength() == 0.5f) {
                reel(game);
            } else {
                ClientPlayNetworking.send(new FightResultPayload(FightResultPayload.LOST));
                game.tick(45);
            }
            // Bait is refilled to 32 worms each round, so up to 60 rounds never run out.
            game.slot(0).method_57379(ModComponents.TACKLE, Tackle.DEFAULT.withBait(Bait.WORM, 32));
        }
        assertTrue(game.saw("[chat] You fished up "));
        game.stop();
    }

    @Test
    void theLineStartsAtTheArmHoldingAnyRod(@TempDir Path dir) {
        Game game = fisher(dir, false);
        // A rod in the selected slot 0 draws the line from the RIGHT arm. It still does after slot
        // 0 is replaced with a class_1802.field_8378 stack.
        assertEquals(class_1306.RIGHT, class_906.method_65567(game.player));
        game.player.method_31548().method_5447(0, new class_1799(class_1802.field_8378));
        assertEquals(class_1306.RIGHT, class_906.method_65567(game.player));
        // Moving the rod to slot 36 and emptying slot 0 makes the line start from the LEFT arm.
        game.player.method_31548().method_5447(36, game.slot(0));
        game.player.method_31548().method_5447(0, class_1799.field_8037);
        assertEquals(class_1306.LEFT, class_906.method_65567(game.player));
        game.stop();
    }
}

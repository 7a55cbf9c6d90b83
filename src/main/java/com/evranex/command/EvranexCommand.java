/*
 * Registers the /evranex command tree and its handlers. The bare command prints the caller's
 * level, XP, catch counts and earnings, records lists their best weight per species, island
 * teleports them to the starter island, and top shows rankings read from Progress. The per-player
 * handlers read stats through EvranexData and need a player source, while the two top handlers
 * read only Progress and never ask for a player. Every handler sends feedback through suppliers
 * without broadcasting to operators, and returns 1 on success or 0 after sending an error.
 */
package com.evranex.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.evranex.FishMessages;
import com.evranex.data.Progress;
import com.evranex.data.EvranexData;
import com.evranex.economy.Coins;
import com.evranex.economy.Xp;
import com.evranex.fish.FishSpecies;
import com.evranex.world.StarterIsland;

import java.util.Arrays;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2172;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5250;

/** /evranex — статистика рыбака, рекорды, остров, рейтинги. */
public final class EvranexCommand {

    private EvranexCommand() {}

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // Species ids are collected once at registration and reused for tab completion. They are
        // only suggestions, so topSpecies still checks the typed word.
        List<String> ids = Arrays.stream(FishSpecies.values()).map(FishSpecies::id).toList();

        // Bare /evranex shows stats; "top" without a species shows the best fish of every species.
        dispatcher.register(class_2170.method_9247("evranex")
                .executes(EvranexCommand::stats)
                .then(class_2170.method_9247("records").executes(EvranexCommand::records))
                .then(class_2170.method_9247("island").executes(EvranexCommand::island))
                .then(class_2170.method_9247("top")
                        .executes(EvranexCommand::topAll)
                        .then(class_2170.method_9244("species", StringArgumentType.word())
                                .suggests((ctx, b) -> class_2172.method_9265(ids, b))
                                .executes(EvranexCommand::topSpecies))));
    }

    private static int stats(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        // method_9207 throws a CommandSyntaxException when the source is not a player, which
        // reports an error instead of running the rest of the handler.
        class_3222 player = ctx.getSource().method_9207();
        EvranexData.PlayerStats s = EvranexData.stats(player);
        int level = Xp.levelOf(s.xp);
        // next is the XP total needed for the following level and is shown after the current XP as
        // the progress target.
        long next = Xp.xpForLevel(level + 1);

        ctx.getSource().method_9226(() -> class_2561.method_43471("evranex.cmd.stats.header")
                .method_27695(class_124.field_1075, class_124.field_1067), false);
        ctx.getSource().method_9226(() -> class_2561.method_43469("evranex.cmd.stats.level", level, s.xp, next)
                .method_27692(class_124.field_1080), false);
        ctx.getSource().method_9226(() -> class_2561.method_43469("evranex.cmd.stats.caught", s.caught, s.trophies)
                .method_27692(class_124.field_1080), false);
        ctx.getSource().method_9226(() -> class_2561.method_43469("evranex.cmd.stats.earned",
                        Coins.format((int) Math.min(Integer.MAX_VALUE, s.earned)))
                .method_27692(class_124.field_1080), false);
        return 1;
    }

    private static int records(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        EvranexData.PlayerStats s = EvranexData.stats(player);
        ctx.getSource().method_9226(() -> class_2561.method_43471("evranex.cmd.records.header")
                .method_27695(class_124.field_1075, class_124.field_1067), false);
        // Prints one line per species in enum order. A species with no entry in the best map shows
        // a dash, and a recorded weight gets a different color when isTrophy holds.
        for (FishSpecies species : FishSpecies.values()) {
            Integer g = s.best.get(species.id());
            // A new line object on each iteration lets the feedback lambda capture it as an
            // effectively final local.
            class_5250 line = class_2561.method_43471(species.translationKey()).method_27692(class_124.field_1068)
                    .method_27693(": ");
            if (g == null) {
                line.method_10852(class_2561.method_43470("—").method_27692(class_124.field_1063));
            } else {
                line.method_10852(FishMessages.weight(g).method_27692(species.isTrophy(g)
                        ? class_124.field_1065 : class_124.field_1080));
            }
            ctx.getSource().method_9226(() -> line, false);
        }
        return 1;
    }

    private static int topAll(CommandContext<class_2168> ctx) {
        ctx.getSource().method_9226(() -> class_2561.method_43471("evranex.cmd.top.header")
                .method_27695(class_124.field_1075, class_124.field_1067), false);
        for (FishSpecies species : FishSpecies.values()) {
            // Asks Progress for a single entry and uses the first one returned. An empty list
            // prints a dash instead of a weight and a name.
            List<Progress.Entry> top = Progress.top(species, 1);
            class_5250 line = class_2561.method_43471(species.translationKey()).method_27692(class_124.field_1068)
                    .method_27693(": ");
            if (top.isEmpty()) {
                line.method_10852(class_2561.method_43470("—").method_27692(class_124.field_1063));
            } else {
                Progress.Entry e = top.get(0);
                line.method_10852(FishMessages.weight(e.grams()).method_27692(class_124.field_1065))
                        .method_10852(class_2561.method_43470(" — " + e.name()).method_27692(class_124.field_1080));
            }
            ctx.getSource().method_9226(() -> line, false);
        }
        return 1;
    }

    private static int topSpecies(CommandContext<class_2168> ctx) {
        String id = StringArgumentType.getString(ctx, "species");
        // Searches all species by exact id. An unrecognized word sends an error message and
        // returns 0.
        FishSpecies species = Arrays.stream(FishSpecies.values())
                .filter(s -> s.id().equals(id))
                .findFirst().orElse(null);
        if (species == null) {
            ctx.getSource().method_9213(class_2561.method_43469("evranex.cmd.unknown_species", id));
            return 0;
        }
        ctx.getSource().method_9226(() -> class_2561.method_43469("evranex.cmd.top.species",
                        class_2561.method_43471(species.translationKey()))
                .method_27695(class_124.field_1075, class_124.field_1067), false);
        // Shows at most ten entries. When there are none, the empty message is sent and the loop
        // below prints nothing.
        List<Progress.Entry> top = Progress.top(species, 10);
        if (top.isEmpty()) {
            ctx.getSource().method_9226(() -> class_2561.method_43471("evranex.cmd.top.empty")
                    .method_27692(class_124.field_1080), false);
        }
        for (int i = 0; i < top.size(); i++) {
            Progress.Entry e = top.get(i);
            // Ranks are 1-based, so the first entry prints as "1. " followed by the player name
            // and the weight.
            class_5250 line = class_2561.method_43470((i + 1) + ". ").method_27692(class_124.field_1054)
                    .method_10852(class_2561.method_43470(e.name() + " — ").method_27692(class_124.field_1068))
                    .method_10852(FishMessages.weight(e.grams()).method_27692(species.isTrophy(e.grams())
                            ? class_124.field_1065 : class_124.field_1080));
            ctx.getSource().method_9226(() -> line, false);
        }
        return 1;
    }

    private static int island(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        // A null spawn position means there is no starter island, so the command sends an error
        // and returns 0 without teleporting.
        if (StarterIsland.spawnPos() == null) {
            ctx.getSource().method_9213(class_2561.method_43471("evranex.cmd.no_island"));
            return 0;
        }
        StarterIsland.teleportToIsland(player);
        return 1;
    }
}

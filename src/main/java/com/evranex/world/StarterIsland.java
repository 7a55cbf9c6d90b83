/*
 * Builds the starting island once per world and records it in EvranexData; isInPond, spawnPos,
 * teleportToIsland and FishingWorld all read that record. ensureBuilt picks between an ocean
 * island, used when the spawn column is water on a flat generator and which switches on the
 * fishing world, and an island ringed by a dug pond. welcomeNewPlayer uses the stored position to
 * move first-time players and hand out a starter kit. ensureBuilt must run before the other
 * methods, or they find no island and return null or false.
 */
package com.evranex.world;

import com.evranex.ModComponents;
import com.evranex.ModItems;
import com.evranex.Evranex;
import com.evranex.block.ModBlocks;
import com.evranex.data.EvranexData;
import com.evranex.economy.Xp;
import com.evranex.tackle.Bait;
import com.evranex.tackle.RodType;
import com.evranex.tackle.Tackle;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2397;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2897;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3486;
import net.minecraft.class_5217;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

/**
 * Стартовый остров у точки спавна: на плоском мире с водой — остров в океане с пирсом,
 * иначе — остров посреди вырытого пруда.
 */
public final class StarterIsland {
    /** Радиус острова. */
    private static final double ISLAND_R = 4.5;
    /** Радиус водоёма. */
    private static final double POND_R = 12.5;
    /** Радиус расчищаемой области. */
    private static final double SHORE_R = 14.5;
    /**
     * Water layers below the island top; isInPond uses the same depth for its vertical range.
     */
    private static final int WATER_DEPTH = 5;
    /**
     * Blocks cleared above the surface across the whole pond area.
     */
    private static final int CLEAR_HEIGHT = 14;

    private StarterIsland() {}

    /** Строит остров один раз на мир и переносит туда точку спавна. */
    public static void ensureBuilt(MinecraftServer server) {
        EvranexData data = EvranexData.get();
        // Остров уже построен.
        if (data.island != null) return;

        // The island is built at the world's current spawn column.
        class_3218 world = server.method_30002();
        class_2338 spawn = world.method_74854().method_74897();
        int cx = spawn.method_10263();
        int cz = spawn.method_10260();

        // Плоский мир с водой в точке спавна — «мир рыбака» с островом в океане.
        int surface = world.method_8624(class_2902.class_2903.field_13197, cx, cz) - 1;
        // Only a flat generator qualifies; a natural ocean spawn still gets the pond island.
        boolean flat = world.method_14178().method_12129() instanceof class_2897;
        boolean water = world.method_8320(new class_2338(cx, surface, cz)).method_26227()
                .method_15767(class_3486.field_15517);

        int top;
        if (flat && water) {
            data.fishingWorld = true;   // включаются зоны вокруг острова
            // The ocean island's grass sits one block above the surface water.
            top = surface + 1;
            buildOceanIsland(world, cx, top, cz);
        } else {
            int ground = world.method_8624(class_2902.class_2903.field_13203, cx, cz) - 1;
            // Never lower than the level returned by method_8615, so a very low spawn still gets a
            // pond at that height.
            top = Math.max(ground, world.method_8615());
            build(world, cx, top, cz);
        }

        EvranexData.Island island = new EvranexData.Island();
        island.x = cx;
        island.y = top;
        island.z = cz;
        // ceil(12.5) gives 13. It is stored for the ocean island as well, although no pond is dug
        // there.
        island.pondRadius = (int) Math.ceil(POND_R);
        // Setting island is what makes later ensureBuilt calls return early.
        data.island = island;
        EvranexData.save();

        // Точка спавна мира — над островом.
        world.method_27873(class_5217.class_12064.method_74895(class_1937.field_25179,
                new class_2338(cx, top + 1, cz), 0f, 0f));

        Evranex.LOGGER.info("Evranex: стартовый остров построен на {} {} {} (мир рыбака: {})",
                cx, top, cz, data.fishingWorld);
    }

    /** Маленький остров в океане: трава на земле, песчаный пляж, дерево, пирс и постройки. */
    private static void buildOceanIsland(class_3218 world, int cx, int top, int cz) {
        class_2680 grass = class_2246.field_10219.method_9564();
        class_2680 dirt = class_2246.field_10566.method_9564();
        class_2680 sand = class_2246.field_10102.method_9564();
        // Land reaches distance 5.5; the ring from 5.5 to 7 becomes sand beach one block lower.
        double islandR = 5.5;
        double beachR = 7.0;
        int r = (int) Math.ceil(beachR);
        for (int dx = -r; dx <= r; dx++) {
            for (int dz = -r; dz <= r; dz++) {
                double d = Math.sqrt(dx * dx + dz * dz);
                if (d > beachR) continue;
                int x = cx + dx, z = cz + dz;
                boolean land = d <= islandR;
                // Fill starts below the top block: top-1 for land, top-2 for beach.
                int y = land ? top - 1 : top - 2;
                // Подсыпаем грунт вниз, пока под ним вода или воздух.
                for (int i = 0; i < 48 && y > world.method_31607(); i++, y--) {
                    class_2338 pos = new class_2338(x, y, z);
                    if (world.method_8320(pos).method_26227().method_15767(class_3486.field_15517)
                            || world.method_8320(pos).method_26215()) {
                        world.method_8501(pos, land ? dirt : sand);
                        continue;
                    }
                    break;
                }
                // Grass on land at top and sand on the beach at top-1 give the one-step drop to
                // the beach.
                if (land) world.method_8501(new class_2338(x, top, z), grass);
                else world.method_8501(new class_2338(x, top - 1, z), sand);
            }
        }
        // Дерево с кроной на острове.
        class_2680 log = class_2246.field_10431.method_9564();
        // Leaves get a boolean block property set to true.
        class_2680 leaves = class_2246.field_10503.method_9564().method_11657(class_2397.field_11200, true);
        // The tree stands three blocks toward negative x from the centre.
        int tx = cx - 3, tz = cz;
        for (int dy = 3; dy <= 6; dy++) {
            // Layers 3 and 4 use radius 2 with the four corners skipped; layers 5 and 6 use radius
            // 1, where the corner check never fires.
            int lr = dy <= 4 ? 2 : 1;
            for (int lx = -lr; lx <= lr; lx++) {
                for (int lz = -lr; lz <= lr; lz++) {
                    if (Math.abs(lx) == 2 && Math.abs(lz) == 2) continue;
                    class_2338 pos = new class_2338(tx + lx, top + dy, tz + lz);
                    // Leaves go only into empty cells. The trunk is placed afterwards and replaces
                    // the centre leaves at heights 3 to 5, leaving one leaf on top at 6.
                    if (world.method_8320(pos).method_26215()) world.method_8501(pos, leaves);
                }
            }
        }
        for (int dy = 1; dy <= 5; dy++) world.method_8501(new class_2338(tx, top + dy, tz), log);

        // Деревянный пирс в открытое море.
        class_2680 planks = class_2246.field_9975.method_9564();
        class_2680 post = class_2246.field_10037.method_9564();
        // Two planks wide, from dx 6 to 11. It starts inside the 7-block beach and runs past it
        // over water.
        for (int dx = 6; dx <= 11; dx++) {
            world.method_8501(new class_2338(cx + dx, top, cz), planks);
            world.method_8501(new class_2338(cx + dx, top, cz + 1), planks);
        }
        // Posts fill seven blocks under the last plank pair, from top-1 down to top-7.
        for (int y = top - 1; y > top - 8; y--) {
            world.method_8501(new class_2338(cx + 11, y, cz), post);
            world.method_8501(new class_2338(cx + 11, y, cz + 1), post);
        }

        // Магазин, садок и декорации.
        world.method_8501(new class_2338(cx + 2, top + 1, cz - 2), ModBlocks.FISH_SHOP.method_9564());
        world.method_8501(new class_2338(cx + 2, top + 1, cz + 2), ModBlocks.KEEPNET.method_9564());
        world.method_8501(new class_2338(cx + 3, top + 1, cz), class_2246.field_9980.method_9564());
        world.method_8501(new class_2338(cx - 1, top + 1, cz + 3), class_2246.field_17350.method_9564());
        world.method_8501(new class_2338(cx, top + 1, cz - 3), class_2246.field_10020.method_9564());
        world.method_8501(new class_2338(cx, top + 2, cz - 3), class_2246.field_10020.method_9564());
        world.method_8501(new class_2338(cx, top + 3, cz - 3), class_2246.field_16541.method_9564());
    }

    /**
     * Works inside radius SHORE_R: clears CLEAR_HEIGHT blocks above the top, lays grass over dirt
     * for the island (distance up to 4.5) and the outer shore (beyond 12.5), and digs water
     * between them. For example, distance 3 is island, 8 is pond and 13 is shore.
     */
    private static void build(class_3218 world, int cx, int top, int cz) {
        class_2680 air = class_2246.field_10124.method_9564();
        class_2680 grass = class_2246.field_10219.method_9564();
        class_2680 dirt = class_2246.field_10566.method_9564();
        class_2680 water = class_2246.field_10382.method_9564();
        class_2680 sand = class_2246.field_10102.method_9564();
        class_2680 clay = class_2246.field_10460.method_9564();

        // ceil(14.5) gives a loop bound of 15; the distance check then trims the square to a disc.
        int r = (int) Math.ceil(SHORE_R);
        for (int dx = -r; dx <= r; dx++) {
            for (int dz = -r; dz <= r; dz++) {
                double d = Math.sqrt(dx * dx + dz * dz);
                if (d > SHORE_R) continue;
                int x = cx + dx, z = cz + dz;

                // Расчистка над поверхностью.
                for (int y = top + 1; y <= top + CLEAR_HEIGHT; y++) {
                    world.method_8501(new class_2338(x, y, z), air);
                }

                if (d <= ISLAND_R || d > POND_R) {
                    // Остров и берег вокруг водоёма: трава + земля.
                    world.method_8501(new class_2338(x, top, z), grass);
                    // Dirt goes down to top-6, the same depth as the pond bottom, so shore and
                    // pond floor meet.
                    for (int y = top - 1; y >= top - WATER_DEPTH - 1; y--) {
                        world.method_8501(new class_2338(x, y, z), dirt);
                    }
                } else {
                    // Водоём: вода + дно из глины и песка.
                    world.method_8501(new class_2338(x, top, z), air);
                    for (int y = top - 1; y >= top - WATER_DEPTH; y--) {
                        world.method_8501(new class_2338(x, y, z), water);
                    }
                    // Java's % keeps the sign, so dx+dz of -3 gives 0 (clay) while -4 gives -1
                    // (sand); this makes diagonal clay stripes.
                    world.method_8501(new class_2338(x, top - WATER_DEPTH - 1, z), (dx + dz) % 3 == 0 ? clay : sand);
                }
            }
        }

        // Деревянный пирс от острова над водоёмом.
        class_2680 planks = class_2246.field_9975.method_9564();
        class_2680 post = class_2246.field_10037.method_9564();
        // Starts at dx 5, the first pond column past the 4.5 island radius, and ends at 9.
        for (int dx = 5; dx <= 9; dx++) {
            world.method_8501(new class_2338(cx + dx, top, cz), planks);
            world.method_8501(new class_2338(cx + dx, top, cz + 1), planks);
        }
        // Posts span the full water depth at the far end of the pier.
        for (int y = top - 1; y >= top - WATER_DEPTH; y--) {
            world.method_8501(new class_2338(cx + 9, y, cz), post);
            world.method_8501(new class_2338(cx + 9, y, cz + 1), post);
        }

        // Магазин, садок и декорации.
        world.method_8501(new class_2338(cx + 2, top + 1, cz - 2), ModBlocks.FISH_SHOP.method_9564());
        world.method_8501(new class_2338(cx + 2, top + 1, cz + 2), ModBlocks.KEEPNET.method_9564());
        world.method_8501(new class_2338(cx - 2, top + 1, cz + 2), class_2246.field_17350.method_9564());
        world.method_8501(new class_2338(cx - 2, top + 1, cz - 2), class_2246.field_10020.method_9564());
        world.method_8501(new class_2338(cx - 2, top + 2, cz - 2), class_2246.field_10020.method_9564());
        world.method_8501(new class_2338(cx - 2, top + 3, cz - 2), class_2246.field_16541.method_9564());
    }

    /** Точка появления над островом или {@code null}, если острова ещё нет. */
    @Nullable
    public static class_2338 spawnPos() {
        EvranexData.Island island = EvranexData.get().island;
        if (island == null) return null;
        // One block above the recorded top, the same spot the world spawn was set to.
        return new class_2338(island.x, island.y + 1, island.z);
    }

    /** Принадлежит ли блок стартовому водоёму. */
    public static boolean isInPond(class_2338 pos) {
        EvranexData.Island island = EvranexData.get().island;
        if (island == null) return false;
        // Measured from the block centre. The stored radius 13 is wider than POND_R 12.5, and the
        // island itself is not excluded.
        double dx = (pos.method_10263() + 0.5) - island.x;
        double dz = (pos.method_10260() + 0.5) - island.z;
        // The vertical range is island.y-6 to island.y, covering the water plus the pond bottom
        // layer.
        return dx * dx + dz * dz <= (double) island.pondRadius * island.pondRadius
                && pos.method_10264() <= island.y
                && pos.method_10264() >= island.y - WATER_DEPTH - 1;
    }

    /** Переносит игрока к острову; работает только в верхнем мире. */
    public static void teleportToIsland(class_3222 player) {
        class_2338 pos = spawnPos();
        if (pos == null) return;
        // Players in any other world than the server's method_30002 world are left in place.
        if (player.method_51469() != player.method_51469().method_8503().method_30002()) return;
        player.method_5859(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
    }

    /** Первый вход: телепорт на остров и стартовый набор; при повторных — приветствие с уровнем. */
    public static void welcomeNewPlayer(class_3222 player) {
        EvranexData.PlayerStats stats = EvranexData.stats(player);
        // started is set once; later joins only get the level greeting.
        if (stats.started) {
            player.method_7353(class_2561.method_43469("evranex.msg.welcome_back",
                    Xp.levelOf(stats.xp))
                    .method_27692(class_124.field_1075), false);
            return;
        }
        stats.started = true;
        // Marks data dirty so the started flag is saved.
        EvranexData.markDirty();

        // The kit below is given even if the teleport returned early.
        teleportToIsland(player);

        class_1799 rod = new class_1799(ModItems.rod(RodType.FLOAT));
        // The rod starts with the default line and reel and 16 worms already loaded.
        rod.method_57379(ModComponents.TACKLE, Tackle.DEFAULT.withBait(Bait.WORM, 16));
        give(player, rod);
        give(player, new class_1799(ModItems.bait(Bait.WORM), 32));
        give(player, new class_1799(ModItems.bait(Bait.BREAD), 16));
        give(player, new class_1799(ModItems.SILVER_COIN, 5));
        give(player, new class_1799(class_1802.field_8229, 8));
        give(player, new class_1799(class_1802.field_8533));

        // Приветственные сообщения.
        player.method_7353(class_2561.method_43471("evranex.msg.welcome_1")
                .method_27695(class_124.field_1075, class_124.field_1067), false);
        player.method_7353(class_2561.method_43471("evranex.msg.welcome_2").method_27692(class_124.field_1080), false);
        player.method_7353(class_2561.method_43471("evranex.msg.welcome_3").method_27692(class_124.field_1080), false);
        player.method_7353(class_2561.method_43471("evranex.msg.welcome_4").method_27692(class_124.field_1080), false);
    }

    // Кладёт предмет в инвентарь игрока.
    private static void give(class_3222 player, class_1799 stack) {
        // Delegates to the player inventory's insertion method.
        player.method_31548().method_7398(stack);
    }
}

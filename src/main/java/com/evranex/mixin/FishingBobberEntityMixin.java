package com.evranex.mixin;

import com.evranex.FishMessages;
import com.evranex.ModComponents;
import com.evranex.ModItems;
import com.evranex.EvranexBobber;
import com.evranex.data.Progress;
import com.evranex.economy.FishPrices;
import com.evranex.fight.FightParams;
import com.evranex.fight.FightSim;
import com.evranex.fish.FishSelector;
import com.evranex.fish.FishSpecies;
import com.evranex.item.Rods;
import com.evranex.network.StartFightPayload;
import com.evranex.world.FishingLoot;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1303;
import net.minecraft.class_1536;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_3532;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Bobber fight state: one bite starts at most one fight, and the fight ends only through
 * evranex$land, evranex$fail or the timeout, each of which clears evranex$fighting.
 */
@Mixin(class_1536.class)
public abstract class FishingBobberEntityMixin implements EvranexBobber {

    /** Макс. длительность боя в тиках — потом рыба срывается. */
    @Unique
    private static final int TIMEOUT_TICKS = 3600;
    /** Шанс выловить яйцо сельчанина вместе с рыбой. */
    @Unique
    private static final float VILLAGER_EGG_CHANCE = 0.005f;

    @Shadow
    private int field_7173; // hookCountdown

    @Shadow
    public abstract int method_6957(class_1799 usedItem);

    @Shadow
    public abstract @Nullable class_1657 method_6947();

    @Unique
    private boolean evranex$fighting;
    /** Поклёвка уже обработана: один укус — один бой. Флаг сбрасывается,
     *  когда поклёвка закончилась. */
    @Unique
    private boolean evranex$biteHandled;
    /** Разрешает программную подсечку (evranex$land дёргает method_6957). */
    @Unique
    private boolean evranex$allowUse;
    /**
     * Ticks since the current fight began. It is reset at each fight start and only advanced on
     * server worlds.
     */
    @Unique
    private int evranex$elapsed;
    /** Минимально возможная длительность боя в тиках. */
    @Unique
    private int evranex$minTicks;
    /** -1 = море (улов выдаёт ваниль), -2 = мусор, иначе индекс вида. */
    @Unique
    private int evranex$species = -1;
    /**
     * Must differ from -1 and from every species ordinal (ordinals are 0 or more), or loot would
     * be read as sea or as a species.
     */
    @Unique
    private static final int LOOT = -2;
    /**
     * Stays 0 for sea and loot catches; only a species catch fills it from the roll.
     */
    @Unique
    private int evranex$grams;

    @Unique
    private class_1536 evranex$self() {
        return (class_1536) (Object) this;
    }

    // ---- принять наши удочки ----

    @Inject(method = "method_6959", at = @At("HEAD"), cancellable = true)
    private void evranex$acceptModRods(class_1657 user, CallbackInfoReturnable<Boolean> cir) {
        class_1536 self = evranex$self();
        boolean holdsModRod = Rods.findRodHand(user) != null;
        // Any one condition removes the bobber. Only a rod found by Rods.findRodHand keeps the
        // line in the water.
        if (user.method_31481() || !user.method_5805() || !holdsModRod || self.method_5858(user) > 1024.0) {
            self.method_31472();
            cir.setReturnValue(true); // поплавок убран
        } else {
            cir.setReturnValue(false); // леска остаётся в воде
        }
    }

    @Inject(method = "method_6949", at = @At("HEAD"), cancellable = true)
    private void evranex$freezeWhileFighting(class_2338 fishPos, CallbackInfo ci) {
        // Cancelling at HEAD also skips the TAIL bite check for this call, so no new bite can
        // start during a fight.
        if (evranex$fighting) {
            ci.cancel();
            return;
        }
        // Пустая кастомная удочка: поклёвки нет.
        class_1657 owner = method_6947();
        if (owner != null && Rods.isEmptyModRod(Rods.heldRod(owner))) {
            ci.cancel();
            return;
        }
        // Поклёвка кончилась, рыба не взята — разрешаем будущую.
        if (field_7173 <= 0) evranex$biteHandled = false;
    }

    // ---- детект укуса ----

    @Inject(method = "method_6949", at = @At("TAIL"))
    private void evranex$detectBite(class_2338 fishPos, CallbackInfo ci) {
        // evranex$biteHandled is set before the player and network checks. A bite that cannot
        // become a fight is then left to vanilla instead of being retried every tick.
        if (evranex$fighting || evranex$biteHandled || field_7173 <= 0) return;
        evranex$biteHandled = true; // одна поклёвка — один бой
        if (!(method_6947() instanceof class_3222 player)) return;
        // Без мода на клиенте бой не начать — остаётся ванильная ловля.
        if (!ServerPlayNetworking.canSend(player, StartFightPayload.ID)) return;

        class_1799 rod = Rods.heldRod(player);
        class_1536 self = evranex$self();
        class_5819 rng = self.method_59922();

        // Ролл улова по месту, типу удочки и приманке.
        FishSelector.Catch c = FishSelector.roll(self.method_73183(), fishPos, rng,
                Rods.type(rod), Rods.bait(rod));
        float weightKg;
        float strength;
        float aggression;
        float stamina;
        if (c.sea()) {
            // море: сам улов потом выдаёт ваниль
            evranex$species = -1;
            evranex$grams = 0;
            // With roll r, weight is 0.5 + 3r kg; r = 0.5 gives 2 kg.
            weightKg = 0.5f + rng.method_43057() * 3f;
            strength = 1.1f;
            aggression = 0.5f;
            stamina = 400f;
        } else if (c.loot()) {
            // мусор: лёгкий (0.5-2 кг), почти не тянет
            evranex$species = LOOT;
            evranex$grams = 0;
            weightKg = 0.5f + rng.method_43057() * 1.5f;
            strength = 0.5f;
            aggression = 0.0f;
            stamina = 150f;
        } else if (c.species() == null) {
            // evranex$biteHandled stays true, so this bite does not roll again. It clears once
            // field_7173 is 0 or less.
            field_7173 = 1; // вид не выпал — поклёвка обрывается
            return;
        } else {
            FishSpecies species = c.species();
            evranex$species = species.ordinal();
            evranex$grams = c.grams();
            // For example, 2500 g gives 2.5 kg.
            weightKg = evranex$grams / 1000f;
            strength = species.strength;
            aggression = species.aggression;
            stamina = species.stamina;
        }

        // Как далеко клюнуло — так далеко бой и ведётся.
        float currentDist = class_3532.method_15363(self.method_5739(player), 3f, 40f);
        float reelSpeed = Rods.reelSpeed(rod);
        // Maximum distance is the bite distance plus the spool length; 20 m plus 100 m of line
        // gives 120 m.
        FightParams params = new FightParams(
                weightKg, strength, aggression, stamina,
                Rods.lineStrengthKg(rod), currentDist,
                currentDist + Rods.spoolMeters(rod), reelSpeed
        );

        // The flag is set before sending, so from now on method_6957 calls not made through
        // evranex$land end the fight.
        evranex$fighting = true;
        evranex$elapsed = 0;
        // Kept only for evranex$getMinTicks; it is not checked here.
        evranex$minTicks = FightSim.minTicksToCatch(currentDist, reelSpeed);
        ServerPlayNetworking.send(player, StartFightPayload.of(params));
    }

    // ---- таймаут боя ----

    @Inject(method = "method_5773", at = @At("HEAD"), cancellable = true)
    private void evranex$tickTimer(CallbackInfo ci) {
        // Client copies of the bobber never count or time out.
        if (!evranex$fighting || !(evranex$self().method_73183() instanceof class_3218)) return;
        // The increment comes first, so the fight fails on tick 3601. Cancelling skips the rest of
        // the tick for a bobber that was just removed.
        if (++evranex$elapsed > TIMEOUT_TICKS) {
            evranex$fail();
            ci.cancel();
        }
    }

    // ---- ручная подсечка во время боя — срыв ----

    @Inject(method = "method_6957", at = @At("HEAD"), cancellable = true)
    private void evranex$blockManualReel(class_1799 usedItem, CallbackInfoReturnable<Integer> cir) {
        // evranex$land raises evranex$allowUse around its own call. Any other call during a fight
        // fails it and reports 0.
        if (evranex$fighting && !evranex$allowUse) {
            evranex$fail();
            cir.setReturnValue(0);
        }
    }

    @Override
    public boolean evranex$isFighting() {
        return evranex$fighting;
    }

    @Override
    public int evranex$getElapsedTicks() {
        return evranex$elapsed;
    }

    @Override
    public int evranex$getMinTicks() {
        return evranex$minTicks;
    }

    @Override
    public int evranex$land(class_3222 player, class_1799 rod) {
        // Cleared first, so nothing after this point sees a running fight.
        evranex$fighting = false;
        FishSpecies species = FishSpecies.byId(evranex$species);
        // The loot check comes before the species null check. Loot must never fall through to the
        // vanilla sea path, whatever byId gives for -2.
        if (evranex$species == LOOT) {
            // Мусор: хлам вместо рыбы, без опыта.
            class_1536 self = evranex$self();
            class_3218 world = (class_3218) self.method_73183();
            class_1799 junk = FishingLoot.roll(world.method_8409());
            class_1542 drop = new class_1542(world, self.method_23317(),
                    self.method_23318(), self.method_23321(), junk.method_7972());
            double dx = player.method_23317() - self.method_23317();
            double dy = player.method_23318() - self.method_23318();
            double dz = player.method_23321() - self.method_23321();
            // Velocity is a tenth of the offset plus a lift of the fourth root of the squared
            // distance times 0.08. A player 16 blocks away on level ground gives 1.6 sideways and
            // 4 × 0.08 = 0.32 up.
            drop.method_18800(dx * 0.1, dy * 0.1 + Math.sqrt(Math.sqrt(dx * dx + dy * dy + dz * dz)) * 0.08, dz * 0.1);
            world.method_8649(drop);
            player.method_7353(class_2561.method_43469(
                    "evranex.msg.found", junk.method_7964(), junk.method_7947()
            ).method_27692(class_124.field_1080), false);
            self.method_31472();
            return 1;
        }
        if (species == null) {
            // Морской улов: вытягивает ваниль.
            evranex$allowUse = true;
            // The finally block lowers the flag even if method_6957 throws, so later manual reels
            // still fail the fight.
            try {
                return method_6957(rod);
            } finally {
                evranex$allowUse = false;
            }
        }
        class_1536 self = evranex$self();
        class_3218 world = (class_3218) self.method_73183();
        class_1799 fish = new class_1799(ModItems.fish(species));
        fish.method_57379(ModComponents.WEIGHT, evranex$grams);
        class_1542 drop = new class_1542(world, self.method_23317(), self.method_23318(), self.method_23321(), fish);
        double dx = player.method_23317() - self.method_23317();
        double dy = player.method_23318() - self.method_23318();
        double dz = player.method_23321() - self.method_23321();
        drop.method_18800(dx * 0.1, dy * 0.1 + Math.sqrt(Math.sqrt(dx * dx + dy * dy + dz * dz)) * 0.08, dz * 0.1);
        world.method_8649(drop);
        // Редкий бонус: яйцо сельчанина летит вместе с рыбой.
        if (world.method_8409().method_43057() < VILLAGER_EGG_CHANCE) {
            class_1542 egg = new class_1542(world, self.method_23317(), self.method_23318(), self.method_23321(), new class_1799(class_1802.field_8086));
            // The egg copies the fish's velocity so both land together.
            egg.method_18799(drop.method_18798());
            world.method_8649(egg);
            FishMessages.announceVillagerEgg(player);
        }
        // Опыт: 1-4 по умолчанию, 7-10 для трофея.
        boolean trophy = species.isTrophy(evranex$grams);
        // A roll of 2 on a trophy gives 1 + 2 + 6 = 9 XP.
        int xp = 1 + world.method_8409().method_43048(4) + (trophy ? 6 : 0);
        world.method_8649(new class_1303(world, player.method_23317(), player.method_23318() + 0.5, player.method_23321() + 0.5, xp));
        player.method_7281(class_3468.field_15391); // FISH_CAUGHT
        FishMessages.announceCatch(player, species, evranex$grams);
        Progress.onCatch(player, species, evranex$grams, FishPrices.price(species, evranex$grams));
        self.method_31472();
        return 1;
    }

    @Override
    public void evranex$fail() {
        evranex$fighting = false;
        class_1536 self = evranex$self();
        self.method_5783(class_3417.field_14660, 0.6F, 1.4F);
        self.method_31472();
    }
}

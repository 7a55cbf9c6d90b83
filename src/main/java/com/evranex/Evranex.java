/*
 * Hooks the mod into the Fabric server lifecycle. On initialization it registers the mod's
 * components, blocks and items, registers the two fight payload types, and attaches a receiver for
 * the client's fight result. It also hooks server start, stop, tick, join, disconnect, respawn and
 * command events to the data, world and island helpers. Saved data is loaded when the server
 * starts, flushed during play, and unloaded when it stops. A returned fight outcome goes through
 * handleResult, which checks it against the player's live bobber before consuming bait, damaging
 * the rod and landing the fish.
 */
package com.evranex;

import com.evranex.block.ModBlocks;
import com.evranex.command.EvranexCommand;
import com.evranex.data.EvranexData;
import com.evranex.item.Rods;
import com.evranex.network.FightResultPayload;
import com.evranex.network.StartFightPayload;
import com.evranex.world.FishingWorld;
import com.evranex.world.StarterIsland;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Evranex implements ModInitializer {
	public static final String MOD_ID = "evranex";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// The three init methods have empty bodies; calling them only forces each class's static
		// initializer, so all registrations happen now during mod initialization.
		ModComponents.init();
		ModBlocks.init();
		ModItems.init();

		// Both payload types are registered before the receiver below is attached for the
		// client-to-server result.
		PayloadTypeRegistry.playS2C().register(StartFightPayload.ID, StartFightPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(FightResultPayload.ID, FightResultPayload.CODEC);

		// Only the outcome int travels in the payload; the player comes from the networking
		// context.
		ServerPlayNetworking.registerGlobalReceiver(FightResultPayload.ID, (payload, context) ->
				handleResult(context.player(), payload.outcome()));

		// Data loading runs before the island check inside the same callback, on every server
		// start.
		ServerLifecycleEvents.SERVER_STARTED.register(server -> {
			EvranexData.load(server);
			StarterIsland.ensureBuilt(server);
		});
		ServerLifecycleEvents.SERVER_STOPPING.register(server -> EvranexData.unload());

		// Data is saved only on ticks that are exact multiples of 600, such as 600 or 1200, and
		// only if it is dirty. FishingWorld is ticked every tick regardless.
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			// Periodic flush of unsaved data every 600 ticks.
			if (server.method_3780() % 600 == 0) {
				EvranexData.saveIfDirty();
			}
			FishingWorld.tick(server);
		});
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			class_3222 player = handler.field_14140;
			// Queued as a server task rather than run inside the join callback.
			server.execute(() -> StarterIsland.welcomeNewPlayer(player));
		});
		// Drops FishingWorld's record for the leaving player so that it does not outlive the
		// connection.
		ServerPlayConnectionEvents.DISCONNECT.register((handler, server) ->
				FishingWorld.forget(handler.field_14140.method_5667()));
		ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
			// After a death, players without a respawn point go back to the island.
			if (!alive && newPlayer.method_67564() == null) {
				StarterIsland.teleportToIsland(newPlayer);
			}
		});

		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
				EvranexCommand.register(dispatcher));

		LOGGER.info("Evranex loaded");
	}

	/**
	 * Applies the client's fight result to the player's bobber. Landings that
	 * finish faster than the bobber's minimum fight time are rejected.
	 */
	private static void handleResult(class_3222 player, int outcome) {
		// A result that arrives while the player has no bobber of this type, or after its fight
		// has ended, such as a duplicate or late packet, is dropped before anything is consumed.
		if (!(player.field_7513 instanceof EvranexBobber bobber) || !bobber.evranex$isFighting()) {
			return;
		}

		// Bait is used up whatever the outcome; a snapped line also costs a lure.
		class_1799 heldRod = Rods.heldRod(player);
		boolean snapped = outcome == FightResultPayload.SNAPPED;
		// The null check guards the lure lookup when the rod carries no bait.
		if (snapped && Rods.bait(heldRod) != null && Rods.bait(heldRod).lure) {
			player.method_7353(class_2561.method_43471("evranex.msg.lure_lost").method_27692(class_124.field_1061), false);
		}
		// Bait is consumed before any outcome check, so even rejected or failed landings cost it.
		Rods.consumeBait(heldRod, snapped);

		// Every outcome other than CAUGHT, snapped or not, ends the fight through fail.
		if (outcome != FightResultPayload.CAUGHT) {
			bobber.evranex$fail();
			return;
		}

		// For example, an elapsed time of 30 ticks against a minimum of 40 is logged and failed,
		// with the bait already gone.
		if (bobber.evranex$getElapsedTicks() < bobber.evranex$getMinTicks()) {
			LOGGER.warn("{} landed a fish too fast ({} < {} ticks), ignoring",
					player.method_5477().getString(), bobber.evranex$getElapsedTicks(), bobber.evranex$getMinTicks());
			bobber.evranex$fail();
			return;
		}

		// If no hand holds a rod any longer, the fight fails instead of landing the fish.
		class_1268 hand = Rods.findRodHand(player);
		if (hand == null) {
			bobber.evranex$fail();
			return;
		}

		class_1799 rod = player.method_5998(hand);
		// The item is captured before the damage call so that the statistic below still names the
		// rod even if the stack breaks.
		class_1792 rodItem = rod.method_7909();
		int damage = bobber.evranex$land(player, rod);

		rod.method_71012(damage, player, hand);

		// The pitch is 0.4 / (r × 0.4 + 0.8), where r is drawn from the world's random source; a
		// draw of 0.5 gives 0.4 / 1.0 = 0.4.
		player.method_51469().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
				class_3417.field_15093, class_3419.field_15254, 1.0F,
				0.4F / (player.method_51469().method_8409().method_43057() * 0.4F + 0.8F));
		player.method_7259(class_3468.field_15372.method_14956(rodItem));
	}
}

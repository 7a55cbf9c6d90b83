package com.evranex;

import com.evranex.fish.FishSpecies;

import java.util.Locale;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import net.minecraft.server.MinecraftServer;

/**
 * Player-facing text for fishing progress: catch messages and server-wide announcements.
 */
public final class FishMessages {
	private FishMessages() {}

	/** Formatted display weight: grams below a kilogram, kilograms with two decimals above. */
	public static class_5250 weight(int grams) {
		// Boundary: 999 g is shown in grams, and 1000 g switches to kilograms.
		if (grams < 1000) {
			return class_2561.method_43469("evranex.weight.g", grams);
		}
		// Locale.ROOT keeps a dot as the decimal separator whatever the server locale. For
		// example, 1234 g becomes "1.23".
		return class_2561.method_43469("evranex.weight.kg", String.format(Locale.ROOT, "%.2f", grams / 1000f));
	}

	/** Announces a villager egg catch to the whole server. */
	public static void announceVillagerEgg(class_3222 player) {
		MinecraftServer server = player.method_51469().method_8503();
		if (server != null) {
			server.method_3760().method_43514(
					class_2561.method_43469("evranex.msg.villager_egg", player.method_5476()).method_27692(class_124.field_1076),
					false);
		}
	}

	/** The caught-a-fish line the angler sees, plus a broadcast for trophy fish. */
	public static void announceCatch(class_3222 player, FishSpecies species, int grams) {
		// Unique only picks the colour and message key. The broadcast below depends on trophy
		// alone, so a unique fish that is not also a trophy is never announced.
		boolean trophy = species.isTrophy(grams);
		boolean unique = species.isUnique(grams);
		class_2561 fishName = class_2561.method_43471(species.translationKey())
				.method_27692(unique ? class_124.field_1076 : trophy ? class_124.field_1065 : class_124.field_1075);

		player.method_7353(class_2561.method_43469("evranex.msg.caught", fishName, weight(grams).method_27692(class_124.field_1068))
				.method_27692(class_124.field_1080), false);

		if (trophy) {
			// With no server, the broadcast is skipped and only the angler's own line is sent.
			MinecraftServer server = player.method_51469().method_8503();
			if (server != null) {
				server.method_3760().method_43514(
						class_2561.method_43469(unique ? "evranex.msg.unique" : "evranex.msg.trophy",
								player.method_5476(), fishName, weight(grams).method_27692(class_124.field_1065))
								.method_27692(class_124.field_1054),
						false);
			}
		}
	}
}

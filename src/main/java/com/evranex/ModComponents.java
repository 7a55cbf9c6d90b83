package com.evranex;

import com.mojang.serialization.Codec;
import com.evranex.tackle.Tackle;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

/**
 * Both components carry a persistent codec and a packet codec, so their values are saved with the
 * stack and sent to clients.
 */
public final class ModComponents {
	/** Weight of a fish stack in grams. */
	public static final class_9331<Integer> WEIGHT = class_2378.method_10230(
			class_7923.field_49658,
			class_2960.method_60655(Evranex.MOD_ID, "weight"),
			class_9331.<Integer>method_57873()
					.method_57881(Codec.INT)
					.method_57882(class_9135.field_48550)
					.method_57880()
	);

	/** Tackle loadout carried by a evranex rod. */
	public static final class_9331<Tackle> TACKLE = class_2378.method_10230(
			class_7923.field_49658,
			class_2960.method_60655(Evranex.MOD_ID, "tackle"),
			class_9331.<Tackle>method_57873()
					.method_57881(Tackle.CODEC)
					.method_57882(Tackle.PACKET_CODEC)
					.method_57880()
	);

	private ModComponents() {
	}

	/** Forces class init so the registry fields are populated before anything reads them. */
	public static void init() {
	}
}

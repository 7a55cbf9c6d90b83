package com.evranex;

import net.minecraft.class_1799;
import net.minecraft.class_3222;

/**
 * Duck interface implemented onto the vanilla fishing bobber.
 */
public interface EvranexBobber {
	/**
	 * handleResult ignores any fight result unless this returns true.
	 */
	boolean evranex$isFighting();

	/**
	 * Checked against getMinTicks() to reject landings that finish too fast.
	 */
	int evranex$getElapsedTicks();

	int evranex$getMinTicks();

	/**
	 * Lands the hooked fish for the player.
	 *
	 * @return the durability the rod pays for this
	 */
	int evranex$land(class_3222 player, class_1799 rod);

	/**
	 * Ends the fight without a catch.
	 */
	void evranex$fail();
}

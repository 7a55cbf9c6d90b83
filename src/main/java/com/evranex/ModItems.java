/*
 * Registers each item of the mod and keeps two-way lookups between the fish and tackle enums and
 * their items. Forward EnumMaps give the item for an enum value, and reverse HashMaps give the
 * enum for a stack's item, so callers can tell a stack's role from its item alone. Every
 * registration goes through one helper that builds a key from the mod id and a name, attaches the
 * key to the settings, and registers the factory's result. The creative tab is registered last,
 * once every map is filled. init has an empty body and only triggers class loading, so all of this
 * runs during mod initialization.
 */
package com.evranex;

import com.evranex.block.ModBlocks;
import com.evranex.fish.FishSpecies;
import com.evranex.item.EvranexRodItem;
import com.evranex.tackle.Bait;
import com.evranex.tackle.LineType;
import com.evranex.tackle.ReelType;
import com.evranex.tackle.RodType;
import com.evranex.tackle.Tackle;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_4174;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.jetbrains.annotations.Nullable;

public final class ModItems {

	private static final class_4174 RAW_FISH_FOOD = new class_4174.class_4175().method_19238(2).method_19237(0.1F).method_19242();
	private static final class_4174 FRIED_FISH_FOOD = new class_4174.class_4175().method_19238(6).method_19237(0.8F).method_19242();

	/**
	 * Static fields initialize in textual order, so these maps must be declared before the item
	 * fields and the static block that fill them.
	 */
	private static final Map<FishSpecies, class_1792> FISH = new EnumMap<>(FishSpecies.class);
	private static final Map<RodType, class_1792> RODS = new EnumMap<>(RodType.class);
	private static final Map<LineType, class_1792> LINES = new EnumMap<>(LineType.class);
	private static final Map<ReelType, class_1792> REELS = new EnumMap<>(ReelType.class);
	private static final Map<Bait, class_1792> BAITS = new EnumMap<>(Bait.class);
	/**
	 * The reverse maps are keyed by the registered item instance, so any item not registered here
	 * yields null.
	 */
	private static final Map<class_1792, LineType> LINE_BY_ITEM = new HashMap<>();
	private static final Map<class_1792, ReelType> REEL_BY_ITEM = new HashMap<>();
	private static final Map<class_1792, Bait> BAIT_BY_ITEM = new HashMap<>();
	private static final Map<class_1792, FishSpecies> FISH_BY_ITEM = new HashMap<>();

	private ModItems() {
	}

	/**
	 * Each rod stacks to 1 and starts with the default tackle loadout; only its durability differs
	 * by type.
	 */
	private static class_1792.class_1793 rodSettings(int durability) {
		return new class_1792.class_1793()
				.method_7895(durability)
				.method_61649(1)
				.method_57349(ModComponents.TACKLE, Tackle.DEFAULT);
	}

	public static class_1792 fish(FishSpecies species) {
		return FISH.get(species);
	}

	public static class_1792 rod(RodType type) {
		return RODS.get(type);
	}

	/**
	 * Returns null for any stack whose item is not one of the registered fish.
	 */
	public static @Nullable FishSpecies speciesOf(class_1799 stack) {
		return FISH_BY_ITEM.get(stack.method_7909());
	}

	public static class_1792 line(LineType type) {
		return LINES.get(type);
	}

	public static class_1792 reel(ReelType type) {
		return REELS.get(type);
	}

	public static class_1792 bait(Bait type) {
		return BAITS.get(type);
	}

	public static @Nullable LineType lineOf(class_1799 stack) {
		return LINE_BY_ITEM.get(stack.method_7909());
	}

	public static @Nullable ReelType reelOf(class_1799 stack) {
		return REEL_BY_ITEM.get(stack.method_7909());
	}

	public static @Nullable Bait baitOf(class_1799 stack) {
		return BAIT_BY_ITEM.get(stack.method_7909());
	}

	/**
	 * These fields initialize before the static block below, so coins, block items and fried fish
	 * are registered before fish and tackle.
	 */
	public static final class_1792 COPPER_COIN = register("copper_coin", class_1792::new, new class_1792.class_1793());
	public static final class_1792 SILVER_COIN = register("silver_coin", class_1792::new, new class_1792.class_1793());
	public static final class_1792 GOLD_COIN = register("gold_coin", class_1792::new,
			new class_1792.class_1793().method_7894(class_1814.field_8907));

	public static final class_1792 FISH_SHOP = registerBlockItem("fish_shop", ModBlocks.FISH_SHOP);
	public static final class_1792 KEEPNET = registerBlockItem("keepnet", ModBlocks.KEEPNET);

	public static final class_1792 FRIED_FISH = register("fried_fish", class_1792::new, new class_1792.class_1793().method_19265(FRIED_FISH_FOOD));

	/**
	 * Left as a blank final so that it can be assigned at the end of the static block, after every
	 * map is populated.
	 */
	public static final class_1761 GROUP;

	static {
		for (FishSpecies species : FishSpecies.values()) {
			// Every fish shares the raw food component and stacks to 16.
			class_1792 fish = register(species.id(), class_1792::new, new class_1792.class_1793().method_19265(RAW_FISH_FOOD).method_7889(16));
			FISH.put(species, fish);
			FISH_BY_ITEM.put(fish, species);
		}

		// Durability differs by rod type: 128 for float, 192 for feeder and 160 for spinning.
		RODS.put(RodType.FLOAT, register("float_rod", s -> new EvranexRodItem(RodType.FLOAT, s), rodSettings(128)));
		RODS.put(RodType.FEEDER, register("feeder_rod", s -> new EvranexRodItem(RodType.FEEDER, s), rodSettings(192)));
		RODS.put(RodType.SPINNING, register("spinning_rod", s -> new EvranexRodItem(RodType.SPINNING, s), rodSettings(160)));

		for (LineType line : LineType.values()) {
			class_1792 item = register(line.itemId, class_1792::new, new class_1792.class_1793().method_7889(16));
			LINES.put(line, item);
			LINE_BY_ITEM.put(item, line);
		}

		for (ReelType reel : ReelType.values()) {
			class_1792 item = register(reel.itemId, class_1792::new, new class_1792.class_1793().method_7889(1));
			REELS.put(reel, item);
			REEL_BY_ITEM.put(item, reel);
		}

		for (Bait bait : Bait.values()) {
			// Lures stack to 16 and all other bait to 64.
			class_1792 item = register(bait.itemId, class_1792::new, new class_1792.class_1793().method_7889(bait.lure ? 16 : 64));
			BAITS.put(bait, item);
			BAIT_BY_ITEM.put(item, bait);
		}

		// The entries lambda reads the maps only when the tab's contents are built. EnumMap values
		// iterate in enum declaration order, so the tab lists rods, lines, reels and baits in that
		// order.
		GROUP = class_2378.method_10230(class_7923.field_44687, class_2960.method_60655(Evranex.MOD_ID, "main"),
				FabricItemGroup.builder()
						.method_47320(() -> new class_1799(RODS.get(RodType.SPINNING)))
						.method_47321(class_2561.method_43471("itemGroup.evranex"))
						.method_47317((context, entries) -> {
							entries.method_45421(FISH_SHOP);
							entries.method_45421(KEEPNET);
							entries.method_45421(COPPER_COIN);
							entries.method_45421(SILVER_COIN);
							entries.method_45421(GOLD_COIN);
							RODS.values().forEach(entries::method_45421);
							LINES.values().forEach(entries::method_45421);
							REELS.values().forEach(entries::method_45421);
							BAITS.values().forEach(entries::method_45421);
							for (FishSpecies species : FishSpecies.values()) {
								entries.method_45421(fish(species));
							}
							entries.method_45421(FRIED_FISH);
						})
						.method_47324());
	}

	private static class_1792 register(String name, Function<class_1792.class_1793, class_1792> factory, class_1792.class_1793 settings) {
		class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(Evranex.MOD_ID, name));
		// The key is set on the settings before the factory runs, so the item is constructed with
		// the same key it is registered under.
		return class_2378.method_39197(class_7923.field_41178, key, factory.apply(settings.method_63686(key)));
	}

	private static class_1792 registerBlockItem(String name, class_2248 block) {
		return register(name, s -> new class_1747(block, s), new class_1792.class_1793().method_63685());
	}

	/** Forces class init so the registry fields are populated before anything reads them. */
	public static void init() {
	}
}

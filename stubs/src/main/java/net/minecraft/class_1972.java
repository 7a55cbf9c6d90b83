// Stand-in for Minecraft's BiomeKeys, with the biomes a stand-in world can be made of.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Vanilla BiomeKeys holds only keys, but here BIOMES also carries each biome with its temperature
 * and tags.
 */
public final class class_1972 {
    public static final class_5321<class_1959> field_9471 = key("swamp");
    public static final class_5321<class_1959> field_38748 = key("mangrove_swamp");
    /** Biome name to its entry: temperature and tags. */
    public static final Map<String, class_6880.class_6883<class_1959>> BIOMES = new LinkedHashMap<>();

    static {
        biome("plains", 0.8f, Set.of());
        biome("river", 0.5f, Set.of(class_6908.field_36511));
        biome("ocean", 0.5f, Set.of(class_6908.field_36509));
        biome("swamp", 0.8f, Set.of());
        biome("mangrove_swamp", 0.8f, Set.of());
        biome("snowy_plains", 0.0f, Set.of(class_6908.field_36515));
        biome("desert", 2.0f, Set.of());
    }

    private class_1972() {}

    private static class_5321<class_1959> key(String name) {
        return class_5321.method_29179(class_7924.BIOME, class_2960.method_60655("minecraft", name));
    }

    private static void biome(String name, float temperature, Set<class_6862<class_1959>> tags) {
        BIOMES.put(name, new class_6880.class_6883<>(key(name), new class_1959(temperature), tags));
    }
}

// Stand-in for Minecraft's BiomeTags.
package net.minecraft;

public final class class_6908 {
    public static final class_6862<class_1959> field_36508 = class_6862.of("is_deep_ocean");
    public static final class_6862<class_1959> field_36509 = class_6862.of("is_ocean");
    public static final class_6862<class_1959> field_36510 = class_6862.of("is_beach");
    public static final class_6862<class_1959> field_36511 = class_6862.of("is_river");
    public static final class_6862<class_1959> field_36515 = class_6862.of("spawns_cold_variant");

    private class_6908() {}
}

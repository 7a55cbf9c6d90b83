// Stand-in for Minecraft's Stats.
package net.minecraft;

public final class class_3468 {
    /**
     * Not entered in a stat-type registry, unlike Minecraft's used-item stat type.
     */
    public static final class_3448<class_1792> field_15372 = new class_3448<>("used", class_7923.field_41178);
    public static final class_2960 field_15391 = class_2960.method_60655("minecraft", "fish_caught");

    private class_3468() {}
}

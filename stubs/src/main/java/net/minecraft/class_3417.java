// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_15093 = class_3414.of("entity.fishing_bobber.retrieve");
    public static final class_3414 field_14660 = class_3414.of("entity.fishing_bobber.splash");
    public static final class_3414 field_14709 = class_3414.of("entity.player.levelup");
    public static final class_3414 field_14815 = class_3414.of("entity.villager.yes");
    public static final class_3414 field_14627 = class_3414.of("entity.experience_orb.pickup");
    /**
     * field_14596 and field_15197 take their field names as paths, not Minecraft's sound ids.
     */
    public static final class_3414 field_14596 = class_3414.of("field_14596");
    public static final class_3414 field_15197 = class_3414.of("field_15197");
    public static final class_3414 ITEM_BREAK = class_3414.of("entity.item.break");

    private class_3417() {}
}

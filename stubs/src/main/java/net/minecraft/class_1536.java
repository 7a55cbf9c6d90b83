// Stand-in for Minecraft's FishingBobberEntity (waits, bites, and is reeled in with a catch).
package net.minecraft;

public class class_1536 extends class_1297 {
    private final class_1657 owner;
    private int field_7173;
    private int waitCountdown;

    /** Cast a few blocks ahead of the player, on the water surface where there is water. */
    public class_1536(class_1657 thrower, class_1937 world) {
        super(world);
        this.owner = thrower;
        double yaw = Math.toRadians(thrower.yaw);
        double x = thrower.method_23317() - Math.sin(yaw) * 8, z = thrower.method_23321() + Math.cos(yaw) * 8;
        setPosition(x, world.method_8624(class_2902.class_2903.field_13197, (int) Math.floor(x), (int) Math.floor(z)) - 0.5, z);
        thrower.field_7513 = this;
    }

    public class_1657 method_6947() {
        return owner.method_31481() ? null : owner;
    }

    @Override
    public void method_5773() {
        class_1657 player = method_6947();
        if (player == null) {
            method_31472();
        } else if (!method_6959(player) && method_73183().method_8320(method_24515()).method_26227().method_15767(class_3486.field_15517)) {
            method_6949(method_24515());
        }
    }

    /** Removes the bobber when its player can't keep fishing. */
    public boolean method_6959(class_1657 player) {
        boolean rod = player.method_6047().method_7909() instanceof class_1787 || player.method_6079().method_7909() instanceof class_1787;
        if (!player.method_31481() && player.method_5805() && rod && method_5858(player) <= 1024) return false;
        method_31472();
        return true;
    }

    /** The wait for a fish, then a bite that lasts a while, then a new wait. */
    public void method_6949(class_2338 pos) {
        if (field_7173 > 0) {
            field_7173--;
        } else if (waitCountdown > 0) {
            if (--waitCountdown == 0) {
                field_7173 = 20 + random.method_43048(21);
                method_5783(class_3417.field_14660, 0.25f, 1f);
            }
        } else {
            waitCountdown = 100 + random.method_43048(501);
        }
    }

    /** Reeling in: during a bite, a fish flies to the player with an experience orb. */
    public int method_6957(class_1799 usedItem) {
        class_1657 player = method_6947();
        if (method_73183().method_8608() || player == null || method_6959(player)) return 0;
        int damage = 0;
        if (field_7173 > 0) {
            class_1937 world = method_73183();
            class_1542 fish = new class_1542(world, method_23317(), method_23318(), method_23321(), new class_1799(class_1802.field_8429));
            double dx = player.method_23317() - method_23317(), dy = player.method_23318() - method_23318(), dz = player.method_23321() - method_23321();
            fish.method_18800(dx * 0.1, dy * 0.1 + Math.sqrt(Math.sqrt(dx * dx + dy * dy + dz * dz)) * 0.08, dz * 0.1);
            world.method_8649(fish);
            world.method_8649(new class_1303(world, player.method_23317(), player.method_23318() + 0.5, player.method_23321() + 0.5, random.method_43048(6) + 1));
            player.method_7281(class_3468.field_15391);
            damage = 1;
        }
        method_31472();
        return damage;
    }

    @Override
    public void method_31472() {
        super.method_31472();
        if (owner.field_7513 == this) owner.field_7513 = null;
    }
}
